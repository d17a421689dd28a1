// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): EPUB library settings
package com.syteria.kernel.epublib;

import com.syteria.kernel.emu.Kernel;

/**
 * Process-wide EPUB kernel settings: the resource folder and the fonts pages are drawn with.
 */
public class QzEpubLib {

    public QzEpubLib() {
    }

    /** True when the resource folder exists. */
    public boolean initialize(String resourceHome) {
        return Kernel.initialize(resourceHome);
    }

    /** True when the font file exists; it is then known under the name. */
    public boolean registerFont(String fontName, String fontPath) {
        return Kernel.registerFont(fontName, fontPath);
    }

    /** True when the font was registered; pages are then drawn with it. */
    public boolean setDefaultFont(String fontName, int charset) {
        return Kernel.setDefaultFont(fontName, charset);
    }
}
