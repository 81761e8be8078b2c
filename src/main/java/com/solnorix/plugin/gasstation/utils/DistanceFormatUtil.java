/*
 * Formats meters as whole meters below 1000 (850.4 gives 850m) and otherwise as kilometers with
 * two decimals (1234 gives 1.23km), using the default locale's separator.
 */
package com.solnorix.plugin.gasstation.utils;

import java.util.Locale;

public final class DistanceFormatUtil {

    public static String formatDistance(double distance) {
        if (distance < 1000) {
            return String.format(Locale.getDefault(), "%.0f", distance) + "m";
        } else {
            return String.format(Locale.getDefault(), "%.2f", distance/1000) + "km";
        }
    }
}
