/*
 * Wraps R.layout.fragment_gather_search_list: a RelativeLayout root with an add-station Button, a
 * SwipeMenuListView, a search LinearLayout and a SearchView. The SearchView is the project's own
 * com.solnorix.plugin.gasstation.widget.SearchView, not the Android widget, so a layout that uses the
 * platform class would fail this lookup's type. inflate builds the tree and calls bind, which
 * checks the four children in declaration order. Only after all four are found does bind construct
 * the binding; the first missing one is reported by its resource name.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class FragmentGatherSearchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddStation;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * This field is typed as the project widget imported above. Code that expects
   * android.widget.SearchView methods will not compile against it.
   */
  @NonNull
  public final SearchView searchView;

  private FragmentGatherSearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddStation, @NonNull SwipeMenuListView listView,
      @NonNull LinearLayout llSearch, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.btnAddStation = btnAddStation;
    this.listView = listView;
    this.llSearch = llSearch;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGatherSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGatherSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the method gets the layout root itself back. parent only
    // supplies LayoutParams here, and it is attached below if requested.
    View root = inflater.inflate(R.layout.fragment_gather_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGatherSearchListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btn_add_station, list_view, ll_search, search_view. When several views
    // are absent, only the earliest in that order is reported, because id is left at that ID by
    // the first break.
    missingId: {
      id = R.id.btn_add_station;
      Button btnAddStation = rootView.findViewById(id);
      if (btnAddStation == null) {
        break missingId;
      }

      id = R.id.list_view;
      SwipeMenuListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // This cast requires a RelativeLayout root. A different root type surfaces as
      // ClassCastException only after all four children have been found.
      return new FragmentGatherSearchListBinding((RelativeLayout) rootView, btnAddStation, listView,
          llSearch, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
