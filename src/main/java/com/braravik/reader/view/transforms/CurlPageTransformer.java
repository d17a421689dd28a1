/*
 * Drives a page-curl turn. dispatchTouchEvent keeps copies of the down event, the latest move
 * event and the up event. transformPage, called for each page on every frame, reads them to place
 * the page and to pass a corner point and a touch point to PageCurlFrameLayout.setCurlFactor. The
 * corner is fixed once per gesture. The touch point follows the finger while it is down, and after
 * release it is moved by the page position. Nothing curls until a move or up event has been
 * recorded, so events must arrive before the frames that use them.
 */
package com.braravik.reader.view.transforms;

import android.graphics.PointF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.PageTransformer;

import com.braravik.reader.utils.LogUtils;
import com.braravik.reader.utils.ScreenUtils;
import com.braravik.reader.view.PageCurlFrameLayout;

/**
 * 仿真
 */
public class CurlPageTransformer implements PageTransformer {

    private static final String TAG = CurlPageTransformer.class.getSimpleName();

    /**
     * Gesture state holds copies of the events from dispatchTouchEvent. It is reset on each
     * ACTION_DOWN and read by transformPage on later frames.
     */
    private float mFistX, mFirstY;
    private MotionEvent mCurrentMotionDown, mCurrentEventUp, mCurrentEventMove;
    /**
     * Holds the last page position seen on a move frame, and is reset to 0 on each down. After
     * release, 0 means no move frame ran before the finger lifted, and the release math then takes
     * its fallback path.
     */
    private float mOffsetWhenMotionUp;
    /**
     * Set to true once the finger moves more than MAXIMUM_OFFSET from the down point, and not
     * rechecked after that; a release without it counts as a tap when the corner is chosen.
     */
    private boolean mMotionMove;

    /**
     * These two instances are reused and passed to setCurlFactor on every frame, so a page outside
     * the curling range still receives the last corner and touch values.
     */
    private PointF mCorner = new PointF(), mTouchF = new PointF();

