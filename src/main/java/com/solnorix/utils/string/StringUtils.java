/*
 * Older class name whose isEmpty forwards to StringUtil, so null and zero-length text both count
 * as empty.
 */
package com.solnorix.utils.string;

import com.solnorix.utils.base.StringUtil;

/**
 * 旧的字符串工具类名，判空交给 {@link StringUtil}。
 */
public final class StringUtils {

    private StringUtils() {
        throw new AssertionError("Don't instance! ");
    }

    public static boolean isEmpty(CharSequence cs) {
        return StringUtil.isEmpty(cs);
    }
}
