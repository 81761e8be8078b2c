/*
 * Sets up a bar chart for static display at construction. Bars rest on a zero minimum on the
 * hidden left axis, and only the bottom x axis line is drawn. There are no grid lines, legend or
 * description.
 */
package com.solnorix.plugin.gasstation.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;

public class CustomBarChart extends BarChart {
    public CustomBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureBarChart();
    }

    private void configureBarChart() {
        getXAxis().setDrawAxisLine(true);
        getAxisLeft().setEnabled(false);
        getAxisRight().setEnabled(false);
        getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        getXAxis().setDrawGridLines(false);
        getAxisLeft().setDrawGridLines(false);
        getAxisLeft().setAxisMinimum(0.0F);

        // Clicking, scaling and dragging are turned off, so the chart cannot be moved or zoomed.
        setClickable(false);
        setScaleEnabled(false);
        setDragEnabled(false);
        setNoDataText("");

        getDescription().setEnabled(false);
        getLegend().setEnabled(false);
    }
}
