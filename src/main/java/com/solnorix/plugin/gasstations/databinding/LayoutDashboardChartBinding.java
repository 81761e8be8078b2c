/*
 * Binds the layout_dashboard_chart layout, which holds one CustomLineChart and eight TextViews
 * under a LinearLayout root. inflate creates the tree and, only if asked, adds it to a parent,
 * then hands it to bind. bind looks up each required view by id in declaration order and throws
 * with the resource name of the first one it cannot find. A successful bind returns a binding
 * whose fields are all non-null.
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

public final class LayoutDashboardChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only field that is not a platform widget type. bind's findViewById result is
   * assigned straight to CustomLineChart, so the view with this id must be an instance of that
   * class.
   */
  @NonNull
  public final CustomLineChart chartDashboard;

  @NonNull
  public final TextView tvDContrast;

  @NonNull
  public final TextView tvDTime;

  @NonNull
  public final TextView tvDToday;

  @NonNull
  public final TextView tvOldData;

  @NonNull
  public final TextView tvOldDataTile;

  @NonNull
  public final TextView tvOperateData;

  @NonNull
  public final TextView tvTipsCal;

  @NonNull
  public final TextView tvTodayData;

  private LayoutDashboardChartBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLineChart chartDashboard, @NonNull TextView tvDContrast,
      @NonNull TextView tvDTime, @NonNull TextView tvDToday, @NonNull TextView tvOldData,
      @NonNull TextView tvOldDataTile, @NonNull TextView tvOperateData,
      @NonNull TextView tvTipsCal, @NonNull TextView tvTodayData) {
    this.rootView = rootView;
    this.chartDashboard = chartDashboard;
    this.tvDContrast = tvDContrast;
    this.tvDTime = tvDTime;
    this.tvDToday = tvDToday;
    this.tvOldData = tvOldData;
    this.tvOldDataTile = tvOldDataTile;
    this.tvOperateData = tvOperateData;
    this.tvTipsCal = tvTipsCal;
    this.tvTodayData = tvTodayData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control. The parent still shapes the
    // root's layout parameters, and addView runs only when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dashboard_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardChartBinding bind(@NonNull View rootView) {
    int id;
    // When any lookup comes back null, control breaks out of this block with id still holding that
    // lookup's id, and the two statements after the block report it. For example, a missing
    // tv_d_time stops the search before tv_d_today is tried.
    missingId: {
      id = R.id.chart_dashboard;
      CustomLineChart chartDashboard = rootView.findViewById(id);
      if (chartDashboard == null) {
        break missingId;
      }

      id = R.id.tv_d_contrast;
      TextView tvDContrast = rootView.findViewById(id);
      if (tvDContrast == null) {
        break missingId;
      }

      id = R.id.tv_d_time;
      TextView tvDTime = rootView.findViewById(id);
      if (tvDTime == null) {
        break missingId;
      }

      id = R.id.tv_d_today;
      TextView tvDToday = rootView.findViewById(id);
      if (tvDToday == null) {
        break missingId;
      }

      id = R.id.tv_old_data;
      TextView tvOldData = rootView.findViewById(id);
      if (tvOldData == null) {
        break missingId;
      }

      id = R.id.tv_old_data_tile;
      TextView tvOldDataTile = rootView.findViewById(id);
      if (tvOldDataTile == null) {
        break missingId;
      }

      id = R.id.tv_operate_data;
      TextView tvOperateData = rootView.findViewById(id);
      if (tvOperateData == null) {
        break missingId;
      }

      id = R.id.tv_tips_cal;
      TextView tvTipsCal = rootView.findViewById(id);
      if (tvTipsCal == null) {
        break missingId;
      }

      id = R.id.tv_today_data;
      TextView tvTodayData = rootView.findViewById(id);
      if (tvTodayData == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast to LinearLayout here, so a
      // root of another type throws ClassCastException.
      return new LayoutDashboardChartBinding((LinearLayout) rootView, chartDashboard, tvDContrast,
          tvDTime, tvDToday, tvOldData, tvOldDataTile, tvOperateData, tvTipsCal, tvTodayData);
    }
    // The numeric id is converted into its package:id/entry resource name so the thrown message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
