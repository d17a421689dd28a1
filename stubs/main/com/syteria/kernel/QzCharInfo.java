// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): character of a page
package com.syteria.kernel;

/**
 * One laid-out character: its box on the page and its atom (TXT: byte offset in the chapter).
 */
public class QzCharInfo {
    public QzBox mBoundingBox;
    public long mAtomIndex;
}
