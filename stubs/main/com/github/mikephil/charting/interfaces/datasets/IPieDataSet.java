// Stand-in for MPAndroidChart (com.github.mikephil.charting.interfaces.datasets.IPieDataSet; not served): what a
// PieChart reads from its data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;

public interface IPieDataSet {

    String getLabel();

    int getEntryCount();

    PieEntry getEntryForIndex(int index);

    /** Colour of the index-th slice; the colours repeat when there are fewer colours than slices. */
    int getColor(int index);

    /** Space between slices, in dp. */
    float getSliceSpace();

    /** How far a highlighted slice moves out from the centre, in dp. */
    float getSelectionShift();

    boolean isDrawIconsEnabled();

    MPPointF getIconsOffset();
}
