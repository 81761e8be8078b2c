/*
 * Rounds the corners of a loaded image for Glide, optionally center-cropping it to the target size
 * first. The radius is given in dp and stored in pixels. equals, hashCode and updateDiskCacheKey
 * depend on that pixel radius and the crop flag, so Glide reuses cached results only for matching
 * settings.
 */
package com.lorvonix.lib.loader.impl.glide.transform;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.lorvonix.lib.loader.impl.glide.transform.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final int radius;
    private boolean isCenterCrop = false;

    public GlideRoundTransform(int radius) {
        this(radius, false);
    }

    public GlideRoundTransform(int radius, boolean isCenterCrop) {
        this.isCenterCrop = isCenterCrop;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Converts dp to pixels with the system density and truncates; radius 5 at density 1.5
        // gives 7, not 8.
        this.radius = (int) (density * radius);
    }

    /**
     * Paints the source through a clamped BitmapShader as a rounded rectangle into a same-size
     * ARGB_8888 bitmap, taken from the pool when one fits or else newly created; the area outside
     * the rounded rectangle is not painted.
     */
    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(
                    source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The radius compared is in pixels, so instances built from different dp values that
        // truncate to the same pixels are equal.
        if (o instanceof GlideRoundTransform) {
            GlideRoundTransform other = (GlideRoundTransform) o;
            // Equality covers both the radius and isCenterCrop.
            return other.radius == radius && other.isCenterCrop == isCenterCrop;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal objects with equal hashes.
        return 453056666;
    }

    @Override
    protected Bitmap transform(
            BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap tempBitmap = toTransform;
        if (isCenterCrop) {
            // Cropping first makes the corner radius apply to the final outWidth by outHeight
            // frame rather than to the uncropped image.
            tempBitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        }
        return TransformationUtils.roundedCorners(pool, tempBitmap, outWidth, outHeight, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The cache key holds the class id and the pixel radius as 4 big-endian bytes;
        // a trailing byte is added when isCenterCrop is set, so the two variants differ.
        messageDigest.update(ID_BYTES);

        // e.g. a radius of 22 px adds the bytes 00 00 00 16.
        byte[] radiusData = ByteBuffer.allocate(4).putInt(radius).array();
        messageDigest.update(radiusData);
        if (isCenterCrop) {
            messageDigest.update((byte) 1);
        }
    }

}
