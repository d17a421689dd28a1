package androidx.recyclerview.widget;

import android.view.View;

/**
 * Callback interface for transforming pages as they scroll.
 *
 * 页面滚动回调
 */
public interface PageTransformer {
    /**
     * @param page     Apply the transformation to this page
     * @param position Position of view relative to the current front-and-center position of the pager.
     *                 0 is front and center. 1 is one full page position to the right, and -1 is one
     *                 page position to the left.
     */
    void transformPage(View page, float position, boolean isRight);
}
