package com.solnorix.uranus.common.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a field take a decimal number of at most integerDigits digits before the point and
 * decimalDigits after it; an edit that would break this is refused.
 */
public class DecimalInputFilter implements InputFilter {
    private final int integerDigits;
    private final int decimalDigits;

    public DecimalInputFilter(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        String pattern = "\\d{0," + integerDigits + "}" + (decimalDigits > 0 ? "(\\.\\d{0," + decimalDigits + "})?" : "");
        return result.matches(pattern) ? null : "";
    }
}
