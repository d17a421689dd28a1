package androidx.recyclerview.widget;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;
import static androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING;
import static androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE;
import static androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Translates the RecyclerView scroll events of an {@link AutoSmoothRecyclerView} into page events
 * ({@link OnPageChangeCallback}): onPageScrolled with the first visible page, its offset and the
 * direction (isRight = moving back towards earlier pages), onPageSelected when a new page is
 * reached or targeted, and onPageScrollStateChanged (idle, dragging, settling).
 * <p>
 * A page is settled when the snap helper has nothing left to snap (its distance to the final snap
 * is zero); without a snap helper (free scrolling), when the list stops scrolling. The page is
 * then the snap view's position, or without a snap helper the page that covers most of the start
 * of the viewport.
 */
final class ScrollEventAdapter extends RecyclerView.OnScrollListener {

    private static final int STATE_IDLE = 0;
    private static final int STATE_IN_PROGRESS_MANUAL_DRAG = 1;
    private static final int STATE_IN_PROGRESS_SMOOTH_SCROLL = 2;
    private static final int STATE_IN_PROGRESS_IMMEDIATE_SCROLL = 3;
    private static final int STATE_IN_PROGRESS_FAKE_DRAG = 4;

    private OnPageChangeCallback mCallback;
    private final AutoSmoothRecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    @Nullable
    private SnapHelper mSnapHelper;

    /** Where the scroll comes from (STATE_*). */
    private int mAdapterState;
    /** Scroll state reported to the callback (RecyclerView.SCROLL_STATE_*). */
    private int mScrollState;
    private final ScrollEventValues mScrollValues = new ScrollEventValues();
    private int mDragStartPosition;
    private int mTarget;
    private boolean mDispatchSelected;
    private boolean mScrollHappened;
    private boolean mDataSetChangeHappened;
    private boolean mFakeDragging;
    /** Direction of the last scroll delta: true when moving towards earlier pages. */
    private boolean mLastScrollBackward;
    /** The page last reported by onPageSelected. */
    private int mLastSelected = NO_POSITION;

    ScrollEventAdapter(@NonNull AutoSmoothRecyclerView recyclerView, @NonNull LinearLayoutManager layoutManager) {
        mRecyclerView = recyclerView;
        mLayoutManager = layoutManager;
        resetState();
    }

