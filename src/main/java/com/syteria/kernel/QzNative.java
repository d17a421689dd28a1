/*
 * Loads the rdkernel native library once, when any subclass is first initialized.
 */
package com.syteria.kernel;

/**
 * 方便java类调用native方法的基类
 *
 */

public abstract class QzNative {
    static {
        System.loadLibrary("rdkernel");
    }
}
