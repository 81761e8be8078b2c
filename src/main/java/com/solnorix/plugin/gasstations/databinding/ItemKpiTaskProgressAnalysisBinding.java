/*
 * Binds item_kpi_task_progress_analysis, giving typed access to an IndexProgressBar and a name
 * TextView under a LinearLayout root. Callers inflate or bind once and then update ipbItemBar and
 * tvProgressItemName directly. bind checks ipb_item_bar before tv_progress_item_name and throws if
 * either is missing.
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
import com.solnorix.plugin.gasstation.widget.IndexProgressBar;

public final class ItemKpiTaskProgressAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as IndexProgressBar, so the view with id ipb_item_bar must be that class or a subclass,
   * or bind fails with ClassCastException at the lookup.
   */
  @NonNull
  public final IndexProgressBar ipbItemBar;

  @NonNull
  public final TextView tvProgressItemName;

  private ItemKpiTaskProgressAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull IndexProgressBar ipbItemBar, @NonNull TextView tvProgressItemName) {
    this.rootView = rootView;
    this.ipbItemBar = ipbItemBar;
    this.tvProgressItemName = tvProgressItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKpiTaskProgressAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached and without layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpiTaskProgressAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kpi_task_progress_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpiTaskProgressAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ipb_item_bar;
      IndexProgressBar ipbItemBar = rootView.findViewById(id);
      if (ipbItemBar == null) {
        break missingId;
      }

      id = R.id.tv_progress_item_name;
      TextView tvProgressItemName = rootView.findViewById(id);
      if (tvProgressItemName == null) {
        break missingId;
      }

      return new ItemKpiTaskProgressAnalysisBinding((LinearLayout) rootView, ipbItemBar,
          tvProgressItemName);
    }
    // Example: with ipb_item_bar present and tv_progress_item_name absent, id holds
    // R.id.tv_progress_item_name, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
