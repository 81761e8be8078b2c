/*
 * Unboxes nullable numbers, returning zero for null where plain unboxing would throw a
 * NullPointerException.
 */
package com.solnorix.plugin.gasstation.utils;

public final class NullSafeUtil {

    public static double doubleOrZero(Double value) {
        return null == value ? 0D : value;
    }

    public static int intOrZero(Integer value) {
        return null == value ? 0 : value;
    }

    public static long longOrZero(Long value) {
        return null == value ? 0L : value;
    }
}
