// Stand-in for the Hyphenate IM SDK (not served): EaseUI fork photo view, an ImageView that reports taps on the photo.
package com.hyphenate.easeui.widget.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class EasePhotoView extends AppCompatImageView {

    public interface OnPhotoTapListener {
        /** x and y are the tap position within the shown photo, from 0 to 1. */
        void onPhotoTap(View view, float x, float y);
    }

    private OnPhotoTapListener photoTapListener;
    private float lastTouchX = -1f;
    private float lastTouchY = -1f;

    public EasePhotoView(Context context) {
        this(context, null);
    }

    public EasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> onTap());
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouchX = event.getX();
            lastTouchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    /** A click without a touch (e.g. performClick) counts as a tap in the middle of the view. */
    private void onTap() {
        float x = lastTouchX >= 0 ? lastTouchX : getWidth() / 2f;
        float y = lastTouchY >= 0 ? lastTouchY : getHeight() / 2f;
        lastTouchX = -1f;
        lastTouchY = -1f;
        RectF rect = photoRect();
        if (photoTapListener == null || !rect.contains(x, y) || rect.width() <= 0 || rect.height() <= 0) return;
        photoTapListener.onPhotoTap(this, (x - rect.left) / rect.width(), (y - rect.top) / rect.height());
    }

    /** Where the photo is drawn; the whole view while no photo is set. */
    private RectF photoRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return new RectF(0, 0, getWidth(), getHeight());
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }
}
