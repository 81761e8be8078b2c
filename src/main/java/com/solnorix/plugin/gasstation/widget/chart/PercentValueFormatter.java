/*
 * Formats an axis value as a percentage with up to two decimals. The % in the DecimalFormat
 * pattern multiplies by 100, so 0.1234 shows as 12.34% and 0.5 as 50%.
 */
package com.solnorix.plugin.gasstation.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class PercentValueFormatter implements IAxisValueFormatter {

    private final DecimalFormat percentFormat;

    public PercentValueFormatter() {
        percentFormat = new DecimalFormat("#0.##%");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        return percentFormat.format(value);
    }
}
