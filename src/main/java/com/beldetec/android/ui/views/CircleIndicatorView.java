/*
 * Draws a horizontal row of three filled dots, colouring the dot at the current index in the
 * primary colour and the rest in gray. initView sets the paint and sizes once, setCurItem changes
 * the selection and asks for a redraw, and onDraw places each dot from the view's current width
 * and height.
 */
package com.beldetec.android.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.beldetec.android.base.widget.BaseCustomView;
import com.beldetec.android.ui.R;

public class CircleIndicatorView extends BaseCustomView {
    private Paint mPaint;

    private int indicatorRadius;
    private int indicatorCount;
    private int indicatorPadding;
    private int indicatorsWidth;
    private int curItem = 0;

    public CircleIndicatorView(Context context) {
        super(context);
    }

    public CircleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context,R.color.colorPrimary));
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        indicatorRadius = dip2px(3);
        indicatorPadding = dip2px(10);
        indicatorCount = 3;
        // Width of the row, used for centring; with a radius of 6 and padding of 20 pixels it is
        // 6*3 + 4*20 = 98.
        indicatorsWidth = indicatorRadius*indicatorCount + (indicatorCount+1)
                *indicatorPadding;
    }

    /**
     * A position outside 0 to indicatorCount-1 leaves every dot gray; invalidate makes onDraw run
     * again.
     */
    public void setCurItem(int position) {
        curItem = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < indicatorCount; i++) {
            // horizontally center the row of indicators
            int baseLeftStart = (getMViewWidth()-indicatorsWidth)/2;
            // Each dot's x moves on by one padding plus one radius, offset by half a radius.
            int leftStart = baseLeftStart + (i+1)*indicatorPadding + i*indicatorRadius
                    +indicatorRadius/2;
            if (curItem==i) {
                mPaint.setColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));
            } else {
                mPaint.setColor(ContextCompat.getColor(getContext(),R.color.colorGray));
            }
            canvas.drawCircle(leftStart,getMViewHeight()/2,indicatorRadius,mPaint);
        }
    }
}
