// Stand-in for MPAndroidChart's Highlight: a selected value, by its x, y and the index of its data
// set.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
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
    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
