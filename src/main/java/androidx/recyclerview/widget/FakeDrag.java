/*
 * Simulates a drag gesture on an AutoSmoothRecyclerView without any touch input. beginFakeDrag
 * stops any running scroll and feeds a synthetic ACTION_DOWN to a VelocityTracker. Each fakeDragBy
 * scrolls the list by whole pixels and feeds an ACTION_MOVE at the accumulated position.
 * endFakeDrag then either flings with the velocity measured from those synthetic events or
 * animates a scroll by the caller's offset. ScrollEventAdapter holds the drag flags that gate
 * every call, so calls must go begin, moves, then end.
 */
package androidx.recyclerview.widget;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.braravik.reader.utils.LogUtils;

final class FakeDrag {
    private final AutoSmoothRecyclerView mRecyclerView;
    private VelocityTracker mVelocityTracker;
    private int mMaximumVelocity;
    /**
     * Float sum of the negated requested offsets; mActualDraggedDistance is the integer pixels
     * actually scrolled, and their difference carries the rounding remainder between calls.
     */
    private float mRequestedDragDistance;
    private int mActualDraggedDistance;
    private final ScrollEventAdapter mScrollEventAdapter;
    private long mFakeDragBeginTime;//假拖动开始的时间

    FakeDrag(ScrollEventAdapter scrollEventAdapter, AutoSmoothRecyclerView recyclerView) {
        mScrollEventAdapter = scrollEventAdapter;
        mRecyclerView = recyclerView;
    }

    boolean isFakeDragging() {
        return mScrollEventAdapter.isFakeDragging();
    }

    /**
     * 假拖动，没有手指触摸事件，自己采集速度，实现快速滑动。
     */
    boolean beginFakeDrag() {
        // A real drag in progress takes precedence, so the fake drag is refused.
        if (mScrollEventAdapter.isDragging()) {
            return false;
        }
        mRequestedDragDistance = mActualDraggedDistance = 0;
        mFakeDragBeginTime = SystemClock.uptimeMillis();
        beginFakeVelocityTracker();  //开始速度测量
        // A running scroll is stopped and snapped without animation, so the drag starts from a
        // settled page.
        if (!mScrollEventAdapter.isIdle()) { //当前非静止状态，终止滚动
            mRecyclerView.stopScroll();
            mRecyclerView.snapToPage(false);
        }
        mScrollEventAdapter.notifyBeginFakeDrag();
        addFakeMotionEvent(mFakeDragBeginTime, MotionEvent.ACTION_DOWN, 0, 0);

        return true;
    }

    boolean fakeDragBy(float offsetPxLong) {
        if (!mScrollEventAdapter.isFakeDragging()) {
            return false;
        }
        // The offset is subtracted, so a positive offsetPxLong scrolls toward negative
        // coordinates.
        mRequestedDragDistance -= offsetPxLong;
        /**
         * 具体移动的距离要为整数
         */
        int offsetPx = Math.round(mRequestedDragDistance - mActualDraggedDistance);
        mActualDraggedDistance += offsetPx;

        long time = SystemClock.uptimeMillis();
        boolean isHorizontal = mRecyclerView.getOrientation() == RecyclerView.HORIZONTAL;
        int offsetX = isHorizontal ? offsetPx : 0;
        int offsetY = isHorizontal ? 0 : offsetPx;
        // The synthetic pointer sits at the unrounded requested distance on the scroll axis only,
        // which is what the velocity is measured from.
        float x = isHorizontal ? mRequestedDragDistance : 0;
        float y = isHorizontal ? 0 : mRequestedDragDistance;
        mRecyclerView.scrollBy(offsetX, offsetY);
        addFakeMotionEvent(time, MotionEvent.ACTION_MOVE, x, y);

        return true;
    }

    boolean endFakeDrag(boolean isNeedFlint, int offsetPx) {
        if (!mScrollEventAdapter.isFakeDragging()) {
            return false;
        }
        mScrollEventAdapter.notifyEndFakeDrag();
        boolean isHorizontal = mRecyclerView.getOrientation() == RecyclerView.HORIZONTAL;
        int duration = 0;
        int distance = Math.abs(offsetPx);
        if (isHorizontal) {
            // Horizontal duration scales with distance past half the width: width 1000 and offset
            // 800 give 600*800/1000 = 480 ms. Vertical uses a fixed 300 ms. Shorter moves keep 0,
            // which selects the smoothScrollBy overload without a duration.
            if (distance > mRecyclerView.getWidth() / 2) {
                duration = 600 * Math.abs(offsetPx) / mRecyclerView.getWidth();
            }
        } else {
            if (distance > mRecyclerView.getHeight() / 2) {
                duration = 300;
            }
        }
        LogUtils.d("FakeDrag", "endFakeDrag duration " + duration);
        if (isNeedFlint) {  //需要惯性滑动
            final VelocityTracker velocityTracker = mVelocityTracker;
            // Units of 1000 give pixels per second, capped at the system's scaled maximum fling
            // velocity.
            velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
            int xVelocity = (int) velocityTracker.getXVelocity();
            int yVelocity = (int) velocityTracker.getYVelocity();

            // When no fling starts, the list scrolls by -offsetPx, accelerating for positive
            // scrolls and decelerating otherwise. A zero offset snaps to a page with animation
            // instead.
            if (!mRecyclerView.fling(xVelocity, yVelocity)) { //没有触发fling，则加入动画滚动
                if (offsetPx != 0) {
                    if (duration > 0) {
                        mRecyclerView.smoothScrollBy(isHorizontal ? -offsetPx : 0, isHorizontal ? 0 : -offsetPx, duration, -offsetPx > 0 ? new AccelerateInterpolator() : new DecelerateInterpolator());
                    } else {
                        mRecyclerView.smoothScrollBy(isHorizontal ? -offsetPx : 0, isHorizontal ? 0 : -offsetPx, -offsetPx > 0 ? new AccelerateInterpolator() : new DecelerateInterpolator());
                    }
                } else {
                    mRecyclerView.snapToPage(true);
                }
            }
        } else {
            // Without a fling the same fallback applies: an animated scroll by -offsetPx, or a
            // snap when the offset is zero.
            if (offsetPx != 0) {
                if (duration > 0) {
                    mRecyclerView.smoothScrollBy(isHorizontal ? -offsetPx : 0, isHorizontal ? 0 : -offsetPx, duration, -offsetPx > 0 ? new AccelerateInterpolator() : new DecelerateInterpolator());
                } else {
                    mRecyclerView.smoothScrollBy(isHorizontal ? -offsetPx : 0, isHorizontal ? 0 : -offsetPx, -offsetPx > 0 ? new AccelerateInterpolator() : new DecelerateInterpolator());
                }
            } else {
                mRecyclerView.snapToPage(true);
            }
        }
        return true;
    }

    /**
     * 开始速度检测仪
     */
    private void beginFakeVelocityTracker() {
        // The tracker is obtained once and cleared on later drags, so samples from an earlier drag
        // do not affect the new velocity.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
            mMaximumVelocity = ViewConfiguration.get(mRecyclerView.getContext()).getScaledMaximumFlingVelocity();
        } else {
            mVelocityTracker.clear();
        }
    }

    /**
     * 假的运动加速检测事件，模拟手指移动
     */
    private void addFakeMotionEvent(long time, int action, float x, float y) {
        // Every event uses the begin time as its down time, so the tracker sees one continuous
        // gesture. Each event is recycled right after being fed in.
        MotionEvent ev = MotionEvent.obtain(mFakeDragBeginTime, time, action, x, y, 0);
        mVelocityTracker.addMovement(ev);
        ev.recycle();
    }
}
