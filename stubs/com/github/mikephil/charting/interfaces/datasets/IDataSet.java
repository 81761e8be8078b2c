// Stand-in for MPAndroidChart's IDataSet: a labelled list of entries.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet {
    /** The entry at an index. */
    Entry getEntryForIndex(int index);

    /** The index of an entry, -1 if absent. */
    int getEntryIndex(Entry entry);

    /** The number of entries. */
    int getEntryCount();

    /** The highest y. */
    float getYMax();

    /** The lowest y. */
    float getYMin();

    String getLabel();

    int getColor();
}
