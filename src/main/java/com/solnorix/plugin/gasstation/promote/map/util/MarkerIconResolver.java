/*
 * Maps four flags to a marker icon index through a fixed chain of checks, and falls back to the
 * default index when no flag is set.
 */
package com.solnorix.plugin.gasstation.promote.map.util;

/**
 * 坐标icon下标判断
 */
public final class MarkerIconResolver {

    /**
     * 获取默认icon
     */
    public static int getDefaultIcon() {
        return 11;
    }

    /**
     * 获取地图坐标的下标
     */
    public static int getIconIndex(boolean s, boolean d,
                                   boolean g, boolean f) {
        // Checks run top to bottom and the first match wins, so s outranks the others. s and f
        // true with g false gives 20, but s, f and g true with d false skips that branch and gives
        // 15.
        if (s && d && g) {
            return 18;
        } else if (s && d) {
            return 17;
        } else if (s && f && !g) {
            return 20;
        } else if (s && g) {
            return 15;
        } else if (s) {
            return 12;
        } else if (d && g) {
            return 16;
        } else if (d) {
            return 14;
        } else if (g) {
            return 13;
        } else if (f) {
            return 19; //选择全部的加油卡，之选中运输表加油站展示
        } else {
            return getDefaultIcon();
        }
    }
}
