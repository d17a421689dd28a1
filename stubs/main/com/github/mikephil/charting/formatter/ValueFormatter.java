// Stand-in for MPAndroidChart (com.github.mikephil.charting.formatter.ValueFormatter; not served): turns chart values
// into the text drawn on the chart.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** Text of a pie slice's value. */
    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
