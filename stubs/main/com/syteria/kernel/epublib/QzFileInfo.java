// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): file content holder
package com.syteria.kernel.epublib;

/**
 * Receives the bytes of a file of the book (e.g. the cover).
 */
public class QzFileInfo {
    public byte[] data;
}
