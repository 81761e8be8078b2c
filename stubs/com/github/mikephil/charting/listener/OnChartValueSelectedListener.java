// Stand-in for MPAndroidChart's OnChartValueSelectedListener, the plain name of listener.c: callers
// implement either onValueSelected/onNothingSelected or a(Entry, Highlight)/a(); the chart calls c's
// methods, which reach whichever pair is implemented.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.c.d;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.n;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener extends c {
    default void onValueSelected(Entry e, Highlight h) {
    }

    default void onNothingSelected() {
    }

    default void a(Entry e, Highlight h) {
        onValueSelected(e, h);
    }

    @Override
    default void a(n e, d h) {
        a((Entry) e, (Highlight) h);
    }

    @Override
    default void a() {
        onNothingSelected();
    }
}
