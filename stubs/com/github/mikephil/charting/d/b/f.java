// Stand-in for MPAndroidChart's data set interface (minified name d.b.f): a labelled list of
// entries.
package com.github.mikephil.charting.d.b;

import com.github.mikephil.charting.data.Entry;

public interface f {
    /** The entry at an index. */
    Entry e(int index);

    /** The index of an entry, -1 if absent. */
    int d(Entry entry);

    /** The number of entries. */
    int B();

    /** The highest y. */
    float E();

    /** The lowest y. */
    float D();

    String getLabel();

    int getColor();
}
