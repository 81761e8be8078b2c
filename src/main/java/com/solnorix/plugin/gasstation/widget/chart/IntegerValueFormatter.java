package com.solnorix.plugin.gasstation.widget.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.f.j;

/**
 * Shared by axis labels and value labels; both truncate toward zero, so 2.9 and -2.9 show as 2 and
 * -2.
 */
public class IntegerValueFormatter implements com.github.mikephil.charting.b.d, com.github.mikephil.charting.b.f {

    @Override
    public String a(float value, com.github.mikephil.charting.components.a axis) {
        return Integer.toString((int) value);
    }

    @Override
    public String a(float value, Entry entry, int dataSetIndex, j viewPortHandler) {
        return Integer.toString((int) value);
    }
}
