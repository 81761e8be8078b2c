/*
 * Binds item_kpi_detail_level_half_line, giving typed access to its LinearLayout root and the
 * tvKpiName and tvKpiValue TextViews. A caller either inflates a fresh tree through inflate or
 * wraps an already inflated one through bind. Both paths throw if a required id is not present.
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

public final class ItemKpiDetailLevelHalfLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKpiName;

  @NonNull
  public final TextView tvKpiValue;

  private ItemKpiDetailLevelHalfLineBinding(@NonNull LinearLayout rootView,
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
  public static ItemKpiDetailLevelHalfLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpiDetailLevelHalfLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kpi_detail_level_half_line, parent, false);
    // Attachment requires a non-null parent. The one-argument inflate passes null together with
    // false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpiDetailLevelHalfLineBinding bind(@NonNull View rootView) {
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

      // Reached only when both lookups returned non-null; the root must be a LinearLayout for the
      // cast to succeed.
      return new ItemKpiDetailLevelHalfLineBinding((LinearLayout) rootView, tvKpiName, tvKpiValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
