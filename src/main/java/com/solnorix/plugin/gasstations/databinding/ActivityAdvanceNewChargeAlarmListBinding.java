/*
 * Holds references to the views of the activity_advance_new_charge_alarm_list layout: a
 * LinearLayout root with a TextView and a SwipeMenuListView under the same IDs as the
 * activity_advance_charge_alarm_list layout. It also holds a LinearLayout, four RelativeLayout
 * rows and four more TextViews. The inflate overloads create the tree and delegate to bind, which
 * verifies all eleven children before building the holder. A holder therefore never exists with a
 * missing view, and a layout lacking any ID fails at bind time rather than at first use.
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
import com.solnorix.swipemenulistview.SwipeMenuListView;

public final class ActivityAdvanceNewChargeAlarmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final LinearLayout llCommonFilter;

  /**
   * These rows are typed RelativeLayout; if the layout declares a different class under one of
   * these IDs, the assignment in bind throws ClassCastException rather than taking the missing-ID
   * path.
   */
  @NonNull
  public final RelativeLayout rlAdvanceStatus;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlRemitTime;

  @NonNull
  public final RelativeLayout rlSalersman;

  @NonNull
  public final TextView tvRemitTime;

  @NonNull
  public final TextView tvRiskStatus;

  @NonNull
  public final TextView tvVisitAllArea;

  @NonNull
  public final TextView tvVisitAllSalersman;

  /**
   * Only bind calls this, passing views in declaration order once every lookup has returned
   * non-null.
   */
  private ActivityAdvanceNewChargeAlarmListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull SwipeMenuListView listView,
      @NonNull LinearLayout llCommonFilter, @NonNull RelativeLayout rlAdvanceStatus,
      @NonNull RelativeLayout rlArea, @NonNull RelativeLayout rlRemitTime,
      @NonNull RelativeLayout rlSalersman, @NonNull TextView tvRemitTime,
      @NonNull TextView tvRiskStatus, @NonNull TextView tvVisitAllArea,
      @NonNull TextView tvVisitAllSalersman) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.llCommonFilter = llCommonFilter;
    this.rlAdvanceStatus = rlAdvanceStatus;
    this.rlArea = rlArea;
    this.rlRemitTime = rlRemitTime;
    this.rlSalersman = rlSalersman;
    this.tvRemitTime = tvRemitTime;
    this.tvRiskStatus = tvRiskStatus;
    this.tvVisitAllArea = tvVisitAllArea;
    this.tvVisitAllSalersman = tvVisitAllSalersman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityAdvanceNewChargeAlarmListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvanceNewChargeAlarmListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root; attaching, when asked, happens
    // on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_advance_new_charge_alarm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in a fixed order from empty_view to tv_visit_all_salersman and stop at the first
   * null; for example, with rl_area and tv_risk_status both absent, the error names only rl_area.
   */
  @NonNull
  public static ActivityAdvanceNewChargeAlarmListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Reusing the empty_view and list_view IDs from the other alarm list layout causes no clash,
      // because findViewById searches only under the rootView passed in.
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_view;
      SwipeMenuListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_common_filter;
      LinearLayout llCommonFilter = rootView.findViewById(id);
      if (llCommonFilter == null) {
        break missingId;
      }

      id = R.id.rl_advance_status;
      RelativeLayout rlAdvanceStatus = rootView.findViewById(id);
      if (rlAdvanceStatus == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = rootView.findViewById(id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_remit_time;
      RelativeLayout rlRemitTime = rootView.findViewById(id);
      if (rlRemitTime == null) {
        break missingId;
      }

      id = R.id.rl_salersman;
      RelativeLayout rlSalersman = rootView.findViewById(id);
      if (rlSalersman == null) {
        break missingId;
      }

      id = R.id.tv_remit_time;
      TextView tvRemitTime = rootView.findViewById(id);
      if (tvRemitTime == null) {
        break missingId;
      }

      id = R.id.tv_risk_status;
      TextView tvRiskStatus = rootView.findViewById(id);
      if (tvRiskStatus == null) {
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

      // Reached only when all eleven lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityAdvanceNewChargeAlarmListBinding((LinearLayout) rootView, emptyView,
          listView, llCommonFilter, rlAdvanceStatus, rlArea, rlRemitTime, rlSalersman, tvRemitTime,
          tvRiskStatus, tvVisitAllArea, tvVisitAllSalersman);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
