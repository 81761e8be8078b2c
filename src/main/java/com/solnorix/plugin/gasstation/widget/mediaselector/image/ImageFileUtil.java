/*
 * Turns an image Uri into a filesystem path string. For "file" URIs the path is taken straight
 * from the Uri. For "content" URIs the content resolver's stream is copied into the app cache
 * directory under a timestamped .jpg name, and the path of that copy is returned. A null Uri, a
 * null or other scheme, a missing authority or any failure while copying all yield null, and
 * exceptions are only printed.
 */
package com.solnorix.plugin.gasstation.widget.mediaselector.image;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageFileUtil {
    /**
     * Returns null without creating a file when the stream is null. Otherwise it deletes any
     * existing cache file of that name and copies the stream in 8 KB chunks. The caller keeps
     * ownership of the input stream and must close it; only the output is closed here, and a
     * failure to close it is printed rather than thrown.
     */
    private static File copyStreamToCache(Context context, InputStream is, String imageName) throws IOException {
        if (null == is) {
            return null;
        }
        byte[] buffer = new byte[8192];
        int len;
        OutputStream output;
        File cacheFile = new File(context.getCacheDir(), imageName);
        if (cacheFile.exists()) {
            cacheFile.delete();
        }
        output = new FileOutputStream(cacheFile);
        try {
            while ((len = is.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            output.flush();
        } finally {
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return cacheFile;
    }

    public static String copyUriToFile(Context context, Uri uri, String fileName) {
        String authority = uri.getAuthority();
        String realPath = null;
        // Content URIs without an authority are not read, so the method returns null for them.
        if (null != authority) {
            InputStream is = null;
            try {
                is = context.getContentResolver().openInputStream(uri);
                File cacheFile = copyStreamToCache(context, is, fileName);
                // A null file from a null stream makes getPath throw, which the catch below turns
                // into a null result.
                realPath = cacheFile.getPath();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (null != is) {
                    try {
                        is.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return realPath;
    }

    public static String getImagePath(Uri uri, Context context) {
        if (null == uri || null == uri.getScheme()) {
            return null;
        }
        String scheme = uri.getScheme();

        switch (scheme) {
            case "content":
                // The name comes from the current millisecond. Two calls in the same millisecond
                // therefore target one cache file, and the later copy replaces the earlier one.
                return copyUriToFile(context, uri, System.currentTimeMillis() + ".jpg");
            case "file":
                return uri.getPath();
            default:
                return null;
        }
    }
}
