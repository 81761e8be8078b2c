/*
 * An image framework implements these operations: setup through init, and asynchronous loads bound
 * to an application context, activity or support or platform fragment. It also covers synchronous
 * loads that return a bitmap or bytes, downloads, cached-file lookup, cache clearing, and cancel,
 * pause and resume per target.
 */
package com.lorvonix.lib.loader;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

/**
 * The image framework ImageLoader hands its requests to.
 */
public interface IImageFramework {
    void init(Context context);

    void load(Context context, ImageRequest request);

    void load(Activity activity, ImageRequest request);

    void load(FragmentActivity activity, ImageRequest request);

    void load(androidx.fragment.app.Fragment fragment, ImageRequest request);

    void load(Fragment fragment, ImageRequest request);

    /**
     * Returns the bitmap directly rather than through a listener on the request.
     */
    Bitmap loadSync(Context context, ImageRequest request);

    byte[] loadBytesSync(Context context, ImageRequest request);

    void down(Context context, ImageRequest request);

    File getCachedFile(Context context, String url, String diskCachePath);

    void cancel(Context context, Object target);

    void pause(Context context, Object target);

    void resume(Context context, Object target);

    void clearDiskCache(Context context);

    void clearMemoryCache(Context context);
}
