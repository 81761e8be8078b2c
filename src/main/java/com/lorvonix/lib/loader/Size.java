package com.lorvonix.lib.loader;

/**
 * Width and height in pixels; 0 stands for the screen's size on that side.
 */
public class Size {
    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
