/*
 * Binds layout_space, whose root is a RelativeLayout holding two text views, tvReScan and tvTip.
 * The tree is inflated without attaching and optionally added to the parent. Each id is then
 * resolved in order, and the first missing one aborts with its resource name.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class LayoutSpaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvReScan;

  @NonNull
  public final TextView tvTip;

  private LayoutSpaceBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvReScan,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvReScan = tvReScan;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.tv_reScan;
      TextView tvReScan = rootView.findViewById(id);
      if (tvReScan == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The cast still fails if the tree passed
      // to bind has a root other than a RelativeLayout.
      return new LayoutSpaceBinding((RelativeLayout) rootView, tvReScan, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
