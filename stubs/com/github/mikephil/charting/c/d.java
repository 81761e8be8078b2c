// Stand-in for MPAndroidChart's highlight (minified name c.d): a selected value, by its x, y and the
// index of its data set.
package com.github.mikephil.charting.c;

public class d {
    private final float x;
    private final float y;
    private final int dataSetIndex;

    public d(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** The index of the highlighted data set in the chart data. */
    public int f() {
        return dataSetIndex;
    }
}
