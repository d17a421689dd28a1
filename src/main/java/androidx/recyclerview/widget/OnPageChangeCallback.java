package androidx.recyclerview.widget;

/**
 * Base class for page change callbacks, which receive updates about changes that happen to the
 * pages being shown.
 */
public abstract class OnPageChangeCallback {

    /**
     * This method will be invoked when the current page is scrolled.
     *
     * @param position Position index of the page currently being displayed.
     * @param positionOffset Value indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels, boolean isRight) {
    }

    /**
     * This method will be invoked when a new page becomes selected.
     *
     * @param position Position index of the new selected page.
     */
    public void onPageSelected(int position) {
    }

    /**
     * Called when the scroll state changes.
     *
     * @param state The new scroll state.
     */
    public void onPageScrollStateChanged(int state) {
    }
}
