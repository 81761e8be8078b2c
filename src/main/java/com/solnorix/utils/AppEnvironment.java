/*
 * Stores the app's runtime environment in a static field that setEnvironment writes and the
 * getters read. setEnvironment rejects null and logs each value it stores, while before the first
 * call getEnvironment returns null and isProduction returns false.
 */
package com.solnorix.utils;

import android.util.Log;

/**
 * <p>应用环境属性, 如：开发环境、测试环境、生产环境</p>
 * <p>
 * 运行环境通过{@link #setEnvironment(Environment)}设置。
 */
public final class AppEnvironment {
    private static final String TAG = "AppEnvironment";
    private static Environment sEnvironment;

    public enum Environment {
        PRODUCTION, // 生产环境
        TEST,       // 测试环境
        DEV;        // 开发环境
    }

    private AppEnvironment() {
        throw new AssertionError("Don't instance!");
    }

    public static void setEnvironment(Environment env) {
        if (env == null) {
            throw new RuntimeException("app environment must not be null");
        }
        Log.i(TAG, "app environment : " + env.name());
        AppEnvironment.sEnvironment = env;
    }

    public static Environment getEnvironment() {
        return sEnvironment;
    }

    public static boolean isProduction() {
        // Enum constants are singletons, so comparing with == is enough.
        return sEnvironment == Environment.PRODUCTION;
    }
}
