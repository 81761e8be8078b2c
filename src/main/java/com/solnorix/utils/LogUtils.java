/*
 * Older entry point for the application Context; it returns whatever AppContext.getContext
 * returns.
 */
package com.solnorix.utils;

import android.content.Context;

/**
 * 旧的取应用 Context 的入口，交给 {@link AppContext}。
 */
public final class LogUtils {

    private LogUtils() {
        throw new AssertionError("Don't instance! ");
    }

    public static Context getContext() {
        return AppContext.getContext();
    }
}
