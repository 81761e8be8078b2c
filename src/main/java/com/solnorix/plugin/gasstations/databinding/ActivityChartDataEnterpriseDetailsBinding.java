/*
 * Binds the enterprise details chart layout to typed views: a CustomLineChart, nine text views and
 * one untyped View. inflate builds the tree, attaches it to a parent if asked, and calls bind.
 * bind finds each view by id in a fixed order, casting all of them except the last, which is kept
 * as a plain View. The first missing view ends the lookups with an exception that names its
 * resource. The private constructor stores the found views in final fields, so the binding never
 * points at other instances later.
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

public final class ActivityChartDataEnterpriseDetailsBinding implements ViewBinding {
  /**
   * The root view, cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLineChart chartDashboard;

  @NonNull
  public final TextView tvChartDetails;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOldData;

  @NonNull
  public final TextView tvOldDataTile;

  @NonNull
  public final TextView tvOperateData;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTipsCal;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTodayData;

  /**
   * Declared as plain View, so any view type with the v_title_pop id is accepted without a cast.
   */
  @NonNull
  public final View vTitlePop;

  /**
   * Receives only non-null views, since bind reaches it after every check has passed.
   */
  private ActivityChartDataEnterpriseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLineChart chartDashboard, @NonNull TextView tvChartDetails,
      @NonNull TextView tvEnd, @NonNull TextView tvOldData, @NonNull TextView tvOldDataTile,
      @NonNull TextView tvOperateData, @NonNull TextView tvStart, @NonNull TextView tvTipsCal,
      @NonNull TextView tvTo, @NonNull TextView tvTodayData, @NonNull View vTitlePop) {
    this.rootView = rootView;
    this.chartDashboard = chartDashboard;
    this.tvChartDetails = tvChartDetails;
    this.tvEnd = tvEnd;
    this.tvOldData = tvOldData;
    this.tvOldDataTile = tvOldDataTile;
    this.tvOperateData = tvOperateData;
    this.tvStart = tvStart;
    this.tvTipsCal = tvTipsCal;
    this.tvTo = tvTo;
    this.tvTodayData = tvTodayData;
    this.vTitlePop = vTitlePop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartDataEnterpriseDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartDataEnterpriseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, leaving that to the next step; a non-null parent only supplies
    // layout params at this point.
    View root = inflater.inflate(R.layout.activity_chart_data_enterprise_details, parent, false);
    // A null parent with attachToParent set to true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartDataEnterpriseDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Before each search, id is set to the id being looked up, so a break leaves it naming the
    // absent view. For example, if tv_end is missing, the block exits at the third step, and the
    // error names tv_end even if later views such as tv_to are also absent.
    missingId: {
      id = R.id.chart_dashboard;
      // Throws ClassCastException if the view with this id is not a CustomLineChart, before any
      // null check.
      CustomLineChart chartDashboard = (CustomLineChart) rootView.findViewById(id);
      if (chartDashboard == null) {
        break missingId;
      }

      id = R.id.tv_chart_details;
      TextView tvChartDetails = (TextView) rootView.findViewById(id);
      if (tvChartDetails == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_old_data;
      TextView tvOldData = (TextView) rootView.findViewById(id);
      if (tvOldData == null) {
        break missingId;
      }

      id = R.id.tv_old_data_tile;
      TextView tvOldDataTile = (TextView) rootView.findViewById(id);
      if (tvOldDataTile == null) {
        break missingId;
      }

      id = R.id.tv_operate_data;
      TextView tvOperateData = (TextView) rootView.findViewById(id);
      if (tvOperateData == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tips_cal;
      TextView tvTipsCal = (TextView) rootView.findViewById(id);
      if (tvTipsCal == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = (TextView) rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_today_data;
      TextView tvTodayData = (TextView) rootView.findViewById(id);
      if (tvTodayData == null) {
        break missingId;
      }

      id = R.id.v_title_pop;
      // Not cast, unlike the other lookups, which matches the plain View type of the field.
      View vTitlePop = rootView.findViewById(id);
      if (vTitlePop == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityChartDataEnterpriseDetailsBinding((LinearLayout) rootView, chartDashboard,
          tvChartDetails, tvEnd, tvOldData, tvOldDataTile, tvOperateData, tvStart, tvTipsCal, tvTo,
          tvTodayData, vTitlePop);
    }
    // Builds the error text from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
