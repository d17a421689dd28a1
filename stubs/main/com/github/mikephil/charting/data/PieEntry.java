// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.PieEntry; not served): one pie slice, its value, its
// label and an optional data object.
package com.github.mikephil.charting.data;

public class PieEntry {

    private float x;
    private final float value;
    private final String label;
    private final Object data;

    public PieEntry(float value, String label) {
        this(value, label, null);
    }

    public PieEntry(float value, String label, Object data) {
        this.value = value;
        this.label = label;
        this.data = data;
    }

    /** Pie entries are placed by their order; x is kept as given and plays no part in drawing. */
    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public Object getData() {
        return data;
    }
}
