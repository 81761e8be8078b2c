/*
 * Converts dp to pixels and reads the screen size from the context's display metrics.
 */
package com.solnorix.utils.app;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与单位换算。
 */
public final class ScreenUtil {

    private ScreenUtil() {
        throw new AssertionError("Don't instance! ");
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds half up for positive values: 10dp at density 2.75 is
        // 27.5, which gives 28 pixels.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * @return the screen width (x) and height (y) in pixels
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
