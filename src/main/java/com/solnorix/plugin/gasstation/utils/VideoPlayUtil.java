package com.solnorix.plugin.gasstation.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.solnorix.plugin.gasstation.widget.mediaselector.image.ImageFileUtil;

import java.io.File;

/**
 * Plays a video by its address in the system's player, and names and locates video files.
 */
public class VideoPlayUtil {

    public static void play(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * A picked video as a file path: a content address is copied into the cache first.
     */
    public static String getPathFromUri(Activity activity, Uri uri) {
        if (uri == null || uri.getScheme() == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        return ImageFileUtil.copyUriToFile(activity, uri, createFileName("mp4"));
    }

    public static File getVideoDir(Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        return dir != null ? dir : activity.getCacheDir();
    }

    public static String createFileName(String extension) {
        return "VID_" + System.currentTimeMillis() + "." + extension;
    }
}
