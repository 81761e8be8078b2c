// Stand-in for MPAndroidChart's Entry, the plain name of data.n.
package com.github.mikephil.charting.data;

public class Entry extends n {
    public Entry(float x, float y) {
        super(x, y);
    }

    public Entry(float x, float y, Object data) {
        super(x, y, data);
    }

    public Object getData() {
        return h();
    }
}
