// Stand-in for MPAndroidChart (com.github.mikephil.charting.highlight.Highlight; not served): which entry of which
// data set is highlighted; for a pie chart x is the index of the slice.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;
    private final int dataSetIndex;

    public Highlight(float x, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
