// Stand-in for MPAndroidChart's LineData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData() {
    }

    public LineData(List<? extends ILineDataSet> dataSets) {
        super(dataSets);
    }

    /** The data set at an index, null if there is none. */
    public ILineDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= getDataSets().size() ? null : getDataSets().get(index);
    }
}
