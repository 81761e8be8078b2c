package com.lorvonix.lib.loader;

/**
 * Thrown when a request has nothing to show its image in.
 */
public class ImageConfigException extends RuntimeException {
    public ImageConfigException(String message) {
        super(message);
    }
}
