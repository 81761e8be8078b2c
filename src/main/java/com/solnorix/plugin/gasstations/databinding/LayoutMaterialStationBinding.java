/*
 * Binds the layout_material_station layout to typed view references. inflate builds the view tree
 * from the resource and hands it to bind, which looks up each required child by id and fails fast
 * if any is absent. The returned object holds the root and its children as final fields, so
 * callers read views through it instead of repeating lookups.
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

public final class LayoutMaterialStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGasId;

  @NonNull
  public final TextView tvStationName;

  private LayoutMaterialStationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStation, @NonNull TextView tvAddress, @NonNull TextView tvGasId,
      @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.llStation = llStation;
    this.tvAddress = tvAddress;
    this.tvGasId = tvGasId;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaterialStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaterialStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters, and
    // attaching is done below by addView. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_material_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaterialStationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // llStation is the root itself, not a child. This cast runs before any lookup, so a root
      // that is not a LinearLayout fails with ClassCastException rather than with the missing-view
      // error.
      LinearLayout llStation = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_gas_id;
      TextView tvGasId = rootView.findViewById(id);
      if (tvGasId == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      return new LayoutMaterialStationBinding((LinearLayout) rootView, llStation, tvAddress,
          tvGasId, tvStationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
