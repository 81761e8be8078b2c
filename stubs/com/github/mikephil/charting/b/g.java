// Stand-in for MPAndroidChart's percent formatter (minified name b.g): values already in percent,
// shown with one decimal and a percent sign.
package com.github.mikephil.charting.b;

import com.github.mikephil.charting.components.a;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.f.j;

import java.text.DecimalFormat;

public class g implements d, f {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String a(float value, a axis) {
        return format.format(value) + " %";
    }

    @Override
    public String a(float value, Entry entry, int dataSetIndex, j viewPortHandler) {
        return format.format(value) + " %";
    }
}
