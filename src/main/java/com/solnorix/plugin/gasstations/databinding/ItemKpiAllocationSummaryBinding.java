/*
 * Binds the item_kpi_allocation_summary layout to typed fields: inflate builds the view tree, bind
 * finds each required child once, and callers then use lvKpi, tvKpiCategory and getRoot with no
 * further lookups. Both inflate overloads end in bind, so every instance holds non-null views.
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
import com.solnorix.plugin.gasstation.widget.WrapHeightListView;

public final class ItemKpiAllocationSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapHeightListView lvKpi;

  @NonNull
  public final TextView tvKpiCategory;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ItemKpiAllocationSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull WrapHeightListView lvKpi, @NonNull TextView tvKpiCategory) {
    this.rootView = rootView;
    this.lvKpi = lvKpi;
    this.tvKpiCategory = tvKpiCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKpiAllocationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpiAllocationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. The manual addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_kpi_allocation_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpiAllocationSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lv_kpi;
      WrapHeightListView lvKpi = rootView.findViewById(id);
      if (lvKpi == null) {
        break missingId;
      }

      id = R.id.tv_kpi_category;
      TextView tvKpiCategory = rootView.findViewById(id);
      if (tvKpiCategory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ItemKpiAllocationSummaryBinding((LinearLayout) rootView, lvKpi, tvKpiCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
