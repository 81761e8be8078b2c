package com.lorvonix.lib.loader;

import android.view.View;

/**
 * Animates the view an image has just been shown in.
 */
public interface TargetAnimation {
    void animate(View view);
}
