// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): render target
package com.syteria.kernel;

import android.graphics.Bitmap;

/**
 * Where and how a page is drawn: the bitmap, its size, and whether night colours are in use.
 */
public class QzFlowRenderOption {
    public Bitmap mBitmap;
    public int mWidth;
    public int mHeight;
    public boolean mOptimizeForNight;
}
