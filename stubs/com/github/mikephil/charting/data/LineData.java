// Stand-in for MPAndroidChart's LineData, the plain name of data.o.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends o {
    public LineData() {
    }

    public LineData(List<? extends ILineDataSet> dataSets) {
        super(dataSets);
    }

    @Override
    public ILineDataSet a(int index) {
        return (ILineDataSet) super.a(index);
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return a(index);
    }
}