    /**
     * 3 dp converted to pixels for the current display, e.g. 6 px at density 2.
     */
    private final float MAXIMUM_OFFSET = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, ScreenUtils.getDisplayMetrics());

    /**
     * Places the page first. Once a move or up event exists, curl points are computed only for the
     * page whose position lies strictly between -1 and 0; every other page gets the same points
     * with the curl flag off.
     */
    @Override
    public void transformPage(View page, float position, boolean isOver) {

        LogUtils.d(TAG, "transformPage " + position + ", " + page.getTag());
        int width = page.getWidth();

        float value;
        // Positions strictly inside (-1, 1) are shifted against their offset, e.g. -0.4 on a 1000
        // px page gives +400. Positions outside that range are shifted by position times width,
        // e.g. 2 gives 2000.
        if (position == 0) {
            value = 0.0f;
        } else if (position < 1 && position > -1) {
            value = -position * width;
        } else {
            value = position * width;
        }
        page.setTranslationX(value);

        if (mCurrentEventMove != null || mCurrentEventUp != null) {
            if (position < 0 && position > -1) {
                // The down event is recycled and cleared right after this, so the corner is
                // computed only on the first curling frame of a gesture and is then kept.
                if (mCurrentMotionDown != null) {
                    calculateCornerPoint(width, page.getHeight(), isOver);
                    recycle(mCurrentMotionDown);
                    mCurrentMotionDown = null;
                }
                if (mCurrentEventUp != null) {
                    calculateTouchPointWhenMotionUp(position, width, page.getHeight(), isOver);
                } else {
                    mOffsetWhenMotionUp = position;

                    float centerX = mCurrentEventMove.getX();
                    float centerY = mCurrentEventMove.getY();

                    // Takes the midpoint M of the corner C and the finger, then solves (x - Mx)(Mx
                    // - Cx) = (Cy - My)^2 for x. That gives the point on the corner's edge line
                    // that is equally far from the corner and the finger.
                    float controlPointMiddleX = (mCorner.x + centerX) / 2;
                    float controlPointMiddleY = (mCorner.y + centerY) / 2;
                    PointF controlPointF = new PointF();
                    PointF tZeroPointF = new PointF();
                    controlPointF.x = controlPointMiddleX - (mCorner.y - controlPointMiddleY) * (mCorner.y - controlPointMiddleY) / (mCorner.x - controlPointMiddleX);
                    controlPointF.y = mCorner.y;

                    // Extends half the corner distance beyond the control point. If that falls
                    // outside 0..width, the finger point is pulled toward the corner. Example:
                    // width 1000, corner (1000,0), finger (50,900) give control x ≈ 98.7 and this
                    // x ≈ -351.9, mirrored to 1351.9, which yields a touch point of about (297.3,
                    // 665.7).
                    tZeroPointF.x = controlPointF.x - (mCorner.x - controlPointF.x) / 2;
                    tZeroPointF.y = mCorner.y;
                    if (tZeroPointF.x < 0 || tZeroPointF.x > width) {
                        if (tZeroPointF.x < 0) {
                            tZeroPointF.x = width - tZeroPointF.x;
                        }
                        float diffX = Math.abs(mCorner.x - centerX);
                        float offsetX = diffX * width / tZeroPointF.x;
                        centerX = Math.max(0, Math.abs(mCorner.x - offsetX));
                        float offsetY = Math.abs(mCorner.x - centerX) * Math.abs(mCorner.y - centerY) / diffX;
                        centerY = Math.abs(mCorner.y - offsetY);
                    }
                    mTouchF.set(centerX, centerY);
                }
                ((PageCurlFrameLayout) page).setCurlFactor(mCorner, mTouchF, true);
            } else {
                ((PageCurlFrameLayout) page).setCurlFactor(mCorner, mTouchF, false);
            }
        }
    }


    /**
     * For isOver the corner is on the left edge at the down height. Otherwise it is on the right
     * edge, snapped to the top in the upper third and the bottom in the lower third, e.g. height
     * 1800 and down y 400 give (width, 0). A release with no move keeps the raw down height.
     * Integer division rounds the thirds down.
     */
    private void calculateCornerPoint(int width, int height, boolean isOver) {
        float mCornerY;
        if (isOver) {
            mCorner.set(0, mCurrentMotionDown.getY());
        } else {
            float downy = mCurrentMotionDown.getY();
            if (mCurrentEventUp != null && !mMotionMove) {
                mCornerY = downy;
            } else if (downy < height / 3) {
                mCornerY = 0;
            } else if (downy > 2 * height / 3) {
                mCornerY = height;
            } else {
                mCornerY = downy;
            }
            mCorner.set(width, mCornerY);
        }
    }

    /**
     * Recomputed on every frame after release from the release point, the corner and
     * mOffsetWhenMotionUp. The branch can therefore change as the position crosses -0.75 or -0.25.
     */
    private void calculateTouchPointWhenMotionUp(float position, int width, int height, boolean isOver) {
        float centerX = mCurrentEventUp.getX();
        float centerY = mCurrentEventUp.getY();

        if (isOver) {
            // No move frame was recorded, so x follows the position alone at mid height, e.g.
            // width 1000 and position -0.3 give x = 700.
            if (mOffsetWhenMotionUp == 0) {
                mTouchF.set(width + width * position, height / 2);
            } else {
                // The share of the way from the release position to 0 is capped at 1 and pushes x
                // toward the right edge, e.g. release -0.4 and position -0.2 give 0.5.
                if (position > -0.75) {
                    float offset = Math.min(1.0f, (mOffsetWhenMotionUp - position) / (mOffsetWhenMotionUp) * 1.0f);
                    mTouchF.set(centerX + offset * (width - centerX),
                            height / 2);
                    LogUtils.d(TAG, "calculateTouchPointWhenMotionUp1  " + position + ", " + mOffsetWhenMotionUp + ", " + offset + ", " + mTouchF);
                } else {
                    // Past -0.75 the share is measured toward -1 instead, e.g. release -0.6 and
                    // position -0.8 give 0.5.
                    float offset = Math.min(1.0f, (mOffsetWhenMotionUp - position) / (mOffsetWhenMotionUp + 1) * 1.0f);
                    mTouchF.set(centerX - offset * (width + centerX) / 2,
                            height / 2);
                    LogUtils.d(TAG, "calculateTouchPointWhenMotionUp2 " + position + ", " + mOffsetWhenMotionUp + ", " + offset + ", " + mTouchF);
                }
            }
        } else {
            float controlPointMiddleX = (mCorner.x + centerX) / 2;
            float controlPointMiddleY = (mCorner.y + centerY) / 2;
            PointF controlPointF = new PointF();
            PointF tZeroPointF = new PointF();
            controlPointF.x = controlPointMiddleX - (mCorner.y - controlPointMiddleY) * (mCorner.y - controlPointMiddleY) / (mCorner.x - controlPointMiddleX);
            controlPointF.y = mCorner.y;

            tZeroPointF.x = controlPointF.x - (mCorner.x - controlPointF.x) / 2;
            tZeroPointF.y = mCorner.y;
            if (tZeroPointF.x < 0 || tZeroPointF.x > width) {
                if (tZeroPointF.x < 0) {
                    tZeroPointF.x = width - tZeroPointF.x;
                }
                float diffX = Math.abs(mCorner.x - centerX);
                float offsetX = diffX * width / tZeroPointF.x;
                centerX = Math.abs(mCorner.x - offsetX);
                float offsetY = Math.abs(mCorner.x - centerX) * Math.abs(mCorner.y - centerY) / diffX;
                centerY = Math.abs(mCorner.y - offsetY);
            }

            PointF point = new PointF(centerX, centerY);
            LogUtils.d(TAG, "calculateTouchPointWhenMotionUp5  " + position + ", " + point);

            // No move frame was recorded, so x slides left from mid width by position times width,
            // e.g. width 1000 and position -0.2 give x = 300. For a top or bottom corner, y moves
            // toward the corner by the same share.
            int middleX = width / 2;
            if (mOffsetWhenMotionUp == 0) {
                float offset1 = -position;
                if (mCorner.y == 0 || mCorner.y == height) {
                    mTouchF.set(middleX - offset1 * width, centerY + offset1 * (mCorner.y - centerY));
                } else {
                    mTouchF.set(middleX - offset1 * width, mCorner.y);
                }
                LogUtils.d(TAG, "calculateTouchPointWhenMotionUp7  " + position + ", " + offset1 + ", " + mTouchF);
            } else if (position < -0.25) {
                float offset1 = Math.min(1.0f, (mOffsetWhenMotionUp - position) / (mOffsetWhenMotionUp + 1) * 1.0f);
                mTouchF.x = centerX - offset1 * (middleX + centerX);

                if (mCorner.y == 0) {
                    mTouchF.y = centerY - offset1 * centerY * (middleX + centerX) / (middleX + centerX);
                } else if (mCorner.y == height) {
                    mTouchF.y = centerY + offset1 * (height - centerY) * (middleX + centerX) / (middleX + centerX);
                } else {
                    mTouchF.set(mTouchF.x, mCorner.y);
                }
                LogUtils.d(TAG, "calculateTouchPointWhenMotionUp3  " + position + ", " + mTouchF + ", " + offset1 + ", " + point + ", " + new PointF(mCurrentEventUp.getX(), mCurrentEventUp.getY()));
            } else {
                // Otherwise the point returns toward the corner, with a share of 0 at the release
                // position and 1 at position 0, e.g. release -0.2 and position -0.1 give 0.5.
                float offset1 = Math.min(1.0f, (position - mOffsetWhenMotionUp) / -mOffsetWhenMotionUp * 1.0f);
                if (mCorner.y == 0 || mCorner.y == height) {
                    mTouchF.set(centerX + offset1 * (mCorner.x - centerX), centerY + offset1 * (mCorner.y - centerY));
                } else {
                    mTouchF.set(centerX + offset1 * (width - centerX), mCorner.y);
                }
                LogUtils.d(TAG, "calculateTouchPointWhenMotionUp4  " + position + ", " + mTouchF + ", " + offset1 + ", " + mOffsetWhenMotionUp + ", " + mCorner);
            }
        }
    }

    //just record the default status
    public void dispatchTouchEvent(MotionEvent event) {
        // Stores copies from MotionEvent.obtain and recycles each older copy before replacing it.
        // getAction is compared whole, so ACTION_CANCEL and actions that carry pointer index bits
        // change nothing.
        LogUtils.d(TAG, "dispatchTouchEvent " + event);
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mOffsetWhenMotionUp = 0;
                recycle(mCurrentMotionDown);
                recycle(mCurrentEventMove);
                recycle(mCurrentEventUp);
                mCurrentMotionDown = MotionEvent.obtain(event);
                mCurrentEventMove = null;
                mCurrentEventUp = null;

                mFistX = event.getX();
                mFirstY = event.getY();
                mMotionMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                recycle(mCurrentEventMove);
                mCurrentEventMove = MotionEvent.obtain(event);
                // Example: with a 6 px threshold, a 7 px move in x sets the flag.
                if (!mMotionMove) {
                    float max = Math.max(Math.abs(event.getX() - mFistX), Math.abs(event.getY() - mFirstY));
                    mMotionMove = max > MAXIMUM_OFFSET;
                }
                break;
            case MotionEvent.ACTION_UP:
                recycle(mCurrentEventUp);
                mCurrentEventUp = MotionEvent.obtain(event);
                break;
        }

    }

    private static void recycle(MotionEvent event) {
        if (event != null) {
            event.recycle();
        }
    }
}
