package com.solnorix.plugin.gasstation.widget.chart;

/**
 * Shows an axis value as a whole day number, truncated toward zero.
 */
public class DayValueFormatter implements com.github.mikephil.charting.b.d {
    @Override
    public String a(float value, com.github.mikephil.charting.components.a axis) {
        return (int)value + "日";
    }
}
