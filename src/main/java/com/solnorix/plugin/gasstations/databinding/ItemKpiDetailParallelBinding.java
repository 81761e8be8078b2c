/*
 * Binds item_kpi_detail_parallel to a holder whose tvKpiName and tvKpiValue fields give direct
 * access to the layout's two TextViews. inflate produces the tree and delegates to bind, which
 * resolves tv_kpi_name and then tv_kpi_value and builds the binding only when both resolve.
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

public final class ItemKpiDetailParallelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKpiName;

  @NonNull
  public final TextView tvKpiValue;

  private ItemKpiDetailParallelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKpiName, @NonNull TextView tvKpiValue) {
    this.rootView = rootView;
    this.tvKpiName = tvKpiName;
    this.tvKpiValue = tvKpiValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKpiDetailParallelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpiDetailParallelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root itself, and bind then
    // searches that root and its descendants for the ids.
    View root = inflater.inflate(R.layout.item_kpi_detail_parallel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpiDetailParallelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_kpi_name;
      TextView tvKpiName = rootView.findViewById(id);
      if (tvKpiName == null) {
        break missingId;
      }

      id = R.id.tv_kpi_value;
      TextView tvKpiValue = rootView.findViewById(id);
      if (tvKpiValue == null) {
        break missingId;
      }

      return new ItemKpiDetailParallelBinding((LinearLayout) rootView, tvKpiName, tvKpiValue);
    }
    // Example: if tv_kpi_name is found but tv_kpi_value is not, id equals R.id.tv_kpi_value here,
    // and the message reads Missing required view with ID: followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
