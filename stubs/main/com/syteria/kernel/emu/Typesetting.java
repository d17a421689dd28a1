// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): typesetting values of a book
package com.syteria.kernel.emu;

/**
 * The values a book is laid out and drawn with. Sizes are pixels; line gap and paragraph spacing
 * are multiples of the font size (line height = size * lineGap, extra space before a paragraph =
 * size * (paraSpacing - 1)); the first-line indent counts full-width characters.
 */
public final class Typesetting {
    public static final int DEFAULT_TEXT_COLOR = 0xFF000000;

    public volatile double fontSize = 16;
    public volatile double lineGap = 1.0;
    public volatile double paraSpacing = 1.0;
    public volatile double firstLineIndent = 0;
    public volatile int textColor = DEFAULT_TEXT_COLOR;
    /** TXT blank lines: 0 keep each, 1 keep one of a run, 2 drop all. */
    public volatile int blankLineStrategy = 0;
    public volatile boolean drawBackground = true;
    public volatile int gallerySpaceHeight;
}
