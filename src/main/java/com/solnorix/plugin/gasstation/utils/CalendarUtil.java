/*
 * Time helpers on epoch milliseconds. They snap an instant to the start or end of its day or
 * month, step back a month, compare months, and format a duration as day/hour/minute text. Each
 * call builds a fresh Calendar in the default time zone, so results follow the device's zone.
 * Month arguments use Calendar's zero-based numbering.
 */
package com.solnorix.plugin.gasstation.utils;

import java.util.Calendar;

public final class CalendarUtil {

    public static long currentMonthStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * month is zero-based as in Calendar, so 0 is January.
     */
    public static long dayStart(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, 0, 0, 0);
        // The six-field set keeps the millisecond taken from getInstance, so the millisecond must
        // be zeroed separately.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Moves the time to 23:59:59.999 of the same day, the last millisecond before the next day
     * starts.
     */
    public static long dayEnd(long timeInMillions) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillions);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * Year and month must both match, so the same month in different years gives false.
     */
    public static boolean isSameMonth(long timeInMillions1, long timeInMillions2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(timeInMillions1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(timeInMillions2);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH);
    }

    /**
     * Zero-based month as in dayStart. The millisecond is set after the six-field set for the same
     * reason.
     */
    public static long dayEnd(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static long dayStart(long timeInMillions) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillions);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long monthStart(long timeInMillions) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillions);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Calendar.add keeps the time of day and clamps the day to the target month's length, so a
     * 31st moves to the last day of a shorter previous month.
     */
    public static long previousMonth(long timeInMillions) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillions);
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTimeInMillis();
    }

    /**
     * Anything under one minute, including negative input, gives an empty string. Otherwise whole
     * days, hours and minutes come from truncating division.
     */
    public static String formatDuration(long duration) {
        String ret;

        if (duration < 60 * 1000) {
            ret = "";
        } else if (duration < 3600 * 1000) {
            long minutes = duration / (1000 * 60);
            ret = String.format("%2d分", minutes);
        } else if (duration < 3600 * 24 * 1000) {
            long hours = duration / (1000 * 60 * 60);
            long minutes = (duration - hours * 1000 * 60 * 60) / (1000 * 60);
            ret = String.format("%2d小时%2d分", hours, minutes);
        } else {
            long days = duration / (1000 * 60 * 60 * 24);
            long hours = (duration - days * 1000 * 60 * 60 * 24) / (1000 * 60 * 60);
            long minutes = (duration - days * 1000 * 60 * 60 * 24 - hours * 1000 * 60 * 60) / (1000 * 60);
            ret = String.format("%2d天%2d小时%2d分", days, hours, minutes);
        }

        // %2d pads with a space, which is then turned into 0: 3,900,000 ms formats as " 1小时 5分"
        // and comes out as "01小时05分".
        return ret.replace(" ", "0");
    }

    // The same dates under the names the dashboards use: the contrast time is the same instant a
    // month earlier, the default range runs from this month's start to the end of today.
    public static long getContrastTime(long timeInMillions) {
        return previousMonth(timeInMillions);
    }

    public static long getDefaultStartTime() {
        return currentMonthStart();
    }

    public static long getEndTime(long timeInMillions) {
        return dayEnd(timeInMillions);
    }
}
