/*
 * Formats both axis labels and per-point value labels as whole numbers. CustomLineChart installs
 * it on the left axis in integer mode.
 */
package com.solnorix.plugin.gasstation.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class IntegerValueFormatter implements IAxisValueFormatter, IValueFormatter {

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The int cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
        return Integer.toString((int) value);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return Integer.toString((int) value);
    }
}
