// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): layout request
package com.syteria.kernel.epublib;

import com.syteria.kernel.QzBox;

/**
 * Lays out one chapter: the page box, the text area inside it (edge coordinates, not sizes), the
 * page table mode (EPUB 1, TXT 0) and the chapter.
 */
public class QzeParserOption {
    public QzBox mPageBox;
    public QzBox mPaddingBox;
    public int mPageTableMode;
    public int mChapterIndex;
}
