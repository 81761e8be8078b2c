// Stand-in for MPAndroidChart's ChartData: the data sets of one chart and the formatter of their
// value labels.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T extends IDataSet> {
    private final List<T> dataSets = new ArrayList<>();
    private IValueFormatter valueFormatter;

    public ChartData() {
    }

    public ChartData(List<? extends T> dataSets) {
        this.dataSets.addAll(dataSets);
    }

    /** The data sets. */
    public List<T> getDataSets() {
        return dataSets;
    }

    /** Adds a data set. */
    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
    }

    /** Sets the formatter of the value labels. */
    public void setValueFormatter(IValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** The entry a highlight points at: in its data set, the one at its x; null if none. */
    public Entry getEntryForHighlight(Highlight highlight) {
        if (highlight.getDataSetIndex() < 0 || highlight.getDataSetIndex() >= dataSets.size()) {
            return null;
        }
        T set = dataSets.get(highlight.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == highlight.getX()) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }
}
