/*
 * Turns an ImageRequest into Glide RequestOptions and applies them to a builder the caller
 * supplies. When createOptionsOnly is set, only the priority is applied. Otherwise the request
 * size, a custom transformation, a placeholder and an error drawable are applied as well. A
 * rounded placeholder is built here when roundDp is positive, converting dp to pixels with the
 * system display density. A second overload maps the library's bitmap config to a Glide
 * DecodeFormat.
 */
package com.lorvonix.lib.loader.impl.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.lorvonix.lib.loader.BitmapConfig;
import com.lorvonix.lib.loader.ImageRequest;
import com.lorvonix.lib.loader.Size;
import com.lorvonix.lib.loader.Transformation;
import com.lorvonix.lib.util.BitmapUtils;

import java.security.MessageDigest;

public final class RequestConverter {
    private RequestConverter() {}

    public static RequestBuilder convert(Context context, boolean createOptionsOnly, RequestBuilder<?> originalRequest, ImageRequest config) {
        RequestBuilder<?> finalRequest = originalRequest;
        RequestOptions options = new RequestOptions();
        if (config.getPriority() != null) {
            Priority finalPriority = Priority.IMMEDIATE;
            ImageRequest.Priority configPriority = config.getPriority();
            // LOW, NORMAL and HIGH map to the Glide priority of the same name; anything else
            // becomes IMMEDIATE.
            switch (configPriority) {
                case LOW:
                    finalPriority = Priority.LOW;
                    break;
                case NORMAL:
                    finalPriority = Priority.NORMAL;
                    break;
                case HIGH:
                    finalPriority = Priority.HIGH;
                    break;
                default:
                    finalPriority = Priority.IMMEDIATE;
            }
            options.priority(finalPriority);
        }
        // This path applies only the priority and returns the same builder.
        if (createOptionsOnly) {
            finalRequest.apply(options);
            return finalRequest;
        }
        Size size = config.getSize();
        if (size != null) {
            // The size is used exactly as given; zero dimensions are not replaced with screen size
            // here.
            options.override(size.width, size.height);
        }
        Transformation transformation = config.getTransformation();
        if (transformation != null) {
            options.transform(new TransformationWrapper(context, transformation));
        }
        Drawable original = config.getPlaceHolderDrawable();
        Drawable transformed;
        if (original == null) {
            // Without rounding, the resource id is passed straight to Glide.
            if (config.getRoundDp() <= 0) {
                options.placeholder(config.getPlaceHolderResId());
            } else {
                float density = Resources.getSystem().getDisplayMetrics().density;
                // For example, roundDp 8 on a density of 2.0 gives a 16-pixel corner radius. The
                // resource is decoded into a new bitmap on every call.
                float radius = config.getRoundDp() * density;
                transformed = BitmapUtils.getDrawableFromBitmap(BitmapUtils.getRoundedCornerBitmap(BitmapFactory.decodeResource(context.getResources(), config.getPlaceHolderResId()), radius));
                options.placeholder(transformed);
            }
        } else {
            if (config.getRoundDp() <= 0) {
                options.placeholder(original);
            } else {
                // A supplied Drawable is rounded with the same dp-to-pixel radius.
                transformed = BitmapUtils.getRoundedCornerBitmap(original, Resources.getSystem().getDisplayMetrics().density * config.getRoundDp());
                options.placeholder(transformed);
            }
        }
        Drawable errorDrawable = config.getErrorPlaceHolderDrawable();
        // An error Drawable takes precedence over the error resource id.
        if (errorDrawable == null) {
            options.error(config.getErrorPlaceHolderResId());
        } else {
            options.error(errorDrawable);
        }

        finalRequest.apply(options);
        return finalRequest;
    }

    /**
     * A null or unmatched config returns DecodeFormat.DEFAULT.
     */
    public static DecodeFormat convert(BitmapConfig.Config config) {
        if (config == null) {
            return DecodeFormat.DEFAULT;
        }
        switch (config) {
            case RGB_565:
                return DecodeFormat.PREFER_RGB_565;
            case ARGB_8888:
                return DecodeFormat.PREFER_ARGB_8888;
        }
        return DecodeFormat.DEFAULT;
    }

    /**
     * Passes the bitmap to the custom Transformation unchanged, without cropping it first.
     */
    private static class TransformationWrapper extends BitmapTransformation {
        private Transformation mActual;

        public TransformationWrapper(Context context, Transformation transformation) {
            mActual = transformation;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return mActual.transform(toTransform, outWidth, outHeight);
        }

        /**
         * Writes nothing to the digest, so this transformation adds nothing to the disk cache key.
         */
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }
    }
}
