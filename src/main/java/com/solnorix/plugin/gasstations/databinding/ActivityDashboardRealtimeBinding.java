/*
 * Holds typed references into the real-time dashboard layout: two buttons, the filter row
 * containers, the date and visit text views and a ViewPager. inflate builds the tree and delegates
 * to bind. bind looks up each child by id and either returns a fully populated holder or throws,
 * naming the first absent id. Callers keep the returned object and read its final fields, and
 * getRoot gives the top LinearLayout to place on screen.
 */
package com.solnorix.plugin.gasstations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solnorix.phantom.plugin.gasstationadmin.R;

/**
 * Every field is final and set once by the private constructor, so the references stay fixed to
 * the tree that bind was given.
 */
public final class ActivityDashboardRealtimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDriver;

  @NonNull
  public final Button btnGasStation;

  @NonNull
  public final LinearLayout llCommonFilter;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlSalersman;

  @NonNull
  public final TextView tvBoardDate;

  @NonNull
  public final TextView tvVisitAllArea;

  @NonNull
  public final TextView tvVisitAllSalersman;

  /**
   * The ViewPager is found like any other child; nothing in this class sets an adapter or pages on
   * it.
   */
  @NonNull
  public final ViewPager vpBoard;

  private ActivityDashboardRealtimeBinding(@NonNull LinearLayout rootView, @NonNull Button btnDriver,
      @NonNull Button btnGasStation, @NonNull LinearLayout llCommonFilter,
      @NonNull LinearLayout llTabLayout, @NonNull RelativeLayout rlArea,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlSalersman,
      @NonNull TextView tvBoardDate, @NonNull TextView tvVisitAllArea,
      @NonNull TextView tvVisitAllSalersman, @NonNull ViewPager vpBoard) {
    this.rootView = rootView;
    this.btnDriver = btnDriver;
    this.btnGasStation = btnGasStation;
    this.llCommonFilter = llCommonFilter;
    this.llTabLayout = llTabLayout;
    this.rlArea = rlArea;
    this.rlDate = rlDate;
    this.rlSalersman = rlSalersman;
    this.tvBoardDate = tvBoardDate;
    this.tvVisitAllArea = tvVisitAllArea;
    this.tvVisitAllSalersman = tvVisitAllSalersman;
    this.vpBoard = vpBoard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root element's layout params unapplied and the view
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, root is appended as the parent's last child through addView,
    // after being inflated with the parent's params.
    View root = inflater.inflate(R.layout.activity_dashboard_realtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardRealtimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any findViewById jumps out of the block to the error path. Because the ids are
    // checked one after another, a layout lacking both btn_driver and vp_board reports only
    // btn_driver.
    missingId: {
      id = R.id.btn_driver;
      Button btnDriver = rootView.findViewById(id);
      if (btnDriver == null) {
        break missingId;
      }

      id = R.id.btn_gas_station;
      Button btnGasStation = rootView.findViewById(id);
      if (btnGasStation == null) {
        break missingId;
      }

      id = R.id.ll_common_filter;
      LinearLayout llCommonFilter = rootView.findViewById(id);
      if (llCommonFilter == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = rootView.findViewById(id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = rootView.findViewById(id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_salersman;
      RelativeLayout rlSalersman = rootView.findViewById(id);
      if (rlSalersman == null) {
        break missingId;
      }

      id = R.id.tv_board_date;
      TextView tvBoardDate = rootView.findViewById(id);
      if (tvBoardDate == null) {
        break missingId;
      }

      id = R.id.tv_visit_all_area;
      TextView tvVisitAllArea = rootView.findViewById(id);
      if (tvVisitAllArea == null) {
        break missingId;
      }

      id = R.id.tv_visit_all_salersman;
      TextView tvVisitAllSalersman = rootView.findViewById(id);
      if (tvVisitAllSalersman == null) {
        break missingId;
      }

      id = R.id.vp_board;
      ViewPager vpBoard = rootView.findViewById(id);
      if (vpBoard == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout; otherwise the cast throws ClassCastException,
      // even when every child was found.
      return new ActivityDashboardRealtimeBinding((LinearLayout) rootView, btnDriver,
          btnGasStation, llCommonFilter, llTabLayout, rlArea, rlDate, rlSalersman, tvBoardDate,
          tvVisitAllArea, tvVisitAllSalersman, vpBoard);
    }
    // id still holds the id of the failed lookup, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
