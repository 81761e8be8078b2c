/*
 * Binds the activity_gas_driver_list_search layout to its LinearLayout root and three required
 * children: a SwipeMenuListView, the plugin's SearchView widget and a TextView. The inflate
 * overloads build the tree and delegate to bind. bind throws a NullPointerException naming the
 * first ID it cannot find.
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

public final class ActivityGasDriverListSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuListView lvSearchResult;

  /**
   * SearchView here is the plugin's widget class imported from its widget package, not the
   * framework or AndroidX class, so the view under sv_search_view must be of that class.
   */
  @NonNull
  public final SearchView svSearchView;

  @NonNull
  public final TextView tvNoData;

  private ActivityGasDriverListSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuListView lvSearchResult, @NonNull SearchView svSearchView,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.lvSearchResult = lvSearchResult;
    this.svSearchView = svSearchView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasDriverListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasDriverListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gas_driver_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasDriverListSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break carries the missing ID. If only tv_no_data
    // is absent, the first two lookups pass and the message names tv_no_data.
    missingId: {
      id = R.id.lv_search_result;
      SwipeMenuListView lvSearchResult = rootView.findViewById(id);
      if (lvSearchResult == null) {
        break missingId;
      }

      id = R.id.sv_search_view;
      SearchView svSearchView = rootView.findViewById(id);
      if (svSearchView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityGasDriverListSearchBinding((LinearLayout) rootView, lvSearchResult,
          svSearchView, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
