/*
 * Converts between the dashboard's date strings, epoch-millisecond timestamps and chart x values,
 * and bounds the date range picker. Server dates use yyyy-MM-dd and short labels use yy.MM.dd.
 * parseChartX goes from string to millis through parseDate, then to an axis value through
 * DateAxisValueFormatter.
 */
package com.solnorix.plugin.gasstation.admin.home.dashboard;

import com.solnorix.plugin.gasstation.utils.CalendarUtil;
import com.solnorix.plugin.gasstation.widget.chart.DateAxisValueFormatter;
import com.solnorix.plugin.gasstation.widget.datepicker2.DateRangePickerDialog;
import com.solnorix.utils.date.DateTimeUtil;

import java.text.ParseException;

public final class DashboardDateUtil {

    /**
     * Wraps the checked ParseException in an unchecked IllegalArgumentException that carries the
     * bad input. Callers such as the gather chart catch it to skip just that one day.
     */
    public static float parseChartX(String serverDate) {
        try {
            return DateAxisValueFormatter.toAxisValue(parseDate(serverDate));
        } catch (ParseException e) {
            throw new IllegalArgumentException(
                    "The format of serverDate is wrong! expected: yyyy-MM-dd, actual: " + serverDate);
        }
    }

    public static String formatDate(long timestamp) {
        return DateTimeUtil.format(timestamp, "yyyy-MM-dd");
    }

    /**
     * 格式化时间段
     */
    public static String formatDateRange(long startDate, long endDate) {
        // Produces two yy.MM.dd labels joined by a hyphen, start first, with no check that start
        // comes before end.
        return new StringBuilder().append(formatShortDate(startDate))
                .append("-")
                .append(formatShortDate(endDate)).toString();
    }

    public static void initDatePicker(DateRangePickerDialog dialog) {
        // The lower bound is a fixed instant. The upper bound is the end of the current day,
        // worked out again on each call, so a picker opened later allows later dates.
        dialog.setMinDate(1504195200000L);
        dialog.setMaxDate(CalendarUtil.dayEnd(System.currentTimeMillis()));
    }

    public static long parseDate(String dateString) throws ParseException {
        return DateTimeUtil.convert2Millis(dateString, "yyyy-MM-dd");
    }

    public static String formatShortDate(long timestamp) {
        return DateTimeUtil.format(timestamp, "yy.MM.dd");
    }
}
