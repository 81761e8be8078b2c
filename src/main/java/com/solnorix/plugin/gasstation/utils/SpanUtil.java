/*
 * Wraps the text in a SpannableString and, when value is found, colours only its first occurrence;
 * a null or empty value leaves the text uncoloured.
 */
package com.solnorix.plugin.gasstation.utils;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Colours the first place where a value stands in a sentence.
 */
public class SpanUtil {

    public static CharSequence highlight(Resources resources, String text, String value) {
        SpannableString span = new SpannableString(text);
        // For text "Pay 30 now" and value "30" the match starts at 4, so characters 4 to 6 are
        // coloured.
        int start = TextUtils.isEmpty(value) ? -1 : text.indexOf(value);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(resources.getColor(android.R.color.holo_orange_dark)),
                    start, start + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
