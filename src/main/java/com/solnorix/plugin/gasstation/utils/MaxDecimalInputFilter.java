/*
 * Input filter that caps the digits after the decimal point at maxDecimals by inspecting the text
 * as it stood before the edit. Returning null accepts the change, and returning an empty string
 * rejects it.
 */
package com.solnorix.plugin.gasstation.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxDecimalInputFilter implements InputFilter {

    private final int maxDecimals;

    public MaxDecimalInputFilter(int maxDecimals) {
        this.maxDecimals = maxDecimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String current = dest.toString();
        int indexOfPoint = -1;
        int len = current.length();
        for (int i = 0; i < len; i++) {
            if ('.' == current.charAt(i)) {
                indexOfPoint = i;
                break;
            }
        }

        if (indexOfPoint < 0) {
            return null;
        }

        // Once a point exists, a second one is refused.
        if (".".contentEquals(source)) {
            return "";
        }

        // Edits at or before the point change the integer part and are never limited.
        if (dend <= indexOfPoint) {
            return null;
        }

        // This count includes the point itself. With maxDecimals 2, "3.1" gives 2 and accepts
        // another digit, while "3.12" gives 3 and rejects one. A deletion answered with "" still
        // deletes, because its replacement is empty anyway.
        int decimals = len - indexOfPoint;
        if (decimals > maxDecimals) {
            return "";
        }
        return null;
    }
}
