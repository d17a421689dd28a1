// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): placed character
package com.syteria.kernel.emu;

import com.syteria.kernel.QzBox;

/**
 * One character (code point) placed on a page: paragraph, character index and length in the
 * paragraph text, its line on the page and its box.
 */
final class Glyph {
    final int para;
    final int ci;
    final int len;
    int line;
    float x0;
    float x1;
    float y0;
    float y1;

    Glyph(int para, int ci, int len, float x0, float x1) {
        this.para = para;
        this.ci = ci;
        this.len = len;
        this.x0 = x0;
        this.x1 = x1;
    }

    QzBox box() {
        return new QzBox(x0, y0, x1, y1);
    }
}
