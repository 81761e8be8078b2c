package com.solnorix.imageloader;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The plug-in's image loader (Universal Image Loader), started by the Application.
 */
public class WuliuImageLoader extends ImageLoader {
    private static volatile WuliuImageLoader instance;

    protected WuliuImageLoader() {
    }

    public static WuliuImageLoader getInstance() {
        if (instance == null) {
            synchronized (WuliuImageLoader.class) {
                if (instance == null) {
                    instance = new WuliuImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the loader; the cached files are named by fileNameGenerator, which the caller also
     * gives config's disc cache.
     */
    public void init(ImageLoaderConfiguration config, FileNameGenerator fileNameGenerator) {
        init(config);
        // The plug-in also loads through the library's own loader (the invite code's picture).
        ImageLoader.getInstance().init(config);
    }
}
