/*
 * Converts yuan strings to fen and formats fen amounts and ratios; Locale.ENGLISH keeps a period
 * as the decimal separator.
 */
package com.solnorix.plugin.gasstation.utils;

import java.math.BigDecimal;
import java.util.Locale;

public final class MoneyUtil {

    /**
     * longValue truncates the product, so "12.345" gives 1234. Unparsable text throws
     * NumberFormatException.
     */
    public static long yuanToFen(String yuan) {
        return new BigDecimal(yuan).multiply(new BigDecimal(100)).longValue();
    }

    public static String formatPercent(double db) {
        return String.format(Locale.ENGLISH, "%.2f", db * 100) + "%";
    }

    public static String formatFen(long fen) {
        return formatFen(fen, false);
    }

    /**
     * With forceFormat, integer division drops the cents, so 1999 gives "19"; without it, 1999
     * gives "19.99".
     */
    public static String formatFen(long fen, boolean forceFormat) {
        if (forceFormat) {
            return String.valueOf(fen / 100);
        } else {
            return String.format(Locale.ENGLISH, "%.2f", fen * 1d / 100);
        }
    }
}
