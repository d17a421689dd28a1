/*
 * Carries one int, meant to be SHOW_CONTROL or DISMISS_CONTROL; the constructor accepts any value
 * without checking it.
 */
package com.braravik.reader.event;

public class AudioEvent {


    public static final int SHOW_CONTROL = 1;
    public static final int DISMISS_CONTROL = 2;


    public int getType() {
        return type;
    }

    private final int type;

    public AudioEvent(int type) {
        this.type = type;
    }


}
