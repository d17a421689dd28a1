/*
 * Null-tolerant size and emptiness checks for collections.
 */
package com.braravik.reader.utils;

import java.util.Collection;

/** Null-safe collection helpers. */
public final class ListUtils {

    private ListUtils() {
    }

    /** Element count; 0 for null. */
    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    /**
     * True for null or for a collection with no elements.
     */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
