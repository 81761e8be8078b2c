/*
 * Older class name; format forwards to DateTimeUtil.format with the same millis and pattern.
 */
package com.solnorix.utils.date;

/**
 * 旧的日期工具类名，格式化交给 {@link DateTimeUtil}。
 */
public final class DateUtils {

    private DateUtils() {
        throw new AssertionError("Don't instance! ");
    }

    public static String format(long millis, String pattern) {
        return DateTimeUtil.format(millis, pattern);
    }
}
