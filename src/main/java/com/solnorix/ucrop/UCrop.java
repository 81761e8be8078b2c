/*
 * Builds and launches a crop request as an implicit "com.android.camera.action.CROP" intent, which
 * is handled by whatever app on the device answers it. of fixes the source and destination, and
 * the with* calls add extras to the same intent and return this for chaining. start records the
 * destination and launches the request. When the result arrives, getOutput and getError read the
 * cropped picture's uri or the failure from the returned intent, and fall back on what start
 * recorded.
 */
package com.solnorix.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Crops a picture with the device's crop screen (the "com.android.camera.action.CROP" intent): the
 * source, the aspect ratio and the largest result size go to it, and the cropped picture is
 * written to the destination. The result comes back to the activity's onActivityResult.
 */
public class UCrop {
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.solnorix.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.solnorix.ucrop.Error";

    /**
     * Every builder call writes into this one intent, and start launches it as built.
     */
    private final Intent intent = new Intent("com.android.camera.action.CROP");
    /**
     * Static, so it lasts from start until the result callback; each start overwrites it, so with
     * two crops pending the fallback is the later destination.
     */
    private static Uri pendingOutput;

    private UCrop(Uri source, Uri destination) {
        // The grant flags let the handling app read the source and write the destination.
        // return-data false asks it to write the file instead of sending the bitmap back. The
        // destination goes under both MediaStore.EXTRA_OUTPUT and EXTRA_OUTPUT_URI so start can
        // read it back.
        intent.setDataAndType(source, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                .putExtra("crop", "true")
                .putExtra("return-data", false)
                .putExtra(MediaStore.EXTRA_OUTPUT, destination)
                .putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(int x, int y) {
        intent.putExtra("aspectX", x).putExtra("aspectY", y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        // scale true goes with outputX and outputY and asks the handler to scale the crop to that
        // size.
        intent.putExtra("outputX", width).putExtra("outputY", height).putExtra("scale", true);
        return this;
    }

    public UCrop withOptions(Options options) {
        // putExtras copies every setting from the Options intent, so a key the builder set earlier
        // under the same name is replaced.
        intent.putExtras(options.extras);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        // Read before launching, so getOutput still has a uri when the returned intent carries
        // none.
        pendingOutput = intent.getParcelableExtra(EXTRA_OUTPUT_URI);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The cropped picture's uri. */
    public static Uri getOutput(Intent result) {
        // Looks in three places in order: the EXTRA_OUTPUT_URI extra, then the result's data uri,
        // then the destination start recorded; a null result goes straight to the last.
        Uri uri = result == null ? null : result.getParcelableExtra(EXTRA_OUTPUT_URI);
        if (uri == null && result != null) uri = result.getData();
        return uri != null ? uri : pendingOutput;
    }

    /** Why the crop failed. */
    public static Throwable getError(Intent result) {
        // Never returns null: with no result, or no error extra, a generic IllegalStateException
        // is returned instead.
        Throwable error = result == null ? null : (Throwable) result.getSerializableExtra(EXTRA_ERROR);
        return error != null ? error : new IllegalStateException("crop failed");
    }

    /** The crop screen's settings. */
    public static class Options {
        private final Intent extras = new Intent();

        public void setAllowedRotate(boolean allowed) {
            extras.putExtra("rotate", allowed);
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            extras.putExtra("outputFormat", format.name());
        }

        public void setCompressionQuality(int quality) {
            extras.putExtra("outputQuality", quality);
        }

        public void setMaxBitmapSize(int size) {
            extras.putExtra("maxBitmapSize", size);
        }

        public void setToolbarTitle(String title) {
            extras.putExtra(Intent.EXTRA_TITLE, title);
        }
    }
}
