/*
 * Labels an axis value as its whole number followed by 日, dropping any fraction, so 3.9 shows as
 * 3日.
 */
package com.solnorix.plugin.gasstation.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class DayValueFormatter implements IAxisValueFormatter {
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return (int)value + "日";
    }
}
