/*
 * Holds one process-wide Context that init stores and getContext returns; getContext gives null
 * until init has run, and a later init replaces the stored value.
 */
package com.solnorix.utils;

import android.content.Context;

/**
 * <li>{@link Application#onCreate()} 中调用 {#init}</li>
 */
public final class AppContext {
    private static Context sContext;

    private AppContext() {
        throw new AssertionError("Don't instance!");
    }

    public static void init(Context context) {
        sContext = context;
    }

    public static Context getContext() {
        return sContext;
    }
}
