/*
 * Binds a general station chooser layout to final typed fields. It is a RelativeLayout with an
 * included header, a search view, a swipe-menu list and a text view. inflate builds the tree from
 * activity_choose_station_general and passes it to bind. bind requires all four children and
 * throws naming the first id not found.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityChooseStationGeneralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * Built by GasHeaderBinding.bind from the view with id header, the same id the nearby-station
   * binding looks up.
   */
  @NonNull
  public final GasHeaderBinding header;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final SearchView searchView;

  private ActivityChooseStationGeneralBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull GasHeaderBinding header,
      @NonNull SwipeMenuListView listView, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.header = header;
    this.listView = listView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseStationGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseStationGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching. The manual addView below
    // runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_station_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseStationGeneralBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception names the first view not found. For example,
    // if search_view alone is absent, the three earlier lookups succeed and the message names
    // search_view.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      GasHeaderBinding binding_header = GasHeaderBinding.bind(header);

      id = R.id.list_view;
      SwipeMenuListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new ActivityChooseStationGeneralBinding((RelativeLayout) rootView, emptyView,
          binding_header, listView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
