// Stand-in for MPAndroidChart's view port handler (minified name f.j): the rectangle of the view the
// data is drawn in.
package com.github.mikephil.charting.f;

import android.graphics.RectF;

public class j {
    public final RectF content = new RectF();

    /** Whether a pixel position lies inside the content rectangle. */
    public boolean b(float x, float y) {
        return x >= content.left - 0.5f && x <= content.right + 0.5f && y >= content.top - 0.5f && y <= content.bottom + 0.5f;
    }
}
