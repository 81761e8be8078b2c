/*
 * Gives the first occurrence of a substring an absolute text size and returns the styled
 * SpannableString.
 */
package com.solnorix.plugin.gasstation.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;

public final class HighlightUtil {

    /**
     * 将 text 中首次出现的 highlightText 设置为指定字号（dip）
     */
    public static SpannableString highlightText(final String text, final String highlightText, final int textSize) {
        SpannableString spannableString = new SpannableString(text);

        // If text or highlightText is empty, or the substring is not found, the string comes back
        // unstyled.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(highlightText)) {
            int start = text.indexOf(highlightText);

            if (start == -1) {
                return spannableString;
            }

            // true makes textSize a dip value. For text "共12元" and highlight "12", start is 1 and
            // the span covers characters 1 to 3.
            CharacterStyle span = new AbsoluteSizeSpan(textSize, true);
            spannableString.setSpan(span, start, start + highlightText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }
}
