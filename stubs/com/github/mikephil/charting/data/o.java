// Stand-in for MPAndroidChart's line data (minified name data.o).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.d.b.e;

import java.util.List;

public class o extends ChartData {
    public o() {
    }

    public o(List<? extends e> dataSets) {
        super(dataSets);
    }

    /** The data set at an index, null if there is none. */
    public e a(int index) {
        return index < 0 || index >= i().size() ? null : (e) i().get(index);
    }
}
