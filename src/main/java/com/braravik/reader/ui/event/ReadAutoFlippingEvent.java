/*
 * Immutable auto page-flip command whose type is compared with START (1) or STOP (2).
 */
package com.braravik.reader.ui.event;

/**
 * 功能：自动换页
 * 变量：type
 */
public class ReadAutoFlippingEvent {
    public static final int START = 1;
    public static final int STOP = 2;
    private final int type;

    public ReadAutoFlippingEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
