// Stand-in for MPAndroidChart's FSize: a width and a height in pixels.
package com.github.mikephil.charting.utils;

public class FSize {
    public final float width;
    public final float height;

    public FSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
