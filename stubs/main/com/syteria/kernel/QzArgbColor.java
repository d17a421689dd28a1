// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): colour value
package com.syteria.kernel;

/**
 * An ARGB colour, split into its four channels.
 */
public class QzArgbColor {
    public int mAlpha;
    public int mRed;
    public int mGreen;
    public int mBlue;

    public QzArgbColor(int argb) {
        mAlpha = (argb >>> 24) & 0xFF;
        mRed = (argb >>> 16) & 0xFF;
        mGreen = (argb >>> 8) & 0xFF;
        mBlue = argb & 0xFF;
    }

    public int toArgb() {
        return (mAlpha << 24) | (mRed << 16) | (mGreen << 8) | mBlue;
    }
}
