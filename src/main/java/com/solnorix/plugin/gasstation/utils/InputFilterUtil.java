package com.solnorix.plugin.gasstation.utils;

import android.text.InputFilter;

/**
 * Input filters of the form fields.
 */
public class InputFilterUtil {

    /**
     * Keeps the text at most max characters long.
     */
    public static class LengthFilter extends InputFilter.LengthFilter {
        public LengthFilter(int max) {
            super(max);
        }
    }
}
