// Stand-in for CalendarPicker (com.github.gzuliyujiang.calendarpicker.core.ColorScheme; not served): the colours of a
// CalendarView: the background of selected days and the colour of stressed text (today, festivals).
package com.github.gzuliyujiang.calendarpicker.core;

public class ColorScheme {

    private int daySelectBackgroundColor = 0xFFFF6600;
    private int dayStressTextColor = 0xFFFF6600;

    public ColorScheme daySelectBackgroundColor(int color) {
        daySelectBackgroundColor = color;
        return this;
    }

    public int daySelectBackgroundColor() {
        return daySelectBackgroundColor;
    }

    public ColorScheme dayStressTextColor(int color) {
        dayStressTextColor = color;
        return this;
    }

    public int dayStressTextColor() {
        return dayStressTextColor;
    }
}
