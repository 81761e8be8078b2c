// Stand-in for MPAndroidChart's bar data set (minified name data.b).
package com.github.mikephil.charting.data;

import java.util.List;

public class b extends DataSet<c> {
    public b(List<c> entries, String label) {
        super(entries, label);
    }
}
