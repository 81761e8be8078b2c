package com.solnorix.plugin.gasstation.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;

/**
 * Bar chart with fixed styling: no zoom, drag or click, no right axis, description or legend, and
 * the left axis starts at zero.
 */
public class CustomBarChart extends com.github.mikephil.charting.charts.a {
    public CustomBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureBarChart();
    }

    private void configureBarChart() {
        getXAxis().b(true);
        getAxisLeft().c(false);
        getAxisRight().c(false);
        getXAxis().a(XAxis.XAxisPosition.BOTTOM);
        getXAxis().a(false);
        getAxisLeft().a(false);
        // Pins the left axis minimum at zero so bars always grow from the baseline.
        getAxisLeft().b(0.0F);

        setClickable(false);
        setScaleEnabled(false);
        setDragEnabled(false);
        setNoDataText("");

        getDescription().c(false);
        getLegend().c(false);
    }
}
