/*
 * An image view that keeps the current Glide GifDrawable so callers can start it and keep one
 * animation callback that follows the drawable across setImageDrawable calls. Touches also pass
 * through a click detector: MOVE events go to it alone, and an UP after detected movement becomes
 * a CANCEL, so the image's own click does not fire.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.braravik.reader.utils.ClickGestureDetectorCompat;

/**
 * 支持GIF播放的ImageView
 */
public class GifImageView extends androidx.appcompat.widget.AppCompatImageView {
  /**
   * Built with no listener; it only tracks the gesture so isMotionMoved can be asked on UP.
   */
  private final ClickGestureDetectorCompat mClickGestureDetector;
  private GifDrawable mGifDrawable;
  private Animatable2Compat.AnimationCallback mAnimationCallback;

  public GifImageView(Context context) {
    super(context);
    mClickGestureDetector = new ClickGestureDetectorCompat(context, null);
  }

  public GifImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mClickGestureDetector = new ClickGestureDetectorCompat(context, null);
  }

  public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mClickGestureDetector = new ClickGestureDetectorCompat(context, null);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_UP:
        // The view sees a synthetic CANCEL instead of this UP and false is returned, so a moved
        // gesture does not count as a tap.
        if (mClickGestureDetector.isMotionMoved()) {
          mClickGestureDetector.onTouchEvent(event);
          MotionEvent cancel = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
              MotionEvent.ACTION_CANCEL, event.getX(), event.getY(), 0);
          super.dispatchTouchEvent(cancel);
          cancel.recycle();
          return false;
        }
        break;
      case MotionEvent.ACTION_MOVE:
        // MOVE goes only to the detector and never reaches super.
        return mClickGestureDetector.onTouchEvent(event);
      case MotionEvent.ACTION_CANCEL:
        mClickGestureDetector.onTouchEvent(event);
        break;
      case MotionEvent.ACTION_DOWN:
        mClickGestureDetector.onTouchEvent(event);
        break;
    }
    return super.dispatchTouchEvent(event);
  }

  /**
   * Returns false when the current drawable is not a GIF.
   */
  public boolean start() {
    if (mGifDrawable != null) {
      mGifDrawable.start();
      return true;
    }
    return false;
  }


  @Override
  public void setImageDrawable (@Nullable Drawable drawable) {
    super.setImageDrawable(drawable);
    // The old GIF must drop the callback first, or it would keep calling back after being
    // replaced.
    if (mGifDrawable != null) {
      mGifDrawable.unregisterAnimationCallback(mAnimationCallback);
    }
    if (drawable instanceof GifDrawable) {
      mGifDrawable = (GifDrawable) drawable;
      ((GifDrawable) drawable).registerAnimationCallback(mAnimationCallback);
    } else {
      mGifDrawable = null;
    }
  }

  public void registerAnimationCallback(Animatable2Compat.AnimationCallback callback) {
    if (mGifDrawable != null && mAnimationCallback != null) {
      mGifDrawable.unregisterAnimationCallback(mAnimationCallback);
    }
    // The stored callback is moved from the previous registration to the new one on the current
    // GIF.
    mAnimationCallback = callback;
    if (mGifDrawable != null) {
      mGifDrawable.registerAnimationCallback(mAnimationCallback);
    }
  }

  public void unregisterAnimationCallback(Animatable2Compat.AnimationCallback callback) {
    if (mGifDrawable != null) {
      // Removes whichever callback is stored, regardless of the argument, then clears it so later
      // drawables get none.
      mGifDrawable.unregisterAnimationCallback(mAnimationCallback);
    }
    mAnimationCallback = null;
  }
}
