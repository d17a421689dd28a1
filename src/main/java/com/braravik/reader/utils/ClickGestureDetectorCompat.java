/*
 * Wraps a GestureDetectorCompat and forwards single taps, scrolls and long presses to listeners
 * that may be null. Every touch event must go through onTouchEvent, which first updates the shared
 * state and then usually hands the event to the detector. ACTION_DOWN records where the finger
 * landed and marks a press in progress. Without a long-press listener, later moves are checked
 * against a pixel threshold. Once the finger drifts past it and no scroll listener is set, moves
 * are held back from the detector and the release is turned into a cancel, so a drag never counts
 * as a tap.
 */
package com.braravik.reader.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;

import com.braravik.reader.R;

public class ClickGestureDetectorCompat {

    private final GestureDetectorCompat mGestureDetectorCompat;
    /**
     * Drift threshold in pixels, read once from the dimension resource when the object is built.
     */
    private final float MAXIMUM_OFFSET;
    /**
     * Where the last ACTION_DOWN landed; the drift test measures from this point.
     */
    private float mFistX, mFirstY;
    /**
     * Set at ACTION_DOWN and only turned true by the move check, so it stays true until the next
     * down.
     */
    private boolean mMotionMoved;

    public void setOnLongPressListener(OnLongPressListener onLongPressListener) {
        this.onLongPressListener = onLongPressListener;
    }

    private OnLongPressListener onLongPressListener;
    public void setSimpleOnScroller(SimpleOnScrollerListener simpleOnScroller) {
        this.simpleOnScroller = simpleOnScroller;
    }

    private SimpleOnScrollerListener simpleOnScroller;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL.
     */
    private boolean mHasMotionDown;

    public ClickGestureDetectorCompat(Context context, final SimpleOnClickListener simpleOnClickListener) {
        this.MAXIMUM_OFFSET = (float)context.getResources().getDimensionPixelOffset(R.dimen.maximum_finger_offset);
        this.mGestureDetectorCompat = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {

                // With no click listener, the tap is still reported as handled.
                return simpleOnClickListener == null || simpleOnClickListener.onSingleTapUp(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                // With no scroll listener, scrolls are reported as not handled.
                return simpleOnScroller != null && simpleOnScroller.onScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public void onLongPress(MotionEvent e) {

                if (onLongPressListener != null) {
                    onLongPressListener.onLongPress(e);
                }
            }
        });
    }

    public boolean isMotionMoved() {

        return this.mMotionMoved;
    }

    public boolean hasMotionDown() {
        return this.mHasMotionDown;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // getAction() keeps the pointer-index bits, so secondary-pointer events match no case here
        // and go straight to the detector.
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.mMotionMoved = false;
                this.mFistX = event.getX();
                this.mFirstY = event.getY();
                this.mHasMotionDown = true;
                break;
            }
            case MotionEvent.ACTION_MOVE: {

                // The drift test runs only when there is no long-press listener; with one set,
                // mMotionMoved stays false and every move reaches the detector.
                if(onLongPressListener == null) {

                    if (!this.mMotionMoved) {
                        // Takes the larger of the x and y distances. Example: threshold 10, down
                        // at (100,100), move to (108,115): max(8,15) is 15, which is greater than
                        // 10, so the gesture counts as moved.
                        this.mMotionMoved = this.MAXIMUM_OFFSET < Math.max(Math.abs(event.getX() - this.mFistX), Math.abs(event.getY() - this.mFirstY));
                    }

                    // After a drift with no scroll listener, moves are consumed here and never
                    // reach the detector.
                    if (this.mMotionMoved && this.simpleOnScroller == null) {
                        return false;
                    }
                }

                break;
            }

            case MotionEvent.ACTION_UP: {

                this.mHasMotionDown = false;
                if (this.mMotionMoved && this.simpleOnScroller == null) {
                    // The cancel makes the detector drop the pending tap, so
                    // releasing after a drag does not fire onSingleTapUp.
                    MotionEvent cancel = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), MotionEvent.ACTION_CANCEL, event.getX(), event.getY(), 0);
                    this.mGestureDetectorCompat.onTouchEvent(cancel);
                    cancel.recycle();
                    // The real ACTION_UP is not forwarded; the detector only sees the cancel.
                    return false;
                }

                break;
            }

            // Clears the press flag and still passes the cancel on to the detector.
            case MotionEvent.ACTION_CANCEL:
                this.mHasMotionDown = false;
                break;
        }

        // The caller gets the detector's own result for every event that was not held back above.
        return this.mGestureDetectorCompat.onTouchEvent(event);
    }




    public interface SimpleOnClickListener
    {
        public boolean onSingleTapUp(MotionEvent event);
    }

    public interface SimpleOnScrollerListener {
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
    }


    public interface OnLongPressListener {
        public void onLongPress(MotionEvent e);
    }


}
