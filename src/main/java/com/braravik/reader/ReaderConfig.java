/*
 * Holds a global, mutable debug flag that stays false until something sets it.
 */
package com.braravik.reader;

public final class ReaderConfig {
    public static boolean DEBUG;
}
