// Stand-in for MPAndroidChart's Entry: one point, its x, its y and an object the caller attaches.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;
    private final Object data;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getY() {
        return y;
    }

    /** The attached object. */
    public Object getData() {
        return data;
    }

    /** The x value. */
    public float getX() {
        return x;
    }
}
