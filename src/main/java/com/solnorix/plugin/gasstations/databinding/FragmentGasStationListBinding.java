/*
 * Wraps R.layout.fragment_gas_station_list as a RelativeLayout root with two required children:
 * the SwipeMenuListView lvGasStation and the tvNoData text. inflate creates the view tree,
 * optionally adds it to a parent, and delegates to bind. bind is the single place where children
 * are located and checked before the private constructor stores them.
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
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class FragmentGasStationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeMenuListView lvGasStation;

  @NonNull
  public final TextView tvNoData;

  private FragmentGasStationListBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeMenuListView lvGasStation, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.lvGasStation = lvGasStation;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGasStationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGasStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is deliberate. The view is added to parent by hand below, so the returned
    // root stays the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_gas_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGasStationListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that was not
    // found. For example, a missing tv_no_data yields a message naming tv_no_data, since
    // lv_gas_station was already resolved.
    missingId: {
      id = R.id.lv_gas_station;
      SwipeMenuListView lvGasStation = rootView.findViewById(id);
      if (lvGasStation == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // A root of any other type than RelativeLayout ends in ClassCastException here rather than
      // in the missing-view exception.
      return new FragmentGasStationListBinding((RelativeLayout) rootView, lvGasStation, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
