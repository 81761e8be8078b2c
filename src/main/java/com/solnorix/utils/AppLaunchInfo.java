/*
 * Holds a random launch id and the wall-clock millisecond time at which it was made, both filled
 * by init and cleared by reset. Until init runs, or after reset, getLaunchId returns null and
 * getLaunchTime returns 0, and each init call makes a fresh id and time.
 */
package com.solnorix.utils;

import java.util.UUID;

/**
 * 应用启动信息, 包括启动ID和启动时间
 */
public final class AppLaunchInfo {
    private static String sLaunchId;
    private static long sLaunchTime;

    private AppLaunchInfo() {
        throw new AssertionError("Don't instance!");
    }

    private static void generateLaunchInfo() {
        sLaunchId = UUID.randomUUID().toString();
        sLaunchTime = System.currentTimeMillis();
    }

    public static String getLaunchId() {
        return sLaunchId;
    }

    public static long getLaunchTime() {
        return sLaunchTime;
    }

    public static void init() {
        generateLaunchInfo();
    }

    public static void reset() {
        sLaunchId = null;
        sLaunchTime = 0;
    }
}
