/*
 * Converts timestamps to chart x values counted in days from a fixed millisecond offset, and back
 * again. It labels them as dates whose detail depends on how much of the chart's x range is
 * visible.
 */
package com.solnorix.plugin.gasstation.widget.chart;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Calendar;

/**
 * 日期值格式化
 */
public class DateAxisValueFormatter implements IAxisValueFormatter {

    private final BarLineChartBase<?> chart;

    /**
     * 1483200000000相当于2017-01-01
     */
    public DateAxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    public static float toAxisValue(long dateTimeInMilli) {
        // One unit is 60 × 24 × 60 × 1000 = 86,400,000 ms, which is one day, so half a day past
        // the offset gives 0.5.
        return (dateTimeInMilli - 1483200000000L) / (60.0f * 24 * 60 * 1000);
    }

    public static long fromAxisValue(float axisValue) {
        // The cast happens before scaling, so fractions are dropped: 2.9 maps back to exactly 2
        // days past the offset.
        return (long) axisValue * 60L * 1000L * 60L * 24L + 1483200000000L;
    }

    @Override
    public String getFormattedValue(float axisValue, AxisBase axis) {
        long timeInMillis = fromAxisValue(axisValue);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH) + 1;
        final int date = calendar.get(Calendar.DATE);

        // More than 180 visible days gives year-month labels; otherwise the label is month-day.
        // Neither is zero padded, and Calendar uses the device's default time zone.
        if (chart.getVisibleXRange() > (60.0f * 3)) {
            return year + "-" + month;
        }

        return month + "-" + date;
    }
}
