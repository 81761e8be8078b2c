package com.solnorix.ucrop.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.solnorix.utils.AppContext;

import java.io.File;

/**
 * The intents that take or pick a picture, and the files of the crop folder.
 */
public final class CropHelper {
    /** Pictures older than this are removed by deleteOldPicture. */
    private static final long OLD_MILLIS = 24 * 60 * 60 * 1000L;

    /** The view the last camera or gallery pick is for. */
    public static ImageView imageView;

    private CropHelper() {
    }

    private static File dir() {
        File base = AppContext.getContext().getExternalCacheDir();
        File dir = new File(base != null ? base : AppContext.getContext().getCacheDir(), "crop");
        dir.mkdirs();
        return dir;
    }

    /** The uri of a file named name in the crop folder ("crop_" and the time when name is empty). */
    public static Uri generateUri(String name) {
        String fileName = name == null || name.isEmpty() ? "crop_" + System.currentTimeMillis() + ".jpg" : name;
        return Uri.fromFile(new File(dir(), fileName));
    }

    /** The uri the crop of params' picture is written to. */
    public static Uri generateOutputUri(CropParams params) {
        return generateUri("crop_" + System.currentTimeMillis() + ".jpg");
    }

    public static Intent buildCameraIntent(Activity activity, CropParams params, ImageView view) {
        imageView = view;
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, params.uri);
    }

    public static Intent buildGalleryIntent(Activity activity, CropParams params, ImageView view) {
        imageView = view;
        return new Intent(Intent.ACTION_PICK).setType("image/*");
    }

    /** Removes the crop folder's pictures older than a day. */
    public static void deleteOldPicture() {
        File[] files = dir().listFiles();
        if (files == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (File file : files) {
            if (now - file.lastModified() > OLD_MILLIS) {
                file.delete();
            }
        }
    }
}
