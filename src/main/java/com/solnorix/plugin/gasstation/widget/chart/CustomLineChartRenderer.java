package com.solnorix.plugin.gasstation.widget.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.e.j;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;

/**
 * Line renderer whose circle-hole drawing hook is left empty.
 */
public class CustomLineChartRenderer extends j {
    public CustomLineChartRenderer(CustomLineChart chart, com.github.mikephil.charting.animation.a animator, com.github.mikephil.charting.f.j viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void a(Canvas c, float x, float y, ILineScatterCandleRadarDataSet dataSet) {
        // nothing is drawn here
    }
}
