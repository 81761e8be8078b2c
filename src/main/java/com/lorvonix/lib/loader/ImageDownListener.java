package com.lorvonix.lib.loader;

/**
 * Told the local path of a downloaded image, or that the download failed.
 */
public interface ImageDownListener {
    void onCompleted(String path);

    void onError();
}
