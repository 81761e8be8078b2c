package com.lorvonix.lib.loader;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Receives a loaded image for a view other than an ImageView.
 */
public interface Target {
    View getView();

    void onBitmapLoaded(Drawable drawable);
}
