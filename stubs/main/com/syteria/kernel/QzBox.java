// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): box data class
package com.syteria.kernel;

import android.graphics.RectF;

/**
 * A rectangle in page pixels: (mX0, mY0) top-left, (mX1, mY1) bottom-right.
 */
public class QzBox {
    public float mX0;
    public float mY0;
    public float mX1;
    public float mY1;

    public QzBox() {
    }

    public QzBox(float x0, float y0, float x1, float y1) {
        mX0 = x0;
        mY0 = y0;
        mX1 = x1;
        mY1 = y1;
    }

    /** True when the two boxes share any area or touch at an edge. */
    public boolean IsIntersect(QzBox other) {
        return other != null && mX0 <= other.mX1 && other.mX0 <= mX1 && mY0 <= other.mY1 && other.mY0 <= mY1;
    }

    public RectF toRectF() {
        return new RectF(mX0, mY0, mX1, mY1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QzBox)) {
            return false;
        }
        QzBox b = (QzBox) o;
        return Float.compare(mX0, b.mX0) == 0 && Float.compare(mY0, b.mY0) == 0
                && Float.compare(mX1, b.mX1) == 0 && Float.compare(mY1, b.mY1) == 0;
    }

    @Override
    public int hashCode() {
        int h = Float.floatToIntBits(mX0);
        h = h * 31 + Float.floatToIntBits(mY0);
        h = h * 31 + Float.floatToIntBits(mX1);
        return h * 31 + Float.floatToIntBits(mY1);
    }

    @Override
    public String toString() {
        return "QzBox(" + mX0 + ", " + mY0 + ", " + mX1 + ", " + mY1 + ")";
    }
}
