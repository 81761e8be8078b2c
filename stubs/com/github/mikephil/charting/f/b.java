// Stand-in for MPAndroidChart's size holder (minified name f.b): a width and a height in pixels.
package com.github.mikephil.charting.f;

public class b {
    public final float width;
    public final float height;

    public b(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
