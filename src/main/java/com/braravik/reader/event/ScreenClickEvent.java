/*
 * Carries a tap's x and y coordinates and an int flag in public mutable fields, filled by the
 * constructor.
 */
package com.braravik.reader.event;

public class ScreenClickEvent {
    public int isScreen;

    public float x;

    public float y;

    public ScreenClickEvent(int isScreen, float x, float y){
        this.isScreen = isScreen;
        this.x = x;
        this.y = y;
    }
}
