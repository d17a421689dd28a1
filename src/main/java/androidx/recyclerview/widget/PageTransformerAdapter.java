package androidx.recyclerview.widget;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.braravik.reader.view.transforms.CurlPageTransformer;

/**
 * Turns page scroll events into {@link PageTransformer#transformPage} calls for every laid-out
 * page, with each page's position relative to the scroll position (0 = current page, -1 one page
 * before, 1 one page after). Touch events are recorded to know the drag direction while a finger is
 * down and are handed on to a transformer that follows the finger ({@link CurlPageTransformer}).
 */
final class PageTransformerAdapter extends OnPageChangeCallback {
    private final LinearLayoutManager mLayoutManager;

    @Nullable
    private PageTransformer mPageTransformer;

    /** True from ACTION_DOWN until ACTION_UP / ACTION_CANCEL. */
    private boolean mTouching;
    /** Whether the finger has moved away from the down point, and to which side. */
    private boolean mTouchMoved;
    private boolean mTouchRight;
    private float mDownX;
    private float mDownY;

    PageTransformerAdapter(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Nullable
    PageTransformer getPageTransformer() {
        return mPageTransformer;
    }

    void setPageTransformer(@Nullable PageTransformer transformer) {
        mPageTransformer = transformer;
    }

    /**
     * Records the drag direction: while the finger is down and has moved, a drag towards the
     * right (or down, for a vertical list) counts as going back a page.
     */
    void dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouching = true;
                mTouchMoved = false;
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = mLayoutManager.getOrientation() == RecyclerView.HORIZONTAL
                        ? ev.getX() - mDownX : ev.getY() - mDownY;
                if (delta != 0) {
                    mTouchMoved = true;
                    mTouchRight = delta > 0;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                break;
            default:
                break;
        }
        if (mPageTransformer instanceof CurlPageTransformer) {
            ((CurlPageTransformer) mPageTransformer).dispatchTouchEvent(ev);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels, boolean isRight) {
        if (mPageTransformer == null) {
            return;
        }
        boolean right = mTouching && mTouchMoved ? mTouchRight : isRight;
        float transformOffset = -positionOffset;
        for (int i = 0; i < mLayoutManager.getChildCount(); i++) {
            View view = mLayoutManager.getChildAt(i);
            if (view == null) {
                throw new IllegalStateException(String.format(java.util.Locale.US,
                        "LayoutManager returned a null child at pos %d/%d while transforming pages",
                        i, mLayoutManager.getChildCount()));
            }
            int currPos = mLayoutManager.getPosition(view);
            float viewOffset = transformOffset + (currPos - position);
            mPageTransformer.transformPage(view, viewOffset, right);
        }
    }
}
