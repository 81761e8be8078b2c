/*
 * Older class name whose isEmpty forwards to CollectionsUtil, so null and empty collections both
 * count as empty.
 */
package com.solnorix.utils.collections;

import java.util.Collection;

/**
 * 旧的集合工具类名，判空交给 {@link CollectionsUtil}。
 */
public final class CollectionUtils {

    private CollectionUtils() {
        throw new AssertionError("Don't instance! ");
    }

    public static boolean isEmpty(Collection<?> collection) {
        return CollectionsUtil.isEmpty(collection);
    }
}
