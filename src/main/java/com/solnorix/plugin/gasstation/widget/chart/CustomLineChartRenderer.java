/*
 * CustomLineChart.init installs this in place of the default line renderer, so a highlighted point
 * shows only the chart's marker image.
 */
package com.solnorix.plugin.gasstation.widget.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Line renderer that draws no highlight lines.
 */
public class CustomLineChartRenderer extends LineChartRenderer {
    public CustomLineChartRenderer(CustomLineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Leaving this empty suppresses the crosshair lines for every data set; all other drawing
     * stays with the base renderer.
     */
    @Override
    protected void drawHighlightLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet dataSet) {
        // nothing is drawn here
    }
}
