package com.lorvonix.lib.loader;

import android.content.Context;

/**
 * What ImageLoader.init needs: the application context, the framework that loads, the disk cache
 * path and whether image downloads are reported to statistics.
 */
public class ImageSetting {
    private final Context context;
    private final IImageFramework imageAdapter;
    private final String diskCachePath;
    private final boolean postImageHttpLog;

    public ImageSetting(Context context, IImageFramework imageAdapter, String diskCachePath, boolean postImageHttpLog) {
        this.context = context;
        this.imageAdapter = imageAdapter;
        this.diskCachePath = diskCachePath;
        this.postImageHttpLog = postImageHttpLog;
    }

    public Context getContext() {
        return context;
    }

    public IImageFramework getImageAdapter() {
        return imageAdapter;
    }

    public String getDiskCachePath() {
        return diskCachePath;
    }

    public boolean isPostImageHttpLog() {
        return postImageHttpLog;
    }
}
