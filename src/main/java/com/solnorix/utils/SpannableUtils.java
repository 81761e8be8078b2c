/*
 * Colours one range of characters in a SpannableString with a foreground colour.
 */
package com.solnorix.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 部分文字着色。
 */
public final class SpannableUtils {

    private SpannableUtils() {
        throw new AssertionError("Don't instance! ");
    }

    /**
     * Wraps text in a new SpannableString; the returned object can go back into the other overload
     * to colour further ranges.
     */
    public static SpannableString setTextColor(String text, int start, int end, int color) {
        return setTextColor(new SpannableString(text), start, end, color);
    }

    /**
     * Colours the characters from start (inclusive) to end (exclusive) of text.
     */
    public static SpannableString setTextColor(SpannableString text, int start, int end, int color) {
        // start and end must lie within text with start not after end, or setSpan throws; for
        // "Total 12" with 6 and 8, "12" is coloured.
        text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
