// Stand-in for MPAndroidChart's ViewPortHandler: the rectangle of the view the data is drawn in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    public final RectF content = new RectF();

    /** Whether a pixel position lies inside the content rectangle. */
    public boolean isInBounds(float x, float y) {
        return x >= content.left - 0.5f && x <= content.right + 0.5f && y >= content.top - 0.5f && y <= content.bottom + 0.5f;
    }
}