    private void resetState() {
        mAdapterState = STATE_IDLE;
        mScrollState = SCROLL_STATE_IDLE;
        mScrollValues.reset();
        mDragStartPosition = NO_POSITION;
        mTarget = NO_POSITION;
        mDispatchSelected = false;
        mScrollHappened = false;
        mFakeDragging = false;
        mDataSetChangeHappened = false;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // User started a drag (not dragging -> dragging)
        if ((mAdapterState != STATE_IN_PROGRESS_MANUAL_DRAG || mScrollState != SCROLL_STATE_DRAGGING)
                && newState == SCROLL_STATE_DRAGGING) {
            startDrag(false);
            return;
        }

        if (newState == SCROLL_STATE_SETTLING) {
            if (isInAnyDraggingState()) {
                // Drag released, the list settles; mAdapterState keeps the drag.
                if (mScrollHappened) {
                    dispatchStateChanged(SCROLL_STATE_SETTLING);
                    // the target page is known on the next scroll event
                    mDispatchSelected = true;
                }
            } else if (mAdapterState == STATE_IDLE) {
                // A scroll started by code (smooth scroll, auto-scroll, snap) from rest.
                mAdapterState = STATE_IN_PROGRESS_SMOOTH_SCROLL;
                dispatchStateChanged(SCROLL_STATE_SETTLING);
            }
            return;
        }

        if (newState == SCROLL_STATE_IDLE && mAdapterState != STATE_IDLE) {
            updateScrollEventValues();
            if (isInAnyDraggingState() && !mScrollHappened) {
                // Nothing moved (start or end of the list, or no pages): one scroll event is
                // still due when there is a page.
                if (mScrollValues.mPosition != NO_POSITION) {
                    dispatchScrolled(mScrollValues.mPosition, 0f, 0, false);
                }
                dispatchStateChanged(SCROLL_STATE_IDLE);
                resetState();
            } else if (isSettled()) {
                settleAt(getSettledPosition());
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        mScrollHappened = true;
        if (dx != 0 || dy != 0) {
            mLastScrollBackward = mLayoutManager.getOrientation() == RecyclerView.HORIZONTAL ? dx < 0 : dy < 0;
        }
        updateScrollEventValues();

        if (mDispatchSelected) {
            // The drag started settling: the target page is known now.
            mDispatchSelected = false;
            boolean scrollingForward = mLayoutManager.getOrientation() == RecyclerView.HORIZONTAL ? dx > 0 : dy > 0;
            // "&& mOffsetPx != 0": the first scroll event after the release already reached the
            // target
            mTarget = scrollingForward && mScrollValues.mOffsetPx != 0
                    ? mScrollValues.mPosition + 1 : mScrollValues.mPosition;
            if (mDragStartPosition != mTarget && mLastSelected != mTarget) {
                dispatchSelected(mTarget);
            }
        } else if (mAdapterState == STATE_IDLE
                || mAdapterState == STATE_IN_PROGRESS_SMOOTH_SCROLL) {
            // A scroll while idle (the list has just been filled or laid out again) or moved by
            // code (auto-scroll, a snap): a page other than the last selected one is reported,
            // never -1. With a snap helper it is the page it snaps to (a centred page has its
            // neighbours in view), else the first visible one.
            int position = mSnapHelper != null ? getSettledPosition() : mScrollValues.mPosition;
            position = position == NO_POSITION ? 0 : position;
            if (position != mLastSelected) {
                dispatchSelected(position);
            }
        }

        int position = mScrollValues.mPosition == NO_POSITION ? 0 : mScrollValues.mPosition;
        dispatchScrolled(position, mScrollValues.mOffset, mScrollValues.mOffsetPx, isMovingBack());

        // An immediate scroll (scrollToPosition) sends no IDLE state: it ends here once the list
        // rests on its target.
        if (mAdapterState != STATE_IDLE && mScrollState != SCROLL_STATE_DRAGGING
                && mRecyclerView.getScrollState() == SCROLL_STATE_IDLE && isSettled()) {
            int settled = getSettledPosition();
            if (mTarget == NO_POSITION || settled == mTarget) {
                settleAt(settled);
            }
        }
    }

    /** The scroll came to rest on {@code position}: report it if it is new, then idle. */
    private void settleAt(int position) {
        if (position != NO_POSITION && (position != mLastSelected || mDataSetChangeHappened)) {
            dispatchSelected(position);
        }
        dispatchStateChanged(SCROLL_STATE_IDLE);
        resetState();
    }

    /** Fills mScrollValues from the first visible page. */
    private void updateScrollEventValues() {
        ScrollEventValues values = mScrollValues;

        values.mPosition = mLayoutManager.findFirstVisibleItemPosition();
        if (values.mPosition == NO_POSITION) {
            values.reset();
            return;
        }
        View firstVisibleView = mLayoutManager.findViewByPosition(values.mPosition);
        if (firstVisibleView == null) {
            values.reset();
            return;
        }

        int leftDecorations = mLayoutManager.getLeftDecorationWidth(firstVisibleView);
        int rightDecorations = mLayoutManager.getRightDecorationWidth(firstVisibleView);
        int topDecorations = mLayoutManager.getTopDecorationHeight(firstVisibleView);
        int bottomDecorations = mLayoutManager.getBottomDecorationHeight(firstVisibleView);

        ViewGroup.LayoutParams params = firstVisibleView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
            leftDecorations += margin.leftMargin;
            rightDecorations += margin.rightMargin;
            topDecorations += margin.topMargin;
            bottomDecorations += margin.bottomMargin;
        }

        int start;
        int sizePx;
        if (mLayoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
            sizePx = firstVisibleView.getWidth() + leftDecorations + rightDecorations;
            start = firstVisibleView.getLeft() - leftDecorations - mRecyclerView.getPaddingLeft();
        } else {
            sizePx = firstVisibleView.getHeight() + topDecorations + bottomDecorations;
            start = firstVisibleView.getTop() - topDecorations - mRecyclerView.getPaddingTop();
        }

        // A page narrower than the list is centred by the snap, so its start may lie inside the
        // list: the offset is then 0.
        values.mOffsetPx = Math.max(0, -start);
        values.mOffset = sizePx == 0 ? 0 : (float) values.mOffsetPx / sizePx;
    }

    /** Whether the scroll has come to rest on a page (see class comment). */
    private boolean isSettled() {
        if (mSnapHelper == null) {
            return mRecyclerView.getScrollState() == SCROLL_STATE_IDLE;
        }
        View snapView = mSnapHelper.findSnapView(mLayoutManager);
        if (snapView == null) {
            return true;
        }
        int[] distance = mSnapHelper.calculateDistanceToFinalSnap(mLayoutManager, snapView);
        return distance == null || (distance[0] == 0 && distance[1] == 0);
    }

    /** The page the list rests on, NO_POSITION when there is none. */
    private int getSettledPosition() {
        if (mSnapHelper != null) {
            View snapView = mSnapHelper.findSnapView(mLayoutManager);
            if (snapView != null) {
                return mLayoutManager.getPosition(snapView);
            }
        }
        if (mScrollValues.mPosition == NO_POSITION) {
            return NO_POSITION;
        }
        return mScrollValues.mOffset > 0.5f ? mScrollValues.mPosition + 1 : mScrollValues.mPosition;
    }

    /**
     * True while the scroll moves back towards earlier pages than the one it started from (the
     * drag's start page, else the last selected page).
     */
    private boolean isMovingBack() {
        int reference = mDragStartPosition != NO_POSITION ? mDragStartPosition : mLastSelected;
        if (reference != NO_POSITION && mScrollValues.mPosition != NO_POSITION) {
            return mScrollValues.mPosition + (double) mScrollValues.mOffset < reference;
        }
        return mLastScrollBackward;
    }

    private void startDrag(boolean isFakeDrag) {
        mFakeDragging = isFakeDrag;
        mAdapterState = isFakeDrag ? STATE_IN_PROGRESS_FAKE_DRAG : STATE_IN_PROGRESS_MANUAL_DRAG;
        if (mTarget != NO_POSITION) {
            // Settling to mTarget was interrupted: the drag starts from that page.
            mDragStartPosition = mTarget;
            mTarget = NO_POSITION;
        } else if (mDragStartPosition == NO_POSITION) {
            mDragStartPosition = mRecyclerView.getCurrentItem();
        }
        dispatchStateChanged(SCROLL_STATE_DRAGGING);
    }

    void setSnapHelper(@Nullable SnapHelper snapHelper) {
        mSnapHelper = snapHelper;
        // Another page effect: a scroll by code left unsettled (its snap cut off by stopScroll)
        // ends on the page it reported, not on one the new helper would pick from the old layout.
        if (mAdapterState == STATE_IN_PROGRESS_SMOOTH_SCROLL) {
            resetState();
        }
    }

    void notifyDataSetChangeHappened() {
        mDataSetChangeHappened = true;
    }

    /** A scroll started by code towards {@code target}; selection is reported at once. */
    void notifyProgrammaticScroll(int target, boolean smooth) {
        mAdapterState = smooth ? STATE_IN_PROGRESS_SMOOTH_SCROLL : STATE_IN_PROGRESS_IMMEDIATE_SCROLL;
        // a fake drag interrupted by code must not fling when it ends
        mFakeDragging = false;
        boolean hasNewTarget = mTarget != target;
        mTarget = target;
        dispatchStateChanged(SCROLL_STATE_SETTLING);
        if (hasNewTarget) {
            dispatchSelected(target);
        }
    }

    void notifyBeginFakeDrag() {
        mAdapterState = STATE_IN_PROGRESS_FAKE_DRAG;
        startDrag(true);
    }

    void notifyEndFakeDrag() {
        if (isDragging() && !mFakeDragging) {
            // a real drag has taken over
            return;
        }
        mFakeDragging = false;
        updateScrollEventValues();
        if (isSettled() && mRecyclerView.getScrollState() == SCROLL_STATE_IDLE) {
            settleAt(getSettledPosition());
        } else {
            // the list is moved on to a page by the scroll that follows
            dispatchStateChanged(SCROLL_STATE_SETTLING);
        }
    }

    void setOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallback = callback;
    }

