// Stand-in for MPAndroidChart's Highlight, the plain name of c.d: the charts hand out Highlights,
// so listeners of either name get one.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.c.d;

public class Highlight extends d {
    public Highlight(float x, float y, int dataSetIndex) {
        super(x, y, dataSetIndex);
    }
}
