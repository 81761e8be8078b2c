/*
 * Binds item_kpi_detail_level_2 and exposes the same two fields as the other KPI detail bindings,
 * tvKpiName and tvKpiValue, but inflates its own layout resource. Callers get an instance only
 * through inflate or bind, and bind fails at once when either TextView id is absent from the
 * inflated tree.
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

public final class ItemKpiDetailLevel2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKpiName;

  @NonNull
  public final TextView tvKpiValue;

  private ItemKpiDetailLevel2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvKpiName,
      @NonNull TextView tvKpiValue) {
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
  public static ItemKpiDetailLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpiDetailLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kpi_detail_level_2, parent, false);
    // Attachment happens here rather than in the inflater so that bind always receives the
    // inflated root itself, never the parent that inflating with attachToRoot true would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpiDetailLevel2Binding bind(@NonNull View rootView) {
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

      return new ItemKpiDetailLevel2Binding((LinearLayout) rootView, tvKpiName, tvKpiValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names the view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
