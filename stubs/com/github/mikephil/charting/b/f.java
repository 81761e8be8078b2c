// Stand-in for MPAndroidChart's value formatter (minified name b.f): turns an entry's value into the
// label drawn beside it.
package com.github.mikephil.charting.b;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.f.j;

public interface f {
    String a(float value, Entry entry, int dataSetIndex, j viewPortHandler);
}
