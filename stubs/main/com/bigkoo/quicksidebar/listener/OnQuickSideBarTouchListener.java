// Stand-in for QuickSideBar (com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener; not served).
package com.bigkoo.quicksidebar.listener;

public interface OnQuickSideBarTouchListener {

    /** The finger moved onto letter, the position-th letter of the bar, whose centre is y pixels from the bar's top. */
    void onLetterChanged(String letter, int position, float y);

    /** True when a touch on the bar starts, false when it ends. */
    void onLetterTouching(boolean touching);
}
