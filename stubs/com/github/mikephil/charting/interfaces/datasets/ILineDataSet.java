// Stand-in for MPAndroidChart's ILineDataSet, the plain name of d.b.e: its entries are Entry.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.d.b.e;
import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends e {
    @Override
    Entry e(int index);

    default int getEntryIndex(Entry entry) {
        return d(entry);
    }
}
