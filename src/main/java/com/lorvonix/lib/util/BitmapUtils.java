/*
 * Produces rounded-corner copies: a bitmap is painted through a clamped shader as a rounded
 * rectangle onto a new ARGB_8888 bitmap, and a drawable is first rendered into a bitmap at its
 * intrinsic size.
 */
package com.lorvonix.lib.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Rounds the corners of bitmaps and drawables.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap source, float radius) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Painting the source as a shader limits it to the rounded rectangle, so pixels outside
        // the corners stay transparent in the result.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    public static Drawable getRoundedCornerBitmap(Drawable source, float radius) {
        // Drawables with no intrinsic size report -1, such as a plain colour, so each side is kept
        // at least 1 pixel, since createBitmap rejects sizes of zero or less.
        int width = Math.max(1, source.getIntrinsicWidth());
        int height = Math.max(1, source.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        source.setBounds(0, 0, width, height);
        source.draw(canvas);
        return getDrawableFromBitmap(getRoundedCornerBitmap(bitmap, radius));
    }

    public static Drawable getDrawableFromBitmap(Bitmap bitmap) {
        // Built with the system resources, so the drawable takes the system density.
        return new BitmapDrawable(Resources.getSystem(), bitmap);
    }
}
