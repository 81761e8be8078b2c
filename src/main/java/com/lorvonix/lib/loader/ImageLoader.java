/*
 * Process-wide facade that forwards loading, downloading, cache and pause/resume calls to an
 * IImageFramework chosen by the ImageSetting passed to init. The singleton comes from getInstance,
 * and init must run before any forwarding call because imageFramework is null until then. The
 * static with methods start an ImageRequest.Builder whose terminal calls come back here. The load
 * overloads first drop requests whose host activity is destroyed or whose fragment is detached.
 * compressToFile is the one operation done locally, through ImageUtil.
 */
package com.lorvonix.lib.loader;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solnorix.phantom.library.proxy.PhantomActivityAware;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageLoader {

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ImageLoader instance;
    private ImageSetting setting;
    private boolean initialized;
    private IImageFramework imageFramework;

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public static ImageRequest.Builder with(Fragment fragment) {
        return ImageRequest.Builder.obtain(fragment);
    }

    public static ImageRequest.Builder with(Context context) {
        return ImageRequest.Builder.obtain(context);
    }

    public static ImageRequest.Builder with(androidx.fragment.app.Fragment fragment) {
        return ImageRequest.Builder.obtain(fragment);
    }

    public void cancel(Context context, View view) {
        imageFramework.cancel(context, view);
    }

    @Deprecated
    public void cancel(Context context, Object requestManager) {
        imageFramework.cancel(context, requestManager);
    }

    public void clearCache(Context applicationContext) {
        clearDiskCache(applicationContext);
        clearMemoryCache(applicationContext);
    }

    public void clearDiskCache(Context applicationContext) {
        imageFramework.clearDiskCache(applicationContext);
    }

    public void clearMemoryCache(Context applicationContext) {
        imageFramework.clearMemoryCache(applicationContext);
    }

    public File compressToFile(Context context, ImageRequest imageRequest) throws IOException {
        FileOutputStream fos = null;
        File tempFile = null;
        // uri wins over file when both are set; ImageUtil resolves the uri to a File.
        if (imageRequest.getUri() != null){
            tempFile = ImageUtil.from(context,imageRequest.getUri());
        }else if (imageRequest.getFile() != null){
            tempFile = imageRequest.getFile();
        }
        // With no source or no target directory there is nothing to write, so null is returned.
        if (tempFile == null || TextUtils.isEmpty(imageRequest.saveImagePath())){
            return null;
        }
        // The output keeps the source's name inside saveImagePath: saveImagePath out and source
        // photo.jpg give out/photo.jpg.
        String tempPath = imageRequest.saveImagePath()+ File.separator+tempFile.getName();
        File tempImg = new File(tempPath);
        File tempParent = tempImg.getParentFile();
        if (!tempParent.exists()) {
            tempParent.mkdirs();
        }
        try {
            fos = new FileOutputStream(tempPath);
            // Decodes downsampled to the request size, then writes with maxQuality in
            // compressFormat. A request without a size throws here, and the catch turns that into
            // a null result.
            Bitmap sampledBitmap = ImageUtil.decodeSampledBitmapFromFile(tempFile, imageRequest.getSize().width, imageRequest.getSize().height);
            ImageUtil.qualityCompress(sampledBitmap, imageRequest.compressFormat, imageRequest.maxQuality(), fos);
            return new File(tempPath);
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the partly written file whenever the stream had been opened.
            if (fos != null) {
                tempImg.delete();
            }
        } finally {
            // An opened stream is flushed and closed on both the success and failure paths. An
            // IOException from this step propagates to the caller.
            if (fos != null) {
                fos.flush();
                fos.close();
            }
        }
        return null;
    }

    void down(Context applicationContext, ImageRequest imageRequest) {
        imageFramework.down(applicationContext, imageRequest);
    }

    public File findInCache(Context applicationContext, String url) {
        // Looks the url up in the disk cache directory configured in the setting.
        return imageFramework.getCachedFile(applicationContext, url, setting.getDiskCachePath());
    }

    public ImageSetting getSetting() {
        return setting;
    }

    /**
     * Only the first call takes effect; later calls, even with a different setting, are ignored.
     */
    public void init(ImageSetting setting) {
        if (!initialized) {
            this.setting = setting;
            initialized = true;
            imageFramework = setting.getImageAdapter();
            imageFramework.init(setting.getContext());
        }
    }

    void load(Activity activity, ImageRequest request) {
        // isDestroyed exists from API 17, so older devices skip the check and always load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) return;
        imageFramework.load(activity, request);
    }

    void load(Fragment fragment, ImageRequest imageRequest) {
        // The fragment must implement PhantomActivityAware or the cast throws. A null phantom
        // activity counts as detached, and nothing loads.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && ((PhantomActivityAware) fragment).getPhantomActivity() == null)
            return;
        imageFramework.load(fragment, imageRequest);
    }

    void load(Context context, ImageRequest imageRequest) {
        // Only Activity contexts are checked; application or service contexts always load.
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) context).isDestroyed())
                return;
        }
        imageFramework.load(context, imageRequest);
    }

    void load(androidx.fragment.app.Fragment fragment, ImageRequest imageRequest) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && fragment.getActivity() == null) return;
        imageFramework.load(fragment, imageRequest);
    }

    void load(FragmentActivity fragmentActivity, ImageRequest imageRequest) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && fragmentActivity.isDestroyed())
            return;
        imageFramework.load(fragmentActivity, imageRequest);
    }

    byte[] loadBytesSync(Context context, ImageRequest imageRequest) {
        return imageFramework.loadBytesSync(context, imageRequest);
    }

    Bitmap loadSync(Context context, ImageRequest imageRequest) {
        return imageFramework.loadSync(context, imageRequest);
    }

    public void pause(Context context, Object requestManager) {
        imageFramework.pause(context, requestManager);
    }

    public void resume(Context context, Object requestManager) {
        imageFramework.resume(context, requestManager);
    }
}
