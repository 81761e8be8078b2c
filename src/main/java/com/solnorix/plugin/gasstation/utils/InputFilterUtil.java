package com.solnorix.plugin.gasstation.utils;

/**
 * Input filters of the form fields.
 */
public class InputFilterUtil {

    /**
     * Keeps at most max digits after the decimal point (0 for whole numbers such as counts, 2 for
     * metres and money).
     */
    public static class LengthFilter extends MaxDecimalInputFilter {
        public LengthFilter(int max) {
            super(max);
        }
    }
}
