/*
 * Wraps the tab_home_layout layout: a LinearLayout root holding four TextViews and a plain View
 * named vDashboardRedDot. inflate builds the tree and delegates to bind. bind finds all five
 * children by id and throws, naming the first one absent, so a returned binding never holds a null
 * field.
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

public final class TabHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCrm;

  @NonNull
  public final TextView tvDashboard;

  @NonNull
  public final TextView tvTool;

  @NonNull
  public final TextView tvWorkbench;

  /**
   * Typed as plain View, so any view class under R.id.vDashboardRedDot is accepted.
   */
  @NonNull
  public final View vDashboardRedDot;

  private TabHomeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCrm,
      @NonNull TextView tvDashboard, @NonNull TextView tvTool, @NonNull TextView tvWorkbench,
      @NonNull View vDashboardRedDot) {
    this.rootView = rootView;
    this.tvCrm = tvCrm;
    this.tvDashboard = tvDashboard;
    this.tvTool = tvTool;
    this.tvWorkbench = tvWorkbench;
    this.vDashboardRedDot = vDashboardRedDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached; nothing is attached without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because attaching during inflate would return the parent rather than
    // the layout root. When attachToParent is true, the root is added below, and parent must not
    // be null.
    View root = inflater.inflate(R.layout.tab_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids mix naming styles: tv_crm through tv_workbench are snake case, but vDashboardRedDot
    // is not. Each lookup must use the id exactly as declared in the layout, or it returns null
    // and breaks out.
    missingId: {
      id = R.id.tv_crm;
      TextView tvCrm = rootView.findViewById(id);
      if (tvCrm == null) {
        break missingId;
      }

      id = R.id.tv_dashboard;
      TextView tvDashboard = rootView.findViewById(id);
      if (tvDashboard == null) {
        break missingId;
      }

      id = R.id.tv_tool;
      TextView tvTool = rootView.findViewById(id);
      if (tvTool == null) {
        break missingId;
      }

      id = R.id.tv_workbench;
      TextView tvWorkbench = rootView.findViewById(id);
      if (tvWorkbench == null) {
        break missingId;
      }

      // Last lookup; if only this view is absent, the four TextViews were already found, but the
      // exception still fires and names vDashboardRedDot.
      id = R.id.vDashboardRedDot;
      View vDashboardRedDot = rootView.findViewById(id);
      if (vDashboardRedDot == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException.
      return new TabHomeLayoutBinding((LinearLayout) rootView, tvCrm, tvDashboard, tvTool,
          tvWorkbench, vDashboardRedDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
