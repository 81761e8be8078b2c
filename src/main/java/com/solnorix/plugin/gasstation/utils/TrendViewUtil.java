/*
 * Shows a relative change on a TextView as a colored arrow and a percentage.
 */
package com.solnorix.plugin.gasstation.utils;

import android.content.Context;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gasstationadmin.R;

import java.text.DecimalFormat;

public final class TrendViewUtil {
    private static final DecimalFormat percentFormat = new DecimalFormat("#0.##%");
    private static final DecimalFormat decimalFormat = new DecimalFormat("#0.##");

    /**
     * A null value shows -- without touching the text color, so a reused view keeps its previous
     * color.
     */
    public static void bindTrend(TextView tvTrend, Float value) {
        if (value == null) {
            tvTrend.setText("--");
        } else {
            final Context context = tvTrend.getContext();

            // The % pattern multiplies by 100 and keeps up to two decimals: 0.1234 gives 12.34%
            // and 0.5 gives 50%.
            final String str = percentFormat.format(Math.abs(value));

            // Positive values are red with an up arrow, negative values use gs_color_AC5 with a
            // down arrow, and zero shows a plain 0% in color_1f2533.
            if (value > 0) {
                tvTrend.setTextColor(context.getResources().getColor(R.color.red));
                tvTrend.setText("↑" + str);
            } else if (value < 0) {
                tvTrend.setTextColor(context.getResources().getColor(R.color.gs_color_AC5));
                tvTrend.setText("↓" + str);
            } else {
                tvTrend.setTextColor(context.getResources().getColor(R.color.color_1f2533));
                tvTrend.setText(str);
            }
        }
    }
}
