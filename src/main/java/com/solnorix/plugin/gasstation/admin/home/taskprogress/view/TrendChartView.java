/*
 * Receives trend results as empty states, month trend lists or ready LineData, and exposes an
 * Activity.
 */
package com.solnorix.plugin.gasstation.admin.home.taskprogress.view;

import android.app.Activity;

import com.github.mikephil.charting.data.LineData;
import com.solnorix.plugin.gasstation.admin.home.taskprogress.bean.TrendData;
import com.solnorix.plugin.gasstation.base.HasActivity;

import java.util.List;

public interface TrendChartView extends HasActivity {

    Activity getSafeActivity();

    void showDayEmptyView();

    void showMonthEmptyView();

    /**
     * Takes the start time alongside the trend points.
     */
    void showMonthData(String startTime,List<TrendData.Trend> trendList);

    void setChartData(LineData chartData);
}
