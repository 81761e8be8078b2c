package com.solnorix.plugin.gasstation.utils.input;

import android.widget.EditText;

/**
 * Keeps a money input a plain decimal: at most two places after the point, "." becomes "0." and
 * no leading zeros.
 */
public class DecimalInputHelper {

    public static void formatInput(EditText input, CharSequence s) {
        String text = s.toString();
        String fixed = text;
        int point = fixed.indexOf('.');
        if (point >= 0 && fixed.length() - point - 1 > 2) {
            fixed = fixed.substring(0, point + 3);
        }
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        if (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        if (!fixed.equals(text)) {
            input.setText(fixed);
            input.setSelection(fixed.length());
        }
    }
}
