/*
 * Binds the views of the gas-station chooser layout, a LinearLayout holding a swipe-menu list, a
 * search view and two text views, to final typed fields. Either inflate overload builds the tree
 * from activity_choose_gas_station and hands its root to bind. bind can also wrap a tree inflated
 * elsewhere. It looks up every required child by id and throws if any is absent, so a returned
 * binding never holds a null field.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;
import com.solnorix.plugin.gasstation.widget.SearchView;
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityChooseGasStationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to LinearLayout, so a root
   * of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuListView lvGasStation;

  @NonNull
  public final SearchView searchGasStationSearchView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNoData;

  private ActivityChooseGasStationBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuListView lvGasStation, @NonNull SearchView searchGasStationSearchView,
      @NonNull TextView tvHint, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.lvGasStation = lvGasStation;
    this.searchGasStationSearchView = searchGasStationSearchView;
    this.tvHint = tvHint;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseGasStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent. It is added by hand below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_choose_gas_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseGasStationBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever id is being looked up, so breaking out of this block leaves it naming the
    // first view not found. For example, if tv_hint is absent, the message names tv_hint and
    // tv_no_data is never searched.
    missingId: {
      id = R.id.lv_gas_station;
      SwipeMenuListView lvGasStation = rootView.findViewById(id);
      if (lvGasStation == null) {
        break missingId;
      }

      id = R.id.search_gas_station_search_view;
      SearchView searchGasStationSearchView = rootView.findViewById(id);
      if (searchGasStationSearchView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityChooseGasStationBinding((LinearLayout) rootView, lvGasStation,
          searchGasStationSearchView, tvHint, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
