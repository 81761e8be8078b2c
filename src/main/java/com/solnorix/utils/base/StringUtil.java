/*
 * Null-safe emptiness checks for any CharSequence, where each not-variant is the negation of its
 * pair.
 */
package com.solnorix.utils.base;

/**
 * 字符串判空工具类：empty 只看长度，blank 还把全是空白的字符串算作空。
 */
public final class StringUtil {

    private StringUtil() {
        throw new AssertionError("Don't instance! ");
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }

    public static boolean isBlank(CharSequence cs) {
        if (isEmpty(cs)) {
            return true;
        }
        for (int i = 0; i < cs.length(); i++) {
            // Character.isWhitespace decides, so "  \t" is blank, while a string of only
            // non-breaking spaces is not.
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence cs) {
        return !isBlank(cs);
    }
}
