// Stand-in for MPAndroidChart (com.github.mikephil.charting.highlight.Highlight; not served): which entry is
// highlighted; for a pie chart x is the index of the slice.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
