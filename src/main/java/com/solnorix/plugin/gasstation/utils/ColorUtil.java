package com.solnorix.plugin.gasstation.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.solnorix.utils.AppContext;

/**
 * Reads strings, colours and drawables of the plug-in's resources where no Context is at hand.
 */
public class ColorUtil {

    public static String getString(int id, Object... args) {
        return AppContext.getContext().getString(id, args);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(AppContext.getContext(), id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(AppContext.getContext(), id);
    }
}
