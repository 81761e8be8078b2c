/*
 * Both join forms end in TextUtils.join on each element's toString value, and a null input gives
 * an empty string.
 */
package com.solnorix.plugin.gasstation.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins id lists into the separated strings the requests send.
 */
public class IdListUtils {

    public static String join(int[] ids, String separator) {
        List<Integer> list = new ArrayList<>();
        if (ids != null) {
            // Boxes the ints so the list overload does the joining; ids 3 and 7 with a comma
            // separator give 3,7.
            for (int id : ids) {
                list.add(id);
            }
        }
        return join(list, separator);
    }

    public static String joinIds(int[] ids, String separator) {
        return join(ids, separator);
    }

    public static String join(List<?> ids, String separator) {
        return ids == null ? "" : TextUtils.join(separator, ids);
    }

    /**
     * The position of value in options, or -1.
     */
    public static int indexOf(String[] options, String value) {
        if (options != null) {
            for (int i = 0; i < options.length; i++) {
                // TextUtils.equals treats two nulls as equal, so a null value matches the first
                // null option.
                if (TextUtils.equals(options[i], value)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
