/*
 * Converts timestamps to x values counted in 10-minute steps from a fixed millisecond offset. It
 * labels them as hour and minute through DateTimeUtil.
 */
package com.solnorix.plugin.gasstation.widget.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.solnorix.utils.date.DateTimeUtil;

/**
 * 时间值格式化
 */
public class TimeAxisValueFormatter implements IAxisValueFormatter {

    /**
     * 1483200000000相当于2017-01-01
     */

    public static float toAxisValue(long dateTimeInMilli) {
        return (dateTimeInMilli - 1483200000000L) / (10 * 60 * 1000.0f); //每10分钟为一刻度
    }

    public static long fromAxisValue(float axisValue) {
        // Fractions are cut before scaling, so 2.5 maps back to 20 minutes past the offset, not
        // 25.
        return (long) axisValue * 60L * 1000L * 10L + 1483200000000L;
    }

    @Override
    public String getFormattedValue(float axisValue, AxisBase axis) {
        long timeInMillis = fromAxisValue(axisValue);

        return DateTimeUtil.format(timeInMillis, "HH:mm");
    }
}
