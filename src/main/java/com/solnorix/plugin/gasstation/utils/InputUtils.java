/*
 * Adds character and length limits to text views. Each limit is appended after the view's existing
 * filters, so several calls on one view stack. The character limits drop only the characters they
 * reject and keep the rest of the typed or pasted text.
 */
package com.solnorix.plugin.gasstation.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Input limits of the contract forms.
 */
public class InputUtils {

    /**
     * Account names and banks take no emoji or other symbol characters.
     */
    public static void applyInputRules(EditText input) {
        addFilter(input, new CharFilter() {
            @Override
            boolean accept(char c) {
                int type = Character.getType(c);
                // Surrogates are the two halves of a character outside the basic plane, where most
                // emoji lie, so both halves are rejected.
                return !Character.isSurrogate(c) && type != Character.OTHER_SYMBOL;
            }
        });
    }

    /**
     * At most maxLength characters; with alphanumeric only digits and Latin letters.
     */
    public static void limitInput(TextView input, int maxLength, boolean alphanumeric) {
        setMaxLength(input, maxLength);
        if (alphanumeric) {
            addFilter(input, new CharFilter() {
                @Override
                boolean accept(char c) {
                    // Only ASCII digits and letters pass; full-width digits and accented letters
                    // are dropped.
                    return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
                }
            });
        }
    }

    public static void setMaxLength(TextView input, int maxLength) {
        addFilter(input, new InputFilter.LengthFilter(maxLength));
    }

    public static void limitChineseOnly(TextView input) {
        addFilter(input, new CharFilter() {
            @Override
            boolean accept(char c) {
                return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
            }
        });
    }

    /**
     * An identity card number: 18 characters, digits and a final X.
     */
    public static void limitIdCard(TextView input) {
        setMaxLength(input, 18);
        addFilter(input, new CharFilter() {
            @Override
            boolean accept(char c) {
                // x or X passes at any position, since the filter checks each character on its own
                // and not its place.
                return (c >= '0' && c <= '9') || c == 'x' || c == 'X';
            }
        });
    }

    public static boolean isValidEmail(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static void clearDrawables(TextView view) {
        view.setCompoundDrawables(null, null, null, null);
    }

    private static void addFilter(TextView input, InputFilter filter) {
        InputFilter[] old = input.getFilters();
        // The array grows by one and keeps the old filters first, so earlier limits such as a
        // maximum length stay in force.
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        input.setFilters(filters);
    }

    private abstract static class CharFilter implements InputFilter {
        abstract boolean accept(char c);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                if (accept(source.charAt(i))) {
                    kept.append(source.charAt(i));
                }
            }
            // Null tells the view to take the source as it is. Otherwise only the kept characters
            // go in, so pasting ab#1 into an alphanumeric field gives ab1.
            return kept.length() == end - start ? null : kept;
        }
    }
}
