/*
 * Draws a filled, anti-aliased circle in one color, sized by its diameter, with a 12-pixel
 * default. The circle sits at the top-left of the canvas coordinates, whatever the drawable's
 * bounds are. Intrinsic width and height both report the diameter, so containers size it as a
 * square.
 */
package com.solnorix.plugin.gasstation.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class CircleDrawable extends Drawable {

    private Paint paint;
    private int diameter;

    public CircleDrawable(int color) {
        this(color, 12);
    }

    public CircleDrawable(int color, int diameter){
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        this.diameter = diameter;
    }

    @Override
    public void draw(Canvas canvas) {
        // A diameter of 12 gives center (6, 6) and radius 6.
        canvas.drawCircle(diameter / 2.0f, diameter / 2.0f, diameter / 2.0f, paint);
    }

    @Override
    public int getIntrinsicHeight() {
        return getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicWidth() {
        return diameter;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }
}
