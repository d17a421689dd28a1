/*
 * The constructor fixes the range and builds a 10sp label paint in the theme's secondary text
 * colour. It also adds one text line of top padding, so the track moves down and the label drawn
 * in onDraw fits above it. onDraw maps the progress onto the padded track width and keeps the
 * label inside the view horizontally.
 */
package com.beldetec.apublic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * SeekBar from 0 to 100 that shows its current value as a number above the thumb.
 */
public class NumberSeekBar extends AppCompatSeekBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private int textSpace;

    public NumberSeekBar(Context context) {
        this(context, null);
    }

    public NumberSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public NumberSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(100);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
        textPaint.setColor(getCurrentTextColor(context));
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // This is the full line height, rounded up so the extra padding never clips descenders;
        // both the padding and the baseline in onDraw use it.
        textSpace = (int) Math.ceil(fm.descent - fm.ascent);
        setPadding(getPaddingLeft(), getPaddingTop() + textSpace, getPaddingRight(), getPaddingBottom());
    }

    private static int getCurrentTextColor(Context context) {
        TypedValue value = new TypedValue();
        // With resolveRefs true the result is either a colour resource id or, for an inline
        // colour, the value in data. Grey is the fallback when the theme lacks the attribute.
        if (context.getTheme().resolveAttribute(android.R.attr.textColorSecondary, value, true)) {
            if (value.resourceId != 0) {
                return androidx.core.content.ContextCompat.getColor(context, value.resourceId);
            }
            return value.data;
        }
        return 0xFF666666;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = String.valueOf(getProgress());
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int max = getMax();
        // A max of 0 would divide by zero, so the label then sits at the left padding. Example:
        // progress 50 of 100 on a 200px track with 16px left padding gives x = 116.
        float ratio = max > 0 ? getProgress() / (float) max : 0f;
        float x = getPaddingLeft() + trackWidth * ratio;
        float half = textBounds.width() / 2f;
        // Keeps half the text width on each side, so a label at 0 or 100 is not cut off at the
        // view's edge.
        x = Math.max(half, Math.min(getWidth() - half, x));
        // The band's top is the padding minus textSpace. Subtracting the negative ascent puts the
        // glyph tops at that band's top.
        float y = getPaddingTop() - textSpace - textPaint.getFontMetrics().ascent;
        canvas.drawText(text, x, y, textPaint);
    }
}
