/*
 * Binds the activity_gasstation_price_list layout, a LinearLayout root holding a
 * SwipeMenuListView, a SearchView and a TextView. inflate creates the tree unattached, adds it to
 * the parent when asked, and then calls bind. bind finds the three views by ID in order and throws
 * at the first missing one, so a returned binding never holds a null field.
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

public final class ActivityGasstationPriceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuListView lvGasStation;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so the constructor is only reached after bind has found all three views.
   */
  private ActivityGasstationPriceListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuListView lvGasStation, @NonNull SearchView searchView,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.lvGasStation = lvGasStation;
    this.searchView = searchView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasstationPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasstationPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater. A non-null parent still provides layout params,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_gasstation_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasstationPriceListBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried. For example, if lv_gas_station is found but search_view is not, the
    // exception names search_view.
    int id;
    missingId: {
      id = R.id.lv_gas_station;
      SwipeMenuListView lvGasStation = rootView.findViewById(id);
      if (lvGasStation == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root. Another root type throws ClassCastException here.
      return new ActivityGasstationPriceListBinding((LinearLayout) rootView, lvGasStation,
          searchView, tvNoData);
    }
    // The break path only. The numeric ID becomes a resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
