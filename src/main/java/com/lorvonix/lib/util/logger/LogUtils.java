package com.lorvonix.lib.util.logger;

import android.util.Log;

/**
 * Logging of the libraries under one tag.
 */
public final class LogUtils {

    private static final String TAG = "lorvonix";

    private LogUtils() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
