/*
 * Builds Universal Image Loader display options that skip the disc cache, decode images as RGB_565
 * at two bytes per pixel, and fade them in over 300 ms.
 */
package com.solnorix.plugin.gasstation.utils;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.solnorix.phantom.plugin.gasstationadmin.R;

public final class ImageOptionsUtil {

    public static DisplayImageOptions createOptions() {
        return new DisplayImageOptions.Builder()
                .cacheOnDisc(false)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();
    }

    /**
     * Same settings, plus default_bg shown while loading, when the URI is empty and when loading
     * fails.
     */
    public static DisplayImageOptions createOptionsWithStub() {
        return new DisplayImageOptions.Builder()
                .cacheOnDisc(false)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(300))
                .showStubImage(R.drawable.default_bg)
                .showImageForEmptyUri(R.drawable.default_bg)
                .showImageOnFail(R.drawable.default_bg)
                .build();
    }
}
