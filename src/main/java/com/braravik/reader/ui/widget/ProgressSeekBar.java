/*
 * Draws a stepped slider: a normal dot at each selectable position, two small dots in each gap,
 * and a ringed thumb on the selected position. onMeasure derives the spacing from the width and
 * the gap count, onDraw lays the dots out from that spacing, and onTouchEvent lets the thumb
 * follow the finger while dragging, then snaps it to the nearest position and reports the choice
 * on release. The drawing area is narrowed on both sides by how much the thumb's radius exceeds a
 * normal dot's, so the thumb is not clipped at the ends.
 */
package com.braravik.reader.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.braravik.reader.ui.R;
import com.braravik.reader.utils.ScreenUtils;

public class ProgressSeekBar extends View {
    private int mColor;
    private int mHollowColor;
    private int mSelectedColor;
    private int mSmallColor;
    /**
     * Number of gaps between normal dots, one less than the number of positions; init subtracts 1
     * from the attribute, while setTotalProgress stores its argument unchanged.
     */
    private int mTotalProgrss;
    private float mSmallRadius;
    private float mRadius;
    private float mSelectedRadius;
    private float mHollowRadius;


    /**
     * Distance from one normal dot's left edge to the next, computed in onMeasure.
     */
    private float mUnitLength;
    /**
     * Gap between neighbouring dots inside a unit.
     */
    private float mDivider;
    /**
     * Side margin equal to the thumb radius minus the normal radius.
     */
    private float leftReserve;
    private float rightReserve;
    private int mWidth;
    private int mHeight;

    /**
     * Left edge of the normal-dot box under the thumb; follows the finger while dragging and is
     * otherwise derived from mProgress.
     */
    private float thumbX;
    private int mProgress;
    /**
     * While true, onDraw keeps the finger position instead of snapping the thumb.
     */
    private boolean isDraging;

    private OnProgressSelectedListener mOnProgressSelectedListener;

    private Paint mPaint;
    private Paint mHollowPaint;
    private Paint mSmallPaint;
    private Paint mSelectedPaint;

    public interface OnProgressSelectedListener {
        void onSelectProgress(int progress);
    }


    public ProgressSeekBar(Context context) {
        this(context, null);
    }

