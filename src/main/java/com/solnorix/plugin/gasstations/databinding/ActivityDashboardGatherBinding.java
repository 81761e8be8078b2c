/*
 * Ties the activity_dashboard_gather layout to typed fields under a LinearLayout root: a
 * CustomLineChart, a nested filter bar binding, two LinearLayout containers and five TextView
 * fields. inflate creates the tree and passes it to bind, which finds each view in declaration
 * order and creates the instance once all are found. The filter bar is looked up as a plain View
 * and wrapped by PartialBoardSelectBinding.bind, so its children are reached through filterbar.
 * Any missing id ends bind with a NullPointerException naming it.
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
import com.solnorix.plugin.gasstation.widget.chart.CustomLineChart;

public final class ActivityDashboardGatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLineChart chart;

  /**
   * A nested binding rather than a view, built in bind from the view at R.id.filterbar before the
   * later lookups run.
   */
  @NonNull
  public final PartialBoardSelectBinding filterbar;

  @NonNull
  public final LinearLayout llDashboard;

  @NonNull
  public final LinearLayout llDayStat;

  @NonNull
  public final TextView tvDayStatDate;

  @NonNull
  public final TextView tvDayStatGather;

  @NonNull
  public final TextView tvDayStatSign;

  @NonNull
  public final TextView tvGatherCount;

  @NonNull
  public final TextView tvSignCount;

  private ActivityDashboardGatherBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLineChart chart, @NonNull PartialBoardSelectBinding filterbar,
      @NonNull LinearLayout llDashboard, @NonNull LinearLayout llDayStat,
      @NonNull TextView tvDayStatDate, @NonNull TextView tvDayStatGather,
      @NonNull TextView tvDayStatSign, @NonNull TextView tvGatherCount,
      @NonNull TextView tvSignCount) {
    this.rootView = rootView;
    this.chart = chart;
    this.filterbar = filterbar;
    this.llDashboard = llDashboard;
    this.llDayStat = llDayStat;
    this.tvDayStatDate = tvDayStatDate;
    this.tvDayStatGather = tvDayStatGather;
    this.tvDayStatSign = tvDayStatSign;
    this.tvGatherCount = tvGatherCount;
    this.tvSignCount = tvSignCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardGatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params to the inflater. Attaching is done by addView when
   * attachToParent is true, which needs a non-null parent, and bind always receives the inflated
   * root itself.
   */
  @NonNull
  public static ActivityDashboardGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashboard_gather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id records the lookup in progress, so a break leaves it naming the first absent view. Example:
   * if chart and filterbar are found but ll_dashboard is missing, the message names ll_dashboard,
   * and ll_day_stat onward is never searched.
   */
  @NonNull
  public static ActivityDashboardGatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chart;
      CustomLineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.filterbar;
      View filterbar = rootView.findViewById(id);
      if (filterbar == null) {
        break missingId;
      }
      // Runs before the rest of the lookups, so any exception thrown by
      // PartialBoardSelectBinding.bind surfaces ahead of a later missing id here.
      PartialBoardSelectBinding binding_filterbar = PartialBoardSelectBinding.bind(filterbar);

      id = R.id.ll_dashboard;
      LinearLayout llDashboard = rootView.findViewById(id);
      if (llDashboard == null) {
        break missingId;
      }

      id = R.id.ll_day_stat;
      LinearLayout llDayStat = rootView.findViewById(id);
      if (llDayStat == null) {
        break missingId;
      }

      id = R.id.tv_day_stat_date;
      TextView tvDayStatDate = rootView.findViewById(id);
      if (tvDayStatDate == null) {
        break missingId;
      }

      id = R.id.tv_day_stat_gather;
      TextView tvDayStatGather = rootView.findViewById(id);
      if (tvDayStatGather == null) {
        break missingId;
      }

      id = R.id.tv_day_stat_sign;
      TextView tvDayStatSign = rootView.findViewById(id);
      if (tvDayStatSign == null) {
        break missingId;
      }

      id = R.id.tv_gather_count;
      TextView tvGatherCount = rootView.findViewById(id);
      if (tvGatherCount == null) {
        break missingId;
      }

      id = R.id.tv_sign_count;
      TextView tvSignCount = rootView.findViewById(id);
      if (tvSignCount == null) {
        break missingId;
      }

      // Argument order must follow the constructor. Five TextView arguments sit next to each
      // other, so a swapped pair would still compile.
      return new ActivityDashboardGatherBinding((LinearLayout) rootView, chart, binding_filterbar,
          llDashboard, llDayStat, tvDayStatDate, tvDayStatGather, tvDayStatSign, tvGatherCount,
          tvSignCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
