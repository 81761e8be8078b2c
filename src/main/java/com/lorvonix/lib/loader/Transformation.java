package com.lorvonix.lib.loader;

import android.graphics.Bitmap;

/**
 * Changes a loaded bitmap before it is shown.
 */
public interface Transformation {
    Bitmap transform(Bitmap source, int outWidth, int outHeight);
}