    int getScrollState() {
        return mScrollState;
    }

    boolean isIdle() {
        return mScrollState == SCROLL_STATE_IDLE;
    }

    boolean isDragging() {
        return mScrollState == SCROLL_STATE_DRAGGING;
    }

    boolean isFakeDragging() {
        return mFakeDragging;
    }

    private boolean isInAnyDraggingState() {
        return mAdapterState == STATE_IN_PROGRESS_MANUAL_DRAG
                || mAdapterState == STATE_IN_PROGRESS_FAKE_DRAG;
    }

    /** First visible page plus its scrolled-off fraction, e.g. 2.25. */
    double getRelativeScrollPosition() {
        updateScrollEventValues();
        return mScrollValues.mPosition + (double) mScrollValues.mOffset;
    }

    private void dispatchStateChanged(int state) {
        // An immediate scroll from rest reports no state changes.
        if (mAdapterState == STATE_IN_PROGRESS_IMMEDIATE_SCROLL && mScrollState == SCROLL_STATE_IDLE) {
            return;
        }
        if (mScrollState == state) {
            return;
        }
        mScrollState = state;
        if (mCallback != null) {
            mCallback.onPageScrollStateChanged(state);
        }
    }

    void dispatchSelected(int target) {
        mLastSelected = target;
        if (mCallback != null) {
            mCallback.onPageSelected(target);
        }
    }

    private void dispatchScrolled(int position, float offset, int offsetPx, boolean isRight) {
        if (mCallback != null) {
            mCallback.onPageScrolled(position, offset, offsetPx, isRight);
        }
    }

    private static final class ScrollEventValues {
        int mPosition;
        float mOffset;
        int mOffsetPx;

        void reset() {
            mPosition = NO_POSITION;
            mOffset = 0f;
            mOffsetPx = 0;
        }
    }
}
