/*
 * A frame layout that sees each touch gesture before its children and reports it to one
 * OnScrollListener as a down, scroll steps, an end of scroll or a click. A GestureDetector decides
 * which scroll steps reach the listener, limited to the set orientation, and the listener's return
 * values decide whether children keep getting MOVE and UP events or get a synthetic CANCEL.
 * mScrolling, mScrollEnabled and mClick are reset on each DOWN and carry the gesture's state to UP
 * or CANCEL.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 识别滚动与点击手势并回调给OnScrollListener的FrameLayout
 */
public class OverScrollView extends FrameLayout {
  private final GestureDetector mGestureDetector;

  /**
   * Bit flags for setScrollOrientation; with NONE or both bits set, no axis check is made.
   */
  public static final int NONE = 0;
  public static final int HORIZONTAL = 1;
  public static final int VERTICAL = 2;

  private int mScrollOrientation = VERTICAL;
  private boolean mScrolling;
  private boolean mScrollEnabled;

  private float mLastX;
  private float mLastY;
  private boolean mClick;

  private OnScrollListener onScrollListener;

  public OverScrollView(@NonNull Context context) {
    this(context, null);
  }

  public OverScrollView(@NonNull Context context,
      @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OverScrollView(@NonNull Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mGestureDetector = new GestureDetector(context,
        new GestureDetector.SimpleOnGestureListener() {
          @Override
          public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (onScrollListener != null && mScrollEnabled) {
              if (!mScrolling) {
                // The axis check runs until a step is consumed: with VERTICAL only, |dx| 5 and
                // |dy| 12 keeps scrolling enabled, while |dx| 12 and |dy| 5 disables it until the
                // next DOWN.
                if ((mScrollOrientation & VERTICAL) != 0 && (mScrollOrientation & HORIZONTAL) == 0) {
                  mScrollEnabled = Math.abs(distanceX) < Math.abs(distanceY);
                } else if ((mScrollOrientation & HORIZONTAL) != 0 && (mScrollOrientation & VERTICAL) == 0) {
                  mScrollEnabled = Math.abs(distanceX) > Math.abs(distanceY);
                }
              }
              if (mScrollEnabled) {
                // The listener's answer decides whether this step is consumed and whether later
                // steps skip the axis check.
                mScrolling = onScrollListener.onScroll(distanceX, distanceY);
                return mScrolling;
              }
            }
            return false;
          }
        });
  }

  public void setScrollOrientation(int orientation) {
    mScrollOrientation = orientation;
  }

  public void setOnScrollListener(OnScrollListener listener) {
    onScrollListener = listener;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (onScrollListener != null) {
          onScrollListener.actionDown();
        }
        mGestureDetector.onTouchEvent(event);
        mScrolling = false;
        mScrollEnabled = true;
        mClick = true;
        mLastX = event.getX();
        mLastY = event.getY();
        super.dispatchTouchEvent(event);
        // Claims the whole gesture by returning true even if no child took the DOWN.
        return true;
      case MotionEvent.ACTION_MOVE:
        final float x = event.getX();
        final float y = event.getY();
        final float dx = Math.abs(mLastX - x);
        final float dy = Math.abs(mLastY - y);
        // Under 10 px from the DOWN point on both axes. It is recomputed on each MOVE, so coming
        // back near the start counts as a click unless a scroll was consumed.
        mClick = dx < 10 && dy < 10;
        // A consumed scroll step is kept from the children.
        if (mGestureDetector.onTouchEvent(event)) {
          return true;
        }
        break;
      case MotionEvent.ACTION_UP:
        if (mClick && !mScrolling) {
          // Returning true from onClick lets children get the real UP and handle the tap;
          // otherwise, or with no listener, they get a CANCEL.
          if (onScrollListener != null && onScrollListener.onClick()) {
            return super.dispatchTouchEvent(event);
          } else {
            MotionEvent cancel = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                MotionEvent.ACTION_CANCEL, event.getX(), event.getY(), 0);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
            mGestureDetector.onTouchEvent(event);
            return true;
          }
        } else if (mScrolling) {
          if (onScrollListener != null) {
            // After a consumed scroll, children get a CANCEL so the drag does not end as a tap on
            // them; the detector still sees the real UP.
            onScrollListener.endScroll();
          }
          MotionEvent cancel = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
              MotionEvent.ACTION_CANCEL, event.getX(), event.getY(), 0);
          super.dispatchTouchEvent(cancel);
          cancel.recycle();
          mGestureDetector.onTouchEvent(event);
          return true;
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        if (onScrollListener != null) {
          // On cancel, the listener gets onClick or endScroll, depending on the last click check
          // and on whether a scroll was consumed.
          if (mClick && !mScrolling) {
            onScrollListener.onClick();
          } else {
            onScrollListener.endScroll();
          }
        }
        mGestureDetector.onTouchEvent(event);
        break;
    }
    return super.dispatchTouchEvent(event);
  }

  public interface OnScrollListener {
    /**
     * Only the results of onScroll and onClick are read; those of actionDown and endScroll are
     * ignored here.
     */
    boolean actionDown();
    boolean onScroll(float distanceX, float distanceY);
    boolean endScroll();
    boolean onClick();
  }
}
