// Stand-in for the rdkernel e-book kernel (native library not in the tree): reads the handle fields of the vendor wrappers
package com.syteria.shadows;

import java.lang.reflect.Field;

/**
 * The vendor wrappers keep their kernel handle in a private or protected long field; the shadows
 * read it here.
 */
final class KernelHandles {
    private KernelHandles() {
    }

    static long of(Object wrapper, Class<?> declaringClass, String field) {
        try {
            Field f = declaringClass.getDeclaredField(field);
            f.setAccessible(true);
            return f.getLong(wrapper);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(declaringClass.getName() + "." + field, e);
        }
    }
}
