/*
 * Binds the partial_board_operate_select layout, a LinearLayout root with four RelativeLayouts and
 * four TextViews whose names share the suffixes date, gas status, operate status and region.
 * Callers obtain it through inflate, which builds the tree and may add it to a parent, or through
 * bind, which wraps an existing tree. bind resolves all eight children once, in a fixed order, and
 * creates the binding only when every lookup succeeds.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class PartialBoardOperateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlGasStatus;

  @NonNull
  public final RelativeLayout rlOperateStatus;

  @NonNull
  public final RelativeLayout rlRegion;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGasStatus;

  @NonNull
  public final TextView tvOperateStatus;

  @NonNull
  public final TextView tvRegion;

  /**
   * Takes the eight children already resolved by bind. Because it is private, it cannot be reached
   * with null or unchecked views.
   */
  private PartialBoardOperateSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlGasStatus,
      @NonNull RelativeLayout rlOperateStatus, @NonNull RelativeLayout rlRegion,
      @NonNull TextView tvDate, @NonNull TextView tvGasStatus, @NonNull TextView tvOperateStatus,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.rlDate = rlDate;
    this.rlGasStatus = rlGasStatus;
    this.rlOperateStatus = rlOperateStatus;
    this.rlRegion = rlRegion;
    this.tvDate = tvDate;
    this.tvGasStatus = tvGasStatus;
    this.tvOperateStatus = tvOperateStatus;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBoardOperateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialBoardOperateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent after inflation instead of through inflate's attach flag, which
    // keeps root as the LinearLayout that bind expects. A true flag with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.partial_board_operate_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBoardOperateSelectBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // All four RelativeLayouts are looked up before any TextView. For example, if rl_region and
    // tv_date are both missing, the message names rl_region, and the TextView lookups never run.
    missingId: {
      id = R.id.rl_date;
      // The generic findViewById casts at this assignment. A view with id rl_date that is not a
      // RelativeLayout throws a ClassCastException instead of breaking out.
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_gas_status;
      RelativeLayout rlGasStatus = rootView.findViewById(id);
      if (rlGasStatus == null) {
        break missingId;
      }

      id = R.id.rl_operate_status;
      RelativeLayout rlOperateStatus = rootView.findViewById(id);
      if (rlOperateStatus == null) {
        break missingId;
      }

      id = R.id.rl_region;
      RelativeLayout rlRegion = rootView.findViewById(id);
      if (rlRegion == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gas_status;
      TextView tvGasStatus = rootView.findViewById(id);
      if (tvGasStatus == null) {
        break missingId;
      }

      id = R.id.tv_operate_status;
      TextView tvOperateStatus = rootView.findViewById(id);
      if (tvOperateStatus == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      return new PartialBoardOperateSelectBinding((LinearLayout) rootView, rlDate, rlGasStatus,
          rlOperateStatus, rlRegion, tvDate, tvGasStatus, tvOperateStatus, tvRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
