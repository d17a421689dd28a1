/*
 * Presents a book as a paged RecyclerView and turns touch, fling and long-press input into page
 * movement. setPageFlipEffect picks the orientation, snap helper, page transformer and input mode
 * for each effect, and onLayout reapplies it when the bounds change. While the view's own user
 * input is off, dispatchTouchEvent passes the events the base class did not consume to a
 * GestureDetector. Its listener turns scroll distances into fakeDragBy steps and, on up, picks a
 * tween offset for endFakeDrag. startLongPress must run before onLongPressedMove, which queues
 * edge-triggered auto-scroll or page-jump runnables that stopLongPress cancels. The last three
 * methods map positions and points to page entities through attached CouplePageView and
 * SinglePageView children.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AutoSmoothRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PageTransformer;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.braravik.reader.constants.PageEffectConstants;
import com.braravik.reader.core.entities.BookPosition;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.utils.LogUtils;
import com.braravik.reader.utils.ScreenUtils;
import com.braravik.reader.view.transforms.CurlPageTransformer;
import com.braravik.reader.view.transforms.OverPageTransformer;

import java.util.List;

public final class ReaderRecyclerView extends AutoSmoothRecyclerView {
    private static final String TAG = ReaderRecyclerView.class.getSimpleName();

    /**
     * One of the PageEffectConstants values, last stored by setPageFlipEffect; onUp reads it to
     * choose how a fake drag ends.
     */
    private int pageEffect;
    /**
     * Remaining scroll room in pixels for long-press auto-scroll: the top value is zero or
     * negative (room upward), the bottom value positive (room downward). startLongPress sets both
     * and VerticalRunnable spends them.
     */
    private int mTopScrollOffset, mBottomScrollOffset;
    /**
     * Recomputed both by the layout listener and by setPageFlipEffect on an orientation switch;
     * for a 1080 px wide horizontal layout it is 54.
     */
    private int mOffset; // 宽或高的1/20，仿真翻页拖动时的步进位移
    /**
     * Last finger position from onLongPressedMove, tested against the edge bands by the scroll
     * runnables.
     */
    private float mLastMotionX, mLastMotionY;
    /**
     * Edge band width in raw pixels, not density-scaled. onLongPressedMove widens it to 150 px
     * while still on the page where the long press began.
     */
    private float mTouchSlop = 100;
    /**
     * Part of the lastPageFlip key; in VERTICAL mode it keeps the pager snap helper.
     */
    private boolean speechModel;
    @Nullable
    private OnFlipListener onFlipListener;
    @Nullable
    private Runnable mScrollRunnable;
    /**
     * Item that was current when the long press began; onLongPressedMove compares it with the
     * current item to pick the edge band width.
     */
    private int startScrollPosition;

    /**
     * Only fed from dispatchTouchEvent, and only with events the base class did not consume, so it
     * never sees a gesture the base class already handled.
     */
    private final GestureDetector mGestureDetector;
    /**
     * Change-detection key built from effect, tablet-landscape flag and speech flag, e.g. effect 2
     * on a phone in speech mode gives "2falsetrue".
     */
    private String lastPageFlip;
    /**
     * Own copy of a DOWN the base class consumed, replayed into the detector on the first
     * unconsumed MOVE so scroll distances have a start point; recycled before each replacement.
     */
    private MotionEvent mCurrentDownEvent;
    /**
     * While true, the thumbnail snap helper snaps to the current item instead of the child nearest
     * the centre. Cleared by unlockSnapRunnable after 1000 ms or by the next touch dispatch.
     */
    private boolean mLockSnapView;
    /**
     * View size and its half values, refreshed by the layout listener; onUp measures its quarter,
     * fifth and half thresholds against them.
     */
    private int mWidth, mHeight;
    private int mCenterX, mCenterY;
    /**
     * Bounds from the last onLayout; starting empty makes the first non-empty layout reapply the
     * page effect.
     */
    private Rect layoutRect = new Rect();

    public ReaderRecyclerView(@NonNull Context context) {
        super(context);
        // Field initialisers run before this body, so mOnReaderGestureListener is already set when
        // the detector is built.
        mGestureDetector = new GestureDetector(context, mOnReaderGestureListener);

        // 监听页面更改
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Example: bounds 0,0,1080,2340 in horizontal mode give centres 540 and 1170 and
            // mOffset 54. Orientation is read at layout time, so setPageFlipEffect must redo
            // mOffset when it switches orientation.
            mWidth = right - left;
            mHeight = bottom - top;
            mCenterX = mWidth / 2;
            mCenterY = mHeight / 2;
            mOffset = getOrientation() == HORIZONTAL ? mWidth / 20 : mHeight / 20;
        });
    }

    public ReaderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Same setup as the single-argument constructor.
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, mOnReaderGestureListener);

        // 监听页面更改
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            mWidth = right - left;
            mHeight = bottom - top;
            mCenterX = mWidth / 2;
            mCenterY = mHeight / 2;
            mOffset = getOrientation() == HORIZONTAL ? mWidth / 20 : mHeight / 20;
        });
    }

    public ReaderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Same setup as the single-argument constructor.
        super(context, attrs, defStyleAttr);
        mGestureDetector = new GestureDetector(context, mOnReaderGestureListener);

        // 监听页面更改
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            mWidth = right - left;
            mHeight = bottom - top;
            mCenterX = mWidth / 2;
            mCenterY = mHeight / 2;
            mOffset = getOrientation() == HORIZONTAL ? mWidth / 20 : mHeight / 20;
        });
    }

    public void setOnFlipListener(@Nullable OnFlipListener onFlipListener) {
        // Passing null stops the onSnapToLastPage callbacks from onScroll.
        this.onFlipListener = onFlipListener;
    }

    public interface OnFlipListener {
        /**
         * Called from onScroll when the first scroll of a drag cannot move the list and the
         * current item is not 0.
         */
        void onSnapToLastPage();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // A new Rect is built on every layout only to compare bounds.
        Rect r1 = new Rect(l, t, r, b);
        // 重新初始化Effect
        if (!layoutRect.equals(r1)) {
            layoutRect = r1;
            // refresh true forces a full rebuild even when the effect key is unchanged, so the
            // helpers and transformer are recreated for the new bounds.
            setPageFlipEffect(pageEffect, speechModel, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch ends the thumbnail snap lock early, so later snaps go to the nearest child.
        mLockSnapView = false;

        long last = System.currentTimeMillis();
        // Thumbnail mode enables user input, so the base class handles everything and the gesture
        // detector is bypassed.
        if (isUserInputEnabled()) {
            return super.dispatchTouchEvent(ev);
        }
        boolean result = super.dispatchTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mCurrentDownEvent != null) {
                    mCurrentDownEvent.recycle();
                }
                // If the base class took the DOWN, a copy is kept for later replay; otherwise the
                // detector gets it now and true claims the rest of the gesture, so MOVE and UP
                // keep arriving here.
                if (result) {
                    mCurrentDownEvent = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), MotionEvent.ACTION_DOWN, ev.getX(), ev.getY(), 0);
                } else {
                    mCurrentDownEvent = null;
                    mGestureDetector.onTouchEvent(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!result) {
                    // In an active fake drag the detector already has its start point, so the
                    // saved DOWN is not replayed again.
                    if (isFakeDragging()) {
                        return mGestureDetector.onTouchEvent(ev);
                    }
                    if (mCurrentDownEvent != null) {
                        mGestureDetector.onTouchEvent(mCurrentDownEvent);
                    }
                    return mGestureDetector.onTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The detector runs before onUp, so a fling reported for this UP has already set
                // velocityX when onUp reads it. During a fake drag the event counts as handled
                // whatever the detector returns.
                if (!result) {
                    if (isFakeDragging()) {
                        result = true;
                        mGestureDetector.onTouchEvent(ev);
                    } else {
                        result = mGestureDetector.onTouchEvent(ev);
                    }
                } else if (mCurrentDownEvent != null) {
                    mGestureDetector.onTouchEvent(ev);
                }
                // Called directly for every UP and CANCEL so a fake drag is always ended, even
                // when the detector reports nothing.
                mOnReaderGestureListener.onUp(ev);
                break;
        }
        // Logs how long the dispatch took in milliseconds.
        LogUtils.d(TAG, "dispatchTouchEvent " + (System.currentTimeMillis() - last));
        return result;
    }

    /**
     * 当前翻页效果是否不是仿真翻页
     */
    private boolean isNoCurlPageEffect() {
        // Used by onUp's fallback branch for endFakeDrag's first argument.
        return pageEffect != PageEffectConstants.CURL;
    }

    public void setPageFlipEffect(int pageEffect, boolean speechModel) {
        // Without refresh, a call with an unchanged effect, device posture and speech flag returns
        // early.
        setPageFlipEffect(pageEffect, speechModel, false);
    }

    public void setPageFlipEffect(int pageEffect, boolean speechModel, boolean refresh) {
        // Recomputed on every call, so a rotation changes the key even when pageEffect is the
        // same.
        boolean horizontalTablet = ScreenUtils.isTabletDevice(getContext()) && ScreenUtils.isHorizontally(getContext());
        String newPageFlip = "" + pageEffect + horizontalTablet + speechModel;
        if (TextUtils.equals(lastPageFlip, newPageFlip) && !refresh) {
            return;
        }

        LogUtils.d(TAG, "setPageFlipEffect newPageFlip " + newPageFlip + ", " + refresh);
        lastPageFlip = newPageFlip;
        this.pageEffect = pageEffect;
        this.speechModel = speechModel;

        // Defaults for any effect not matched below: horizontal paging with PagerSnapHelper, no
        // transformer, smooth scroll on and user input off.
        boolean smoothScrollEnabled = true;
        int orientation = getOrientation();
        int newOrientation = HORIZONTAL;

        SnapHelper pageSnapHelper = new PagerSnapHelper();
        PageTransformer pageTransformer = null;

        boolean userInputEnabled = false;
        // Read before the orientation and snap helper change so the same item can be restored at
        // the end.
        int currentItem = getCurrentItem();

        switch (pageEffect) {
            case PageEffectConstants.OVER:
                pageTransformer = new OverPageTransformer();
                break;
            case PageEffectConstants.CURL:
                // Curl pages move only through fake-drag steps, so smooth scrolling is turned off.
                smoothScrollEnabled = false;
                pageTransformer = new CurlPageTransformer();
                break;
            case PageEffectConstants.VERTICAL:
                newOrientation = VERTICAL;
                // Phones outside speech mode scroll vertically without snapping; tablets in
                // landscape and speech mode keep page snapping.
                if (!horizontalTablet && !speechModel) {
                    pageSnapHelper = null;
                }
                break;
            case PageEffectConstants.THUMBNAIL:
                // With user input on, dispatchTouchEvent hands everything to the base class. The
                // snap lock holds for 1000 ms unless a touch arrives first, and the earlier unlock
                // is removed so only one is pending.
                userInputEnabled = true;
                mLockSnapView = true;
                removeCallbacks(unlockSnapRunnable);
                postDelayed(unlockSnapRunnable, 1000);
                pageSnapHelper = new LinearSnapHelper() {
                    @Nullable
                    private OrientationHelper mHorizontalHelper;

                    @NonNull
                    private OrientationHelper getHorizontalHelper(
                            @NonNull RecyclerView.LayoutManager layoutManager) {
                        // The cached helper is rebuilt only when the layout manager instance
                        // changes.
                        if (mHorizontalHelper == null || mHorizontalHelper.getLayoutManager() != layoutManager) {
                            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                        }
                        return mHorizontalHelper;
                    }

                    @Nullable
                    @Override
                    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                        LogUtils.d(TAG, "findSnapView currentItem " + getCurrentItem() + mLockSnapView);
                        int childCount = layoutManager.getChildCount();
                        if (childCount == 0) {
                            return null;
                        }

                        int position = getCurrentItem();
                        // While locked, returns the attached child showing the current item; if
                        // that item is not attached it falls back to the nearest-centre search
                        // below.
                        if (mLockSnapView) {
                            for (int i = 0; i < childCount; i++) {
                                View view = layoutManager.getChildAt(i);
                                LogUtils.d(TAG, "findSnapView currentItem " + (view != null ? layoutManager.getPosition(view) : -1));
                                if (view != null && position == layoutManager.getPosition(view)) {
                                    LogUtils.d(TAG, "findSnapView1 currentItem " + position);
                                    return view;
                                }
                            }
                        }

                        OrientationHelper helper = getHorizontalHelper(layoutManager);
                        // Finding the closest item to the center of the screen
                        View closestChild = null;
                        int absClosest = Integer.MAX_VALUE;
                        int center;
                        // With clipToPadding the centre is the middle of the padded area, e.g.
                        // start padding 20 and total space 1000 give 520; otherwise it is half of
                        // the end edge.
                        if (layoutManager.getClipToPadding()) {
                            center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
                        } else {
                            center = helper.getEnd() / 2;
                        }
                        // Strict less-than keeps the earlier child on a tie. With no snap
                        // distances the loop returns the child whose decorated centre is closest.
                        for (int i = 0; i < childCount; i++) {
                            View child = layoutManager.getChildAt(i);
                            int childCenter =
                                    helper.getDecoratedStart(child) + (helper.getDecoratedMeasurement(child) / 2);
                            int absDistance = Math.abs(childCenter - center);
                            if (absDistance < absClosest) {
                                absClosest = absDistance;
                                closestChild = child;
                            }
                        }
                        return closestChild;
                    }
                };
                break;
            // Auto flipping runs vertically but keeps the default PagerSnapHelper and no
            // transformer.
            case PageEffectConstants.AUTO_FLIPPING:
                newOrientation = VERTICAL;
                break;
            default:
                break;
        }
        setSmoothScrollEnabled(smoothScrollEnabled);
        setUserInputEnabled(userInputEnabled);
        // The layout listener only fires on layout changes, so the step size is updated here for
        // the new axis, e.g. a height of 2340 gives 117.
        if (orientation != newOrientation) {
            setOrientation(newOrientation);
            mOffset = newOrientation == HORIZONTAL ? mWidth / 20 : mHeight / 20;
        }
        setSnapHelper(pageSnapHelper);
        setPageTransformer(pageTransformer);

        // Item 0 needs no restore; thumbnail and auto-flipping modes keep their own position.
        if (currentItem > 0 && pageEffect != PageEffectConstants.THUMBNAIL && PageEffectConstants.AUTO_FLIPPING != pageEffect) {
            scrollToPosition(currentItem);
            LogUtils.d(TAG, "currentItem scrollToPosition " + currentItem);
        }
    }

    /**
     * Posted by the THUMBNAIL setup; removing it before each post keeps a single pending unlock.
     */
    private Runnable unlockSnapRunnable = () -> mLockSnapView = false;

    public interface OnLongPressListener {
        /**
         * Receives the page entity and point where a long press begins.
         */
        void onLongPressStart(MotionEvent ev, ReaderPageEntity readerPageEntity, PointF point);

        void onLongPressEnd(MotionEvent ev);
    }

    /**
     * Requires the layout manager to be set and its first visible item to be attached. The budgets
     * then describe how far vertical auto-scroll may move from the current spot.
     */
    public void startLongPress(MotionEvent ev) {
        LinearLayoutManager layoutManager = mLayoutManager;
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
            return;
        }
        View view = layoutManager.findViewByPosition(firstVisibleItemPosition);

        float top = view.getTop();
        int bottom = view.getBottom();
        int height = getHeight();
        // First page's bottom above mid-screen means the next page fills most of it. Example
        // height 2000, top -1500, bottom 500: top budget -1500, and the bottom budget is 2500 if a
        // page follows.
        if (bottom < height / 2) {
            mTopScrollOffset = (int) top;
            // The pre-increment makes hasNextPage test the item after the first visible one.
            if (hasNextPage(++firstVisibleItemPosition)) {
                mBottomScrollOffset = (int) (height + height + top);
            } else {
                mBottomScrollOffset = (int) (height + top);
            }
        } else {
            if (hasPrePage(firstVisibleItemPosition)) {
                // Otherwise one more page of room upward if a previous page exists. Example top
                // -300 gives -2300 up and 1700 down.
                mTopScrollOffset = (int) (-height + top);
            } else {
                mTopScrollOffset = (int) top;
            }
            mBottomScrollOffset = (int) (height + top);
        }

        startScrollPosition = getCurrentItem();
    }

    /**
     * Reposts every 1500 ms while the last touch stays within the edge band and budget remains.
     * Each step moves an eighth of the height, or less for the final step. Example height 2000:
     * offset 250, top budget -600 steps -250, -250, then -100, leaving 0. Both budgets shift by
     * the same amount; during a fake drag they shift without any scroll.
     */
    private class VerticalRunnable implements Runnable {

        @Override
        public void run() {
            int height = getHeight();
            int divisor = 8;
            int offset = getHeight() / divisor;
            // Upward scrolling needs negative top room; once it reaches 0 the runnable stops
            // reposting.
            if (mLastMotionY <= mTouchSlop) {
                if (mTopScrollOffset < 0) {
                    if (mTopScrollOffset < -offset) {
                        if (!isFakeDragging()) {
                            smoothScrollBy(0, -offset);
                        }
                        mBottomScrollOffset += offset;
                        mTopScrollOffset += offset;
                    } else {
                        if (!isFakeDragging()) {
                            smoothScrollBy(0, mTopScrollOffset);
                        }
                        mBottomScrollOffset -= mTopScrollOffset;
                        mTopScrollOffset = 0;
                    }
                    postDelayed(this, 1500);
                }
            } else if (mLastMotionY + mTouchSlop >= height && mBottomScrollOffset > 0) {
                if (mBottomScrollOffset < offset) {
                    if (!isFakeDragging()) {
                        smoothScrollBy(0, mBottomScrollOffset);
                    }
                    mTopScrollOffset -= mBottomScrollOffset;
                    mBottomScrollOffset = 0;
                } else {
                    if (!isFakeDragging()) {
                        smoothScrollBy(0, offset);
                    }
                    mTopScrollOffset -= offset;
                    mBottomScrollOffset -= offset;
                }
                postDelayed(this, 1500);
            }
        }
    }

    /**
     * Jumps to the target item without animation unless a fake drag is running. Equality by
     * position lets onLongPressedMove tell whether that target is already queued.
     */
    private class HorizontalRunnable implements Runnable {
        private int position;

        public HorizontalRunnable(int position) {
            this.position = position;
        }

        @Override
        public void run() {
            if (!isFakeDragging()) {
                setCurrentItem(position, false);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof HorizontalRunnable)) return false;
            HorizontalRunnable that = (HorizontalRunnable) o;
            return position == that.position;
        }

        @Override
        public int hashCode() {
            return position;
        }
    }

    /**
     * Ignored on tablets in landscape. Vertical mode restarts a 1000 ms timer on every move, so
     * auto-scroll begins only after the finger rests.
     */
    public void onLongPressedMove(BookPosition startPosition, BookPosition endPosition, MotionEvent ev) {
        if (startPosition == null || endPosition == null) return;
        if (ScreenUtils.isHorizontally(getContext()) && ScreenUtils.isTabletDevice(getContext())) {
            return;
        }

        mLastMotionX = ev.getX();
        mLastMotionY = ev.getY();
        LogUtils.d(TAG, "onLongPressedMove " + mLastMotionX + ", " + mLastMotionY);
        if (getOrientation() == VERTICAL) {
            removeCallbacks(mScrollRunnable);
            postDelayed(mScrollRunnable = new VerticalRunnable(), 1000);
        } else {
            Runnable oldRunnable = mScrollRunnable;
            int currentItem = getCurrentItem();
            Runnable newRunnable;
            // Still on the starting page: the band is 150 px, and direction follows whether the
            // selection end lies before its start. Example width 1080: a forward jump needs x >=
            // 930.
            if (startScrollPosition == currentItem) {
                if (endPosition.isBefore(startPosition)) {
                    LogUtils.d(TAG, "mLastMotionX0 " + mLastMotionX + ", " + 1.5 * mTouchSlop);
                    if (mLastMotionX <= 1.5 * mTouchSlop) {
                        newRunnable = new HorizontalRunnable(currentItem - 1);
                        if (!newRunnable.equals(oldRunnable)) {
                            postDelayed(newRunnable, 1000);
                            mScrollRunnable = newRunnable;
                            // A newly posted target leaves the old runnable in newRunnable, so the
                            // old one is cancelled below.
                            newRunnable = oldRunnable;
                        } else {
                            // Same target already pending: null keeps that runnable queued and its
                            // delay running.
                            newRunnable = null;
                        }
                    } else {
                        // Finger outside the band: the pending runnable is cancelled below.
                        newRunnable = oldRunnable;
                    }
                } else {
                    LogUtils.d(TAG, "mLastMotionX1 " + (mLastMotionX + 1.5 * mTouchSlop) + ", " + getWidth());
                    if (mLastMotionX + 1.5 * mTouchSlop >= getWidth()) {
                        newRunnable = new HorizontalRunnable(currentItem + 1);
                        if (!newRunnable.equals(oldRunnable)) {
                            postDelayed(newRunnable, 1000);
                            mScrollRunnable = newRunnable;
                            newRunnable = oldRunnable;
                        } else {
                            newRunnable = null;
                        }
                    } else {
                        newRunnable = oldRunnable;
                    }
                }
            } else {
                // Once the page has changed, the band shrinks to 100 px, and direction follows
                // which side of the starting page the current item lies.
                if (startScrollPosition < currentItem) {
                    LogUtils.d(TAG, "mLastMotionX2 " + mLastMotionX + ", " + 1.5 * mTouchSlop);
                    if (mLastMotionX <= mTouchSlop) {
                        newRunnable = new HorizontalRunnable(currentItem - 1);
                        if (!newRunnable.equals(oldRunnable)) {
                            postDelayed(newRunnable, 1000);
                            mScrollRunnable = newRunnable;
                            newRunnable = oldRunnable;
                        } else {
                            newRunnable = null;
                        }
                    } else {
                        newRunnable = oldRunnable;
                    }
                } else {
                    LogUtils.d(TAG, "mLastMotionX3 " + (mLastMotionX + 1.5 * mTouchSlop) + ", " + getWidth());
                    if (mLastMotionX + mTouchSlop >= getWidth()) {
                        newRunnable = new HorizontalRunnable(currentItem + 1);
                        if (!newRunnable.equals(oldRunnable)) {
                            postDelayed(newRunnable, 1000);
                            mScrollRunnable = newRunnable;
                            newRunnable = oldRunnable;
                        } else {
                            newRunnable = null;
                        }
                    } else {
                        newRunnable = oldRunnable;
                    }
                }
            }
            // 取消之前排队的翻页任务
            if (newRunnable != null) {
                // Cancels the replaced or no-longer-wanted runnable; mScrollRunnable is cleared
                // only if it pointed at that runnable, i.e. when the finger left the band.
                removeCallbacks(newRunnable);
                if (newRunnable == mScrollRunnable) {
                    mScrollRunnable = null;
                }
            }
        }
    }

    public void stopLongPress(MotionEvent ev) {
        // Cancels whichever runnable is queued, vertical or horizontal.
        removeCallbacks(mScrollRunnable);
        mScrollRunnable = null;
    }

    private boolean hasNextPage(int position) {
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter == null) {
            return false;
        }
        // Example with 10 items: position 9 gives true, 10 gives false.
        return position < adapter.getItemCount();
    }

    private boolean hasPrePage(int position) {
        return position > 0;
    }

    /**
     * Per-drag state: mScrollOrientation is set by the first scroll step and mScrollOffset
     * accumulates every step passed to fakeDragBy. velocityX is reset by each scroll, so only a
     * fling after the last scroll counts in onUp.
     */
    private SimpleOnGestureListener mOnReaderGestureListener = new SimpleOnGestureListener() {
        private final static int SCROLL_NONE = -1, SCROLL_PULL_LEFT = 2, SCROLL_PULL_RIGHT = 3;
        private int mScrollOrientation;
        private int mScrollOffset;
        private float velocityX;

        @Override
        public void onUp(MotionEvent ev) {
            // Distance rule: a drag between a quarter and half of the width gets a tween that
            // completes a full page. Example width 1080, offset -400: tween -680, total -1080.
            // Other distances get tween 0.
            if (isFakeDragging()) {
                int tweenOffset = 0;
                if (PageEffectConstants.OVER == pageEffect || PageEffectConstants.HORIZONTALLY == pageEffect) {
                    if (mScrollOffset < 0) {
                        if (-mScrollOffset > mWidth / 4 && -mScrollOffset < mCenterX) {
                            tweenOffset = -(mWidth + mScrollOffset);
                        }
                    } else if (mScrollOffset > 0) {
                        if (mScrollOffset > mWidth / 4 && mScrollOffset < mCenterX) {
                            tweenOffset = mWidth - mScrollOffset;
                        }
                    }
                    endFakeDrag(true, tweenOffset);
                } else if (PageEffectConstants.CURL == pageEffect) {
                    // In pull-left, a leftward fling over 1000 px/s completes the page and a
                    // rightward one returns the offset to 0; pull-right mirrors this. With no
                    // qualifying fling the distance rule applies.
                    if (mScrollOrientation == SCROLL_PULL_LEFT) {
                        if (velocityX < -1000) {
                            tweenOffset = -(mWidth + mScrollOffset);
                            LogUtils.d(TAG, "onFling1 tweenOffset " + tweenOffset);
                        } else if (velocityX > 1000) {
                            tweenOffset = -mScrollOffset;
                            LogUtils.d(TAG, "onFling2 tweenOffset " + tweenOffset);
                        }
                    } else if (mScrollOrientation == SCROLL_PULL_RIGHT) {
                        if (velocityX > 1000) {
                            tweenOffset = mWidth - mScrollOffset;
                            LogUtils.d(TAG, "onFling3 tweenOffset " + tweenOffset);
                        } else if (velocityX < -1000) {
                            tweenOffset = -mScrollOffset;
                            LogUtils.d(TAG, "onFling4 tweenOffset" + tweenOffset);
                        }
                    }
                    if (tweenOffset == 0) {
                        if (mScrollOffset < 0) {
                            if (-mScrollOffset > mWidth / 4 && -mScrollOffset < mCenterX) {
                                tweenOffset = -(mWidth + mScrollOffset);
                            }
                        } else if (mScrollOffset > 0) {
                            if (mScrollOffset > mWidth / 4 && mScrollOffset < mCenterX) {
                                tweenOffset = mWidth - mScrollOffset;
                            }
                        }
                    }
                    endFakeDrag(false, tweenOffset);
                    LogUtils.d(TAG, " mScrollOffset " + mScrollOffset + ", mScrollOrientation " + mScrollOrientation + ", tweenOffset " + tweenOffset + ", velocityX " + velocityX);
                } else if (PageEffectConstants.VERTICAL == pageEffect && ScreenUtils.isTabletDevice(getContext()) && ScreenUtils.isHorizontally(getContext())) {
                    if (mScrollOffset < 0) {
                        // Uses a fifth of the height as the lower limit, e.g. height 1600: offsets
                        // between 320 and 800 are completed.
                        if (-mScrollOffset > mHeight / 5 && -mScrollOffset < mCenterY) {
                            tweenOffset = -(mHeight + mScrollOffset);
                        }
                    } else if (mScrollOffset > 0) {
                        if (mScrollOffset > mHeight / 5 && mScrollOffset < mCenterY) {
                            tweenOffset = mHeight - mScrollOffset;
                        }
                    }
                    LogUtils.d(TAG, " mScrollOffset " + mScrollOffset + ", mScrollOrientation " + mScrollOrientation + ", tweenOffset " + tweenOffset);
                    endFakeDrag(true, tweenOffset);
                } else {
                    // CURL is handled above, so here isNoCurlPageEffect always passes true.
                    endFakeDrag(isNoCurlPageEffect(), 0);
                }
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            LogUtils.d(TAG, "onFling " + e1.getX() + ", " + velocityX);
            // Stored for onUp; the detector calls onFling before dispatchTouchEvent calls onUp.
            this.velocityX = velocityX;
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceFloatX, float distanceFloatY) {
            LogUtils.d(TAG, "onScroll distanceFloatX " + distanceFloatX +", distanceFloatY" + distanceFloatY);
            // Distances are the previous minus the current position, so they are negated below to
            // follow the finger; the int cast drops fractions.
            velocityX = 0;

            int scrollX = (int) distanceFloatX;
            int scrollY = (int) distanceFloatY;

            // First step of a drag: if the list cannot move that way, no fake drag starts, the
            // listener may be told, and false lets the next scroll try again.
            if (!isFakeDragging()) {
                boolean canScroll = true;
                float scroll;
                if (getLinearLayoutManager().getOrientation() == LinearLayoutManager.HORIZONTAL) {
                    scroll = scrollX;
                    if (scrollX == 0 || !canScrollHorizontally(scrollX < 0 ? -1 : 1)) {
                        canScroll = false;
                    }
                } else {
                    scroll = scrollY;
                    if (scrollY == 0 || !canScrollVertically(scrollY < 0 ? -1 : 1)) {
                        canScroll = false;
                    }
                }
                LogUtils.d(TAG, "canScroll " + canScroll);
                if (!canScroll) {
                    if (scroll != 0) {
                        int currentItem = getCurrentItem();
                        LogUtils.d(TAG, "当前页码" + currentItem);
                        if (currentItem == 0) {
                            LogUtils.d(TAG, "当前已经是第一页");
                        } else if (onFlipListener != null) {
                            onFlipListener.onSnapToLastPage();
                            LogUtils.d(TAG, "当前已经是最后一页");
                        }
                    }
                    return false;
                }
                // Starting a drag resets the direction and accumulated offset.
                beginFakeDrag();
                mScrollOrientation = SCROLL_NONE;
                mScrollOffset = 0;
            }

            int scrollOffset;
            if (getOrientation() == HORIZONTAL) {
                scrollOffset = -scrollX;
                boolean curl = PageEffectConstants.CURL == pageEffect;
                if (SCROLL_NONE == mScrollOrientation) {
                    // The first curl step jumps to the finger's distance from the edge: pulling
                    // right gives x, pulling left gives -(width - x). Example width 1080, x 900
                    // pulling left gives -180.
                    if (curl) {
                        int x = (int) e2.getX();
                        if (scrollOffset > 0) {
                            scrollOffset = x;
                        } else {
                            scrollOffset = -(mWidth - x);
                        }
                    }
                    mScrollOrientation = scrollOffset > 0 ? SCROLL_PULL_RIGHT : SCROLL_PULL_LEFT;
                    mScrollOffset += scrollOffset;
                } else if (mScrollOrientation == SCROLL_PULL_LEFT) {
                    if (curl) {
                        int x = (int) e2.getX();

                        // Left of the centre, the offset is driven to about -(centre + mOffset)
                        // and then alternates by one step. Example width 1080, step 54: -300 goes
                        // to -594, then -648, -594, -648.
                        if (x < mCenterX) {
                            if (mScrollOffset >= -mCenterX) {
                                scrollOffset = -(mCenterX + mScrollOffset) - mOffset;
                            } else if (mScrollOffset + mOffset >= -mCenterX) {
                                scrollOffset = -mOffset;
                            } else {
                                scrollOffset = mOffset;
                            }
                            mScrollOffset += scrollOffset;
                        } else {
                            // Right of the centre, the offset tracks the finger exactly as -(width
                            // - x).
                            scrollOffset = -(mWidth - x) - mScrollOffset;
                            mScrollOffset += scrollOffset;
                        }
                    } else {
                        // Non-curl left pull is clamped at 0 so the drag never crosses into the
                        // other direction.
                        if (mScrollOffset + scrollOffset > 0) {
                            scrollOffset = -mScrollOffset;
                            mScrollOffset = 0;
                        } else {
                            mScrollOffset += scrollOffset;
                        }
                    }
                } else {
                    // Right pulls clamp at 0 from below, curl included.
                    if (mScrollOffset + scrollOffset < 0) {
                        scrollOffset = -mScrollOffset;
                        mScrollOffset = 0;
                    } else {
                        mScrollOffset += scrollOffset;
                    }
                }
            } else {
                // Vertical drags accumulate without clamping.
                scrollOffset = -scrollY;
                mScrollOffset += scrollOffset;
            }

            LogUtils.d(TAG, "onScroll mScrollOffset " + mScrollOffset + ", " + scrollOffset + ", " + mScrollOrientation);
            // A zero step skips fakeDragBy and reports the event as not handled.
            if (scrollOffset != 0) {
                fakeDragBy(scrollOffset);
                return true;
            }
            return false;
        }
    };

    /**
     * Returns null when the position is not attached or its view is neither page view type.
     */
    public List<ReaderPageEntity> getReaderPageEntity(int position) {
        for (int i = 0; i < mLayoutManager.getChildCount(); i++) {
            View childAt = mLayoutManager.getChildAt(i);
            if (childAt != null && mLayoutManager.getPosition(childAt) == position) {
                if (childAt instanceof CouplePageView) {
                    return ((CouplePageView) childAt).getReaderPageEntity();
                } else if (childAt instanceof SinglePageView) {
                    return ((SinglePageView) childAt).getReaderPageEntity();
                }
            }
        }
        return null;
    }

    /**
     * Uses the first attached page view whose entity list contains the entity; null if none does.
     */
    public RectF convertRectF(ReaderPageEntity readerPageEntity, RectF parentRect) {
        for (int i = 0; i < mLayoutManager.getChildCount(); i++) {
            View childAt = mLayoutManager.getChildAt(i);
            if (childAt == null) continue;
            if (childAt instanceof CouplePageView) {
                CouplePageView child = (CouplePageView) childAt;
                if (child.getReaderPageEntity().contains(readerPageEntity)) {
                    return child.convertRectF(readerPageEntity, parentRect);
                }
            } else if (childAt instanceof SinglePageView) {
                SinglePageView child = (SinglePageView) childAt;
                if (child.getReaderPageEntity().contains(readerPageEntity)) {
                    return child.convertRectF(readerPageEntity, parentRect);
                }
            }
        }
        return null;
    }

    /**
     * Hit-tests attached children in layout order and the first page view containing the point
     * wins; null when the point misses them all.
     */
    public ReaderPageEntity getReaderPageEntityByMotionEvent(PointF point) {
        for (int i = 0; i < mLayoutManager.getChildCount(); i++) {
            View childAt = mLayoutManager.getChildAt(i);
            if (childAt == null) continue;
            if (childAt instanceof CouplePageView) {
                CouplePageView childPageView = (CouplePageView) childAt;
                if (childPageView.contains(point)) {
                    return childPageView.getReaderPageEntity(point);
                }
            } else if (childAt instanceof SinglePageView) {
                SinglePageView childPageView = (SinglePageView) childAt;
                if (childPageView.contains(point)) {
                    return childPageView.getReaderPageEntity(point);
                }
            }
        }
        return null;
    }
}
