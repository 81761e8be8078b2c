// Stand-in for MPAndroidChart's bar entry (minified name data.c): one bar, at x, y high.
package com.github.mikephil.charting.data;

public class c extends Entry {
    public c(float x, float y) {
        super(x, y);
    }
}
