package com.solnorix.plugin.gasstation.widget.chart;

import java.text.DecimalFormat;

/**
 * Expects fractions: 0.125 shows as 12.5%, with at most two decimals on the percentage.
 */
public class PercentValueFormatter implements com.github.mikephil.charting.b.d {

    private final DecimalFormat percentFormat;

    public PercentValueFormatter() {
        percentFormat = new DecimalFormat("#0.##%");
    }

    @Override
    public String a(float value, com.github.mikephil.charting.components.a axis) {

        return percentFormat.format(value);
    }
}
