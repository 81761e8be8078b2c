/*
 * Gives typed access to the fragment_home_dashboard layout, a LinearLayout root holding a GridView
 * and a TextView. inflate inflates the layout and passes the tree to bind. bind looks up
 * gv_dashboard and then tv_hint, and either builds the binding or throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class FragmentHomeDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvDashboard;

  @NonNull
  public final TextView tvHint;

  private FragmentHomeDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvDashboard, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.gvDashboard = gvDashboard;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root; attaching, when asked for, happens
    // on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gv_dashboard;
      GridView gvDashboard = (GridView) rootView.findViewById(id);
      if (gvDashboard == null) {
        break missingId;
      }

      // tv_hint is the same id the other home bindings use. findViewById searches only under this
      // rootView, so each binding gets the TextView in its own tree.
      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. Casting the root last means a missing child is
      // reported before a wrong root class.
      return new FragmentHomeDashboardBinding((LinearLayout) rootView, gvDashboard, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