    public ProgressSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ProgressSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressSeekBar);
        mSmallRadius = a.getDimension(R.styleable.ProgressSeekBar_small_radius, context.getResources().getDimensionPixelSize(R.dimen.dp_1));
        mRadius = a.getDimension(R.styleable.ProgressSeekBar_normal_radius, context.getResources().getDimensionPixelSize(R.dimen.dp_2_5));
        mSelectedRadius = a.getDimension(R.styleable.ProgressSeekBar_selected_radius, context.getResources().getDimensionPixelSize(R.dimen.dp_4));
        mHollowRadius = a.getDimension(R.styleable.ProgressSeekBar_hollow_radius, context.getResources().getDimensionPixelSize(R.dimen.dp_1_2_5));

        mSmallColor = a.getColor(R.styleable.ProgressSeekBar_small_color, Color.parseColor("#99a1a7b3"));
        mColor = a.getColor(R.styleable.ProgressSeekBar_normal_color, Color.parseColor("#a1a7b3"));
        mSelectedColor = a.getColor(R.styleable.ProgressSeekBar_selected_color,  Color.parseColor("#5cc9a7"));
        mHollowColor = a.getColor(R.styleable.ProgressSeekBar_hollow_color,  Color.WHITE);
        // The default of 4 positions gives 3 gaps.
        mTotalProgrss = a.getInteger(R.styleable.ProgressSeekBar_total_progress, 4) - 1;
        a.recycle();

        mSmallPaint = new Paint();
        mSmallPaint.setAntiAlias(true);
        mSmallPaint.setStyle(Paint.Style.FILL);
        mSmallPaint.setColor(mSmallColor);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mColor);

        mSelectedPaint = new Paint();
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(mSelectedColor);

        mHollowPaint = new Paint();
        mHollowPaint.setAntiAlias(true);
        mHollowPaint.setStyle(Paint.Style.FILL);
        mHollowPaint.setColor(mHollowColor);
    }

    public void setTotalProgress(int totalProgress) {
        // Spacing is recomputed only in onMeasure, so a change after layout keeps the old spacing
        // until the next measure.
        mTotalProgrss = totalProgress;
    }

    public void setProgress(int progress) {
        // Does not invalidate; the thumb moves on the next draw.
        mProgress = progress;
    }

    public void setOnProgressSelectedListener(OnProgressSelectedListener onProgressSelectedListener) {
        mOnProgressSelectedListener = onProgressSelectedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        leftReserve = rightReserve = mSelectedRadius - mRadius;
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
        mHeight = height;
        // The drawing width excludes both reserves, with the int cast truncating; e.g. reserves of
        // 1.5 each remove 3 px.
        mWidth = width - (int) (leftReserve + rightReserve);
        // each unit holds one normal dot, two small dots and three equal gaps
        mDivider = (mWidth - mTotalProgrss * (4 * mSmallRadius + 2 * mRadius) - 2 * mRadius) / mTotalProgrss / 3;
        mUnitLength = 3 * mDivider + 2 * mRadius + 4 * mSmallRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each unit is a normal dot, then two small dots, each preceded by a divider; the unit's
        // third divider comes before the next normal dot.
        for (int i = 0; i < mTotalProgrss; i++) {
            float startX = i * mUnitLength + leftReserve;
            canvas.drawCircle(startX + mRadius, mHeight / 2, mRadius, mPaint);

            startX += 2 * mRadius + mDivider;
            canvas.drawCircle(startX + mSmallRadius, mHeight / 2, mSmallRadius, mSmallPaint);

            startX += mDivider + 2 * mSmallRadius;
            canvas.drawCircle(startX + mSmallRadius, mHeight / 2, mSmallRadius, mSmallPaint);

        }

        // The closing normal dot sits flush with the right end of the drawing width.
        canvas.drawCircle(mWidth + leftReserve - mRadius, mHeight / 2, mRadius, mPaint);

        if(!isDraging) {
            // Position p starts p units from the left reserve.
            thumbX = mProgress * mUnitLength + leftReserve;
        }
        // The thumb is a larger selected circle with a smaller hollow circle on top, both centred
        // on the normal dot of its position.
        canvas.drawCircle(thumbX + mRadius, mHeight / 2, mSelectedRadius, mSelectedPaint);
        canvas.drawCircle(thumbX + mRadius, mHeight / 2, mHollowRadius, mHollowPaint);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamps the finger to the range of normal-dot left edges, from the left reserve to one
        // dot diameter short of the right end.
        thumbX = event.getX();
        if (thumbX < leftReserve) thumbX = leftReserve;
        if (thumbX > mWidth + leftReserve - mRadius * 2) thumbX = mWidth + leftReserve - mRadius * 2;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // Nothing happens on press beyond the clamp, but returning true below still claims
                // the gesture so moves arrive.
                break;
            case MotionEvent.ACTION_MOVE:
                isDraging = true;
                mProgress = getTouchPos(thumbX);
                // Redraws with the thumb at the finger, since isDraging is now true.
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDraging = false;
                // Snaps to the nearest position and redraws; the listener fires on both release
                // and cancel, even if the position did not change.
                mProgress = getTouchPos(thumbX);
                postInvalidate();

                if(mOnProgressSelectedListener != null) {
                    mOnProgressSelectedListener.onSelectProgress(mProgress);
                }
                break;
        }

        return true;
    }

    private int getTouchPos(float x) {
        // Rounds to the nearest unit, e.g. 150 px past the reserve with a unit of 98.3 gives 1.53,
        // which rounds to 2; the clamp in onTouchEvent keeps the result from 0 to mTotalProgrss,
        // because the last dot's left edge lies exactly that many units in.
        int pos = Math.round((x - leftReserve) / mUnitLength);
        return pos;
    }

    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = specSize;

        // Without an exact size the bar asks for the full screen width, capped by the parent's
        // limit under AT_MOST.
        if (specMode != MeasureSpec.EXACTLY) {
            int screenWidth = ScreenUtils.getScreenWidth();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(screenWidth, specSize);
            } else {
                result = screenWidth;
            }
        }
        return result;
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = specSize;

        // Same rule as measureWidth, with the dp_24 dimension as the preferred height.
        if (specMode != MeasureSpec.EXACTLY) {
            int defaultHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_24);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(defaultHeight, specSize);
            } else {
                result = defaultHeight;
            }
        }
        return result;
    }
}
