// Stand-in for WheelPicker (com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout; not served): a wheel of
// options drawn on a canvas, the chosen one in the middle between two lines; dragging turns it, and on release it
// settles on the nearest option (a tap settles on the option tapped) and tells the OnOptionSelectedListener which
// option it rests on.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionWheelLayout extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final List<Object> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final int touchSlop;
    private OnOptionSelectedListener listener;
    /** Scroll position in items: 0 puts the first option in the middle. */
    private float offset;
    private float downY;
    private float downOffset;
    private boolean dragging;

    public OptionWheelLayout(Context context) {
        this(context, null);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    /** The options, shown by their toString(); the first is chosen. */
    public void setData(List<?> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        offset = 0;
        invalidate();
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = centerY();
        float cx = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        float textOffset = -(textPaint.ascent() + textPaint.descent()) / 2f;
        for (int i = 0; i < data.size(); i++) {
            float distance = i - offset;
            if (Math.abs(distance) > VISIBLE_ITEMS / 2f + 1) {
                continue;
            }
            float y = centerY + distance * itemHeight;
            boolean middle = Math.abs(distance) < 0.5f;
            textPaint.setColor(middle ? 0xFF333333 : 0xFFAAAAAA);
            textPaint.setAlpha(Math.max(60, 255 - (int) (Math.abs(distance) * 60)));
            canvas.drawText(String.valueOf(data.get(i)), cx, y + textOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downOffset = offset;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offset = Math.max(0, Math.min(data.size() - 1, downOffset - (event.getY() - downY) / itemHeight));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // This stub has no fling, so a fast flick stops at the option nearest the middle
                // when the finger lifts. The library's wheel keeps turning with the speed of the
                // flick before it settles.
                int target = dragging ? Math.round(offset)
                        : Math.round(offset + (event.getY() - centerY()) / itemHeight);
                settle(Math.max(0, Math.min(data.size() - 1, target)));
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle(Math.round(offset));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settle(int position) {
        offset = position;
        invalidate();
        if (listener != null) {
            listener.onOptionSelected(position, data.get(position));
        }
    }
}
