package com.braravik.reader.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.TypedValue;

/** Bitmap helpers. */
public final class BitmapUtils {

    /** Width of the lens rim, in dp. */
    private static final float RIM_WIDTH_DP = 1.5f;

    private BitmapUtils() {
    }

    /**
     * Draws {@code srcRect} of {@code src} into {@code dstRect} of {@code dst}, clipped to the circle
     * inscribed in {@code dst} (the reader's magnifier lens), and outlines the circle.
     */
    public static void copyBitmap(Context context, Bitmap src, Bitmap dst, Rect srcRect,
                                  Rect dstRect, Paint paint) {
        if (src == null || dst == null || src.isRecycled() || dst.isRecycled()) {
            return;
        }
        Canvas canvas = new Canvas(dst);
        float cx = dst.getWidth() / 2f;
        float cy = dst.getHeight() / 2f;
        float radius = Math.min(cx, cy);
        Path circle = new Path();
        circle.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        canvas.drawBitmap(src, srcRect, dstRect, paint);
        canvas.restore();

        float rim = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RIM_WIDTH_DP,
                context.getResources().getDisplayMetrics());
        Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(rim);
        rimPaint.setColor(Color.GRAY);
        canvas.drawCircle(cx, cy, radius - rim / 2f, rimPaint);
    }
}
