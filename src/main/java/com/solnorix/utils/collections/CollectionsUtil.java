/*
 * Null-safe emptiness checks for collections and maps, and removal of an index range from a list.
 */
package com.solnorix.utils.collections;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 集合工具类。
 */
public final class CollectionsUtil {

    private CollectionsUtil() {
        throw new AssertionError("Don't instance! ");
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Removes the elements from fromIndex (inclusive) to toIndex (exclusive).
     */
    public static void remove(List<?> list, int fromIndex, int toIndex) {
        if (isEmpty(list)) {
            return;
        }
        // Clearing the subList view removes in place: [a, b, c, d] with 1 and 3 becomes [a, d].
        // Bad indices throw, but a null or empty list returns before they are checked.
        list.subList(fromIndex, toIndex).clear();
    }
}
