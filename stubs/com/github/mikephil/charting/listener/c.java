// Stand-in for MPAndroidChart's value-selected listener (minified name listener.c): told when a tap
// selects a value and when the selection is cleared.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.c.d;
import com.github.mikephil.charting.data.n;

public interface c {
    void a(n e, d h);

    void a();
}
