/*
 * Runs work on the main thread through one Handler bound to the main Looper.
 */
package com.solnorix.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 切到主线程执行。
 */
public final class UI_Utils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UI_Utils() {
        throw new AssertionError("Don't instance! ");
    }

    public static void postToUiThread(Runnable runnable) {
        // Always queued, so even a call made on the main thread runs only after the current
        // message finishes.
        HANDLER.post(runnable);
    }

    public static void postToUiThreadDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }
}
