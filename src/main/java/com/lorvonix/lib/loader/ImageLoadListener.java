package com.lorvonix.lib.loader;

/**
 * Told when an image has been shown or has failed to load.
 */
public interface ImageLoadListener {
    void onCompleted();

    void onError();
}
