/*
 * Extends the standard seek bar with a small marker at an original progress value, drawn at the
 * bottom of the view on top of the normal bar. The marker bitmap is rebuilt on every draw: a
 * covering circle of the thumb offset's radius is placed at the thumb's distance from the origin,
 * and the marker shows only outside that circle, so it disappears under the thumb.
 * setOriginProgress sets the thumb offset to half the thumb's width, and no marker is drawn while
 * that offset is not positive.
 */
package com.braravik.reader.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.braravik.reader.ui.R;

public class ReaderSeekBar extends AppCompatSeekBar {
    private int originProgress;
    private int radius;
    private Paint paint = new Paint();

    public ReaderSeekBar(Context context) {
        super(context);
        paint.setAntiAlias(true);
        radius = getResources().getDimensionPixelOffset(R.dimen.dp_4);
    }

    public ReaderSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        radius = getResources().getDimensionPixelOffset(R.dimen.dp_4);

    }

    public ReaderSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        radius = getResources().getDimensionPixelOffset(R.dimen.dp_4);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Marker x as a share of the track width; e.g. origin 30 of max 100 on a 500 px track
        // gives 150.
        float startDrawX = (0f + width * originProgress) / getMax();

        super.onDraw(canvas);

        // draws a marker at the original progress position
        int thumbOffset = getThumbOffset();
        if(thumbOffset > 0) {
            final Bitmap bitmap = createBitmap(thumbOffset, width);
            // Shifting left by thumbOffset centres the bitmap on the marker x; its top sits one
            // bitmap height above the bottom of the view.
            canvas.drawBitmap(bitmap, startDrawX + getPaddingLeft() - thumbOffset, getHeight() - thumbOffset * 2, null);
        }
    }

    private Bitmap createBitmap(int thumbOffset, float width) {


        // Shift of the covering circle inside the bitmap, i.e. the thumb's distance from the
        // origin scaled to the track; at the origin it is 0 and the circle covers the whole
        // marker.
        float startDrawX = (0 + width * (getProgress() - originProgress)) / getMax();
        int diameter = thumbOffset * 2;
        final Bitmap bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);

        paint.setXfermode(null);
        paint.setColor(Color.WHITE);
        // Opaque circle marking the area the thumb covers, used as the destination for the SRC_OUT
        // pass below.
        canvas.drawBitmap(createCircle(diameter, thumbOffset), startDrawX, 0, paint);

        // the small circle is drawn only where the thumb does not cover it
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        paint.setColor(ContextCompat.getColor(getContext(), R.color.c_662c343f));
        canvas.drawBitmap(createCircle(diameter, radius), 0, 0, paint);
        return bitmap;
    }

    public Bitmap createCircle(int diameter, int diameterMin){
        // Draws a circle of radius diameterMin centred in a square of side diameter, using the
        // shared paint's current color and transfer mode.
        Bitmap bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float center = diameter / 2f;
        canvas.drawCircle(center, center, diameterMin, paint);
        return bitmap;
    }

    public void setOriginProgress(int originProgress) {
        this.originProgress = originProgress;
        Drawable drawable = getThumb();
        // Half the thumb's width, which also sizes the marker bitmap; without a thumb the offset
        // is 0 and no marker is drawn.
        int offset = drawable == null ? 0 : drawable.getIntrinsicWidth() / 2;
        setThumbOffset(offset);
    }
}
