// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Description; not served): the chart's
// description text (the library's default "Description Label"), drawn at the bottom right while enabled.
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;
    private String text = "Description Label";

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getText() {
        return text;
    }
}
