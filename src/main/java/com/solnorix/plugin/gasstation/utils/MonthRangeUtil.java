/*
 * Turns a yyyy-MM month into the yyyy-MM-dd strings of its first and last day.
 */
package com.solnorix.plugin.gasstation.utils;

import com.solnorix.utils.date.DateTimeUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public final class MonthRangeUtil {

    public static String[] monthRange(String month) {
        String[] monthRange = new String[2];
        monthRange[0] = month + "-01";
        try {
            Date date = DateTimeUtil.convert2Date(monthRange[0], "yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Adding a month and then stepping back one day lands on the last day, so February of
            // a leap year ends on the 29th.
            cal.add(Calendar.MONTH, 1);
            cal.add(Calendar.DAY_OF_MONTH, -1);
            Date monthLastDay = cal.getTime();
            monthRange[1] = DateTimeUtil.format(monthLastDay, "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return monthRange;
    }
}
