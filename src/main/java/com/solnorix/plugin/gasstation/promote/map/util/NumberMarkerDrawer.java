/*
 * Draws a number onto a copy of a marker bitmap, reusing one Paint and one Canvas across calls.
 */
package com.solnorix.plugin.gasstation.promote.map.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class NumberMarkerDrawer {

    private final Paint paint = new Paint();
    private final Canvas canvas = new Canvas();
    private final float scale;

    public NumberMarkerDrawer(float scale) {
        // A non-positive scale is stored as 1; the stored value sets the text position in
        // drawCount.
        this.scale = scale <= 0f ? 1 : scale;

        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(10 * scale);
    }

    public Bitmap drawCount(int count, Bitmap background) {
        Bitmap result = Bitmap.createBitmap(background.getWidth(), background.getHeight(),
                Bitmap.Config.ARGB_8888);
        canvas.setBitmap(result);
        canvas.drawBitmap(background, 0f, 0f, null);
        // Text is centred horizontally with its baseline 20 * scale from the top; for a 60 px wide
        // background and scale 2, it lands at x 30, y 40.
        canvas.drawText(String.valueOf(count), background.getWidth() / 2f, 20 * scale, paint);
        return result;
    }

}
