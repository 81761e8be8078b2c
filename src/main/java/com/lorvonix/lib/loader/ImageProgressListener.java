package com.lorvonix.lib.loader;

/**
 * Told the download progress of an image in percent, with its length in bytes.
 */
public interface ImageProgressListener {
    void onProgress(int progress, long contentLength);
}
