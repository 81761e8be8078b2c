package com.lorvonix.lib.loader;

/**
 * Pixel formats a request may ask its bitmaps to be decoded in.
 */
public class BitmapConfig {
    public enum Config {
        RGB_565, ARGB_8888
    }
}
