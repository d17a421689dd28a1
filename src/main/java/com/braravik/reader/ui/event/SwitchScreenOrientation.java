/*
 * Immutable event carrying a requested screen orientation and an optional current item index.
 */
package com.braravik.reader.ui.event;

/**
 * 功能：切换屏幕方向
 * 变量：orientation
 *      currentItem
 * 应用场景：当用户进行切换屏幕操作的时候会用到
 */
public class SwitchScreenOrientation {
    private final int orientation;
    private final int currentItem;

    public SwitchScreenOrientation(int orientation) {
        // The one-argument form fills currentItem with -2, so getCurrentItem returns -2 when no
        // index was given.
        this(orientation, -2);
    }

    public SwitchScreenOrientation(int orientation, int currentItem) {
        this.orientation = orientation;
        this.currentItem = currentItem;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public int getOrientation() {
        return orientation;
    }
}
