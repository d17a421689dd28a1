// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): character iterator of a page
package com.syteria.kernel.emu;

import com.syteria.kernel.QzCharInfo;

/**
 * Walks the characters of a page in reading order, starting on the first one.
 */
public final class TextCursor {
    private final Page page;
    private int index;

    public TextCursor(Page page) {
        this.page = page;
    }

    /** The current character; an empty page gives an info without a box. */
    public QzCharInfo current() {
        return page.charInfo(index);
    }

    /** 1 when it moved to the next character, 0 at the last one. */
    public int moveToNext() {
        if (index + 1 < page.glyphCount()) {
            index++;
            return 1;
        }
        return 0;
    }
}
