// Stand-in for MPAndroidChart's AxisBase: label formatter, label count, spacing, minimum, grid and
// axis line style.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    private int labelCount = 6;
    private float granularity;
    private Float axisMinimum;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private int gridColor = Color.LTGRAY;
    private int axisLineColor = Color.GRAY;
    private DashPathEffect gridDashPathEffect;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** How many labels at most. */
    public void setLabelCount(int count) {
        // Stores any count; the library clamps it to 2 through 25.
        this.labelCount = count;
    }

    /** The least step between two labels. */
    public void setGranularity(float granularity) {
        // The library also turns granularity on; its default is 1, not 0.
        this.granularity = granularity;
    }

    /** Fixes the lowest value of the axis. */
    public void setAxisMinimum(float minimum) {
        this.axisMinimum = minimum;
    }

    /** Whether grid lines are drawn. */
    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    /** Whether the axis line is drawn. */
    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    public void setGridDashedLine(DashPathEffect effect) {
        this.gridDashPathEffect = effect;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public float getGranularity() {
        return granularity;
    }

    /**
     * Null until set; the library returns a computed float instead.
     */
    public Float getAxisMinimum() {
        return axisMinimum;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public int getGridColor() {
        return gridColor;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }
}
