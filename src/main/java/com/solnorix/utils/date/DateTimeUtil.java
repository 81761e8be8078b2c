/*
 * Formats millis or Dates and parses strings with SimpleDateFormat in the default locale, and
 * gives the first and last millisecond of today in the default time zone. A null time or Date
 * formats as an empty string, while parsing null throws ParseException at offset 0.
 */
package com.solnorix.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间格式化与解析，pattern 为 {@link SimpleDateFormat} 的格式。
 */
public final class DateTimeUtil {

    private DateTimeUtil() {
        throw new AssertionError("Don't instance! ");
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /**
     * A null time formats as an empty string.
     */
    public static String format(Long millis, String pattern) {
        return millis == null ? "" : format(millis.longValue(), pattern);
    }

    public static String format(Date date, String pattern) {
        // A new SimpleDateFormat is made on each call because instances are not thread-safe, so
        // none is shared between callers.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static Date convert2Date(String date, String pattern) throws ParseException {
        if (date == null) {
            throw new ParseException("null date", 0);
        }
        // SimpleDateFormat is lenient by default and parses from the start of the string, so
        // trailing text is ignored and out-of-range fields roll over, such as month 13 into the
        // next year.
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
    }

    public static long convert2Millis(String date, String pattern) throws ParseException {
        return convert2Date(date, pattern).getTime();
    }

    /**
     * @return 今天 00:00:00.000 的毫秒数
     */
    public static long todayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * @return 今天 23:59:59.999 的毫秒数
     */
    public static long todayEnd() {
        Calendar calendar = Calendar.getInstance();
        // Adding a calendar day, not a fixed 86,400,000 ms, lands on the next midnight even on a
        // 23- or 25-hour daylight-saving day; one millisecond before it is today's end.
        calendar.setTimeInMillis(todayStart());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }
}
