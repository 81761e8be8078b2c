// Stand-in for MPAndroidChart's ChartData: the data sets of one chart and the formatter of their
// value labels.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.d.b.f;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
    private final List<f> dataSets = new ArrayList<>();
    private com.github.mikephil.charting.b.f valueFormatter;

    public ChartData() {
    }

    public ChartData(List<? extends f> dataSets) {
        this.dataSets.addAll(dataSets);
    }

    /** The data sets. */
    public List<f> i() {
        return dataSets;
    }

    /** Adds a data set. */
    public void a(f dataSet) {
        dataSets.add(dataSet);
    }

    /** Sets the formatter of the value labels. */
    public void a(com.github.mikephil.charting.b.f formatter) {
        this.valueFormatter = formatter;
    }

    public com.github.mikephil.charting.b.f getValueFormatter() {
        return valueFormatter;
    }

    /** The entry a highlight points at: in its data set, the one at its x; null if none. */
    public Entry a(Highlight highlight) {
        if (highlight.getDataSetIndex() < 0 || highlight.getDataSetIndex() >= dataSets.size()) {
            return null;
        }
        f set = dataSets.get(highlight.getDataSetIndex());
        for (int i = 0; i < set.B(); i++) {
            if (set.e(i).getX() == highlight.getX()) {
                return set.e(i);
            }
        }
        return null;
    }
}
