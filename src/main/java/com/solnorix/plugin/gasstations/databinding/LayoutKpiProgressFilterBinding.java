/*
 * Gives typed access to the views of the layout_kpi_progress_filter layout: four RelativeLayouts
 * and four TextViews under a LinearLayout root. Inflating builds the tree and hands the root to
 * bind. bind resolves each child by id and returns a holder of final fields, or it throws a
 * NullPointerException naming the first id it could not find. The root is exposed twice, through
 * getRoot and as llCommonFilter.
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

public final class LayoutKpiProgressFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCommonFilter;

  @NonNull
  public final RelativeLayout rlBd;

  @NonNull
  public final RelativeLayout rlDataType;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlZone;

  @NonNull
  public final TextView tvBd;

  @NonNull
  public final TextView tvBoardDataType;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvZone;

  private LayoutKpiProgressFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommonFilter, @NonNull RelativeLayout rlBd,
      @NonNull RelativeLayout rlDataType, @NonNull RelativeLayout rlMonth,
      @NonNull RelativeLayout rlZone, @NonNull TextView tvBd, @NonNull TextView tvBoardDataType,
      @NonNull TextView tvMonth, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.llCommonFilter = llCommonFilter;
    this.rlBd = rlBd;
    this.rlDataType = rlDataType;
    this.rlMonth = rlMonth;
    this.rlZone = rlZone;
    this.tvBd = tvBd;
    this.tvBoardDataType = tvBoardDataType;
    this.tvMonth = tvMonth;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKpiProgressFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKpiProgressFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so this call returns the inflated root that bind needs
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_kpi_progress_filter, parent, false);
    // A non-null parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKpiProgressFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This view can never be missing, since no lookup is made for it; the cast runs before any
      // lookup, so a root that is not a LinearLayout fails with ClassCastException first.
      LinearLayout llCommonFilter = (LinearLayout) rootView;

      // Lookups run in this fixed order, and the first one that returns null decides which id the
      // exception reports.
      id = R.id.rl_bd;
      RelativeLayout rlBd = (RelativeLayout) rootView.findViewById(id);
      if (rlBd == null) {
        break missingId;
      }

      id = R.id.rl_data_type;
      RelativeLayout rlDataType = (RelativeLayout) rootView.findViewById(id);
      if (rlDataType == null) {
        break missingId;
      }

      id = R.id.rl_month;
      RelativeLayout rlMonth = (RelativeLayout) rootView.findViewById(id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rl_zone;
      RelativeLayout rlZone = (RelativeLayout) rootView.findViewById(id);
      if (rlZone == null) {
        break missingId;
      }

      id = R.id.tv_bd;
      TextView tvBd = (TextView) rootView.findViewById(id);
      if (tvBd == null) {
        break missingId;
      }

      id = R.id.tv_board_data_type;
      TextView tvBoardDataType = (TextView) rootView.findViewById(id);
      if (tvBoardDataType == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = (TextView) rootView.findViewById(id);
      if (tvZone == null) {
        break missingId;
      }

      return new LayoutKpiProgressFilterBinding((LinearLayout) rootView, llCommonFilter, rlBd,
          rlDataType, rlMonth, rlZone, tvBd, tvBoardDataType, tvMonth, tvZone);
    }
    // Example: with rl_month absent, id is still R.id.rl_month when the block is left, so the
    // message ends with that id's package:id/rl_month name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
