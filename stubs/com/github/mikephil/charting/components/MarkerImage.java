// Stand-in for MPAndroidChart's MarkerImage: a drawable drawn at the selected value, with a size and
// an offset.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.FSize;

public class MarkerImage {
    private final Drawable drawable;
    private FSize size;
    private float offsetX;
    private float offsetY;

    public MarkerImage(Context context, int drawableResourceId) {
        this.drawable = context.getResources().getDrawable(drawableResourceId, null);
    }

    public void setSize(FSize size) {
        this.size = size;
    }

    public void setOffset(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /** Called with the selected entry before each draw; an image marker shows the same for all. */
    public void refreshContent(Entry entry, Highlight highlight) {
    }

    public void draw(Canvas canvas, float x, float y) {
        float width = size != null ? size.width : drawable.getIntrinsicWidth();
        float height = size != null ? size.height : drawable.getIntrinsicHeight();
        int left = (int) (x + offsetX);
        int top = (int) (y + offsetY);
        drawable.setBounds(left, top, left + (int) width, top + (int) height);
        drawable.draw(canvas);
    }
}
