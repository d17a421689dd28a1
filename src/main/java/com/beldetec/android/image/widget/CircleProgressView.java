/*
 * Draws a filled disc with a stroked arc over it, whose sweep follows a progress value from 0 to
 * 100. Each setter stores its value and invalidates, so onDraw repaints with it.
 */
package com.beldetec.android.image.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Round progress indicator: a filled inner disc with an arc that grows from the top, clockwise,
 * to match progress 0..100.
 */
public class CircleProgressView extends View {
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private final float strokeWidth;
    private int progress;

    public CircleProgressView(Context context) {
        super(context);
        // The stroke is 3dp, converted to pixels by the screen density.
        strokeWidth = 3 * getResources().getDisplayMetrics().density;
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setColor(Color.GRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(Color.WHITE);
    }

    public void setInnerBackgroundColor(int color) {
        innerPaint.setColor(color);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamps to 0..100: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // A quarter of the shorter side, so a 200x120 view draws a disc of radius 30 at its
        // centre.
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        canvas.drawCircle(cx, cy, radius, innerPaint);
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Inset by half the stroke, so the arc's stroke stays within the disc's edge.
        arcRect.inset(strokeWidth / 2, strokeWidth / 2);
        // Starts at -90 degrees, the top, and sweeps 3.6 degrees per point: progress 25 draws a 90
        // degree arc.
        canvas.drawArc(arcRect, -90, progress * 360f / 100, false, arcPaint);
    }
}
