package com.lorvonix.lib.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File and bitmap helpers of ImageLoader.compressToFile.
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    /**
     * Copies the content of a uri into a file of the cache directory named after the uri's last
     * segment.
     */
    public static File from(Context context, Uri uri) throws IOException {
        File file = new File(context.getCacheDir(), uri.getLastPathSegment());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /**
     * Decodes the file at the largest power-of-two reduction that keeps it at least as big as
     * width x height.
     */
    public static Bitmap decodeSampledBitmapFromFile(File file, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    public static void qualityCompress(Bitmap bitmap, Bitmap.CompressFormat format, int quality, FileOutputStream out) throws IOException {
        if (!bitmap.compress(format, quality, out)) {
            throw new IOException("Compress bitmap failed !");
        }
    }
}
