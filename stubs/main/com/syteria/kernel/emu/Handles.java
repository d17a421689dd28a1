// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): handle table
package com.syteria.kernel.emu;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives every kernel object (book, page, stream, TOC node, text iterator) the non-zero long handle
 * the vendor wrappers keep in their final fields. Zero is never handed out and stands for "none".
 */
public final class Handles {
    private static final Map<Long, Object> TABLE = new HashMap<>();
    private static long sNext = 1;

    private Handles() {
    }

    public static synchronized long put(Object o) {
        long h = sNext++;
        TABLE.put(h, o);
        return h;
    }

    /** The object of the handle if it is alive and of the given type, else null. */
    public static synchronized <T> T get(long handle, Class<T> type) {
        Object o = TABLE.get(handle);
        return type.isInstance(o) ? type.cast(o) : null;
    }

    public static synchronized void remove(long handle) {
        TABLE.remove(handle);
    }
}
