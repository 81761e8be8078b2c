// Stand-in for MPAndroidChart's entry (minified name data.n): one point, its x, its y and an object
// the caller attaches.
package com.github.mikephil.charting.data;

public class n {
    private final float x;
    private final float y;
    private final Object data;

    public n(float x, float y) {
        this(x, y, null);
    }

    public n(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getY() {
        return y;
    }

    /** The attached object. */
    public Object h() {
        return data;
    }

    /** The x value. */
    public float i() {
        return x;
    }
}
