package com.solnorix.mbmap.log;

import android.util.Log;
import android.text.TextUtils;

/**
 * Logs the map's events under one tag; the parts of a message are joined with spaces.
 */
public final class MapLogger {
    private static final String TAG = "MBMap";

    private MapLogger() {
    }

    public static void log(String... parts) {
        Log.d(TAG, TextUtils.join(" ", parts));
    }
}
