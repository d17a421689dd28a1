/*
 * Image view that works as a pull-down switch between day and night reading mode. While a finger
 * drags, the view's height stretches within a fixed range. On release the height snaps back, and
 * the view either plays a short bounce for a quick tap or switches at once after a drag; both
 * paths end in switchNightMode. The mode is read from and written to the local repository, so the
 * icon set in the constructor and the one set on each switch follow the stored setting.
 */
package com.beldetec.apublic.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.beldetec.android.base.ext.ContextExtKt;
import com.beldetec.apublic.R;
import com.beldetec.apublic.api.PublicRepositoryFactory;

public class DayOrNightGuide extends AppCompatImageView {
    private OnSwitchListener onSwitchListener;

    /**
     * Resting height: every release resets the view to it, and it is the floor while dragging.
     */
    private final int DEFAULT_HEIGHT = ContextExtKt.dp2px(getContext(), 83.0F);
    /**
     * Largest finger travel between down and up that still counts as a tap.
     */
    private final int MIN_OFFSET_HEIGHT = ContextExtKt.dp2px(getContext(), 5.0F);
    /**
     * Most extra height a drag can add above DEFAULT_HEIGHT.
     */
    private final int MAX_OFFSET_HEIGHT = ContextExtKt.dp2px(getContext(), 40.0F);
    private int lastY;
    private int touchDownY;
    private long clickTime;

    public DayOrNightGuide(Context context) {
        this(context, null);
    }

    public DayOrNightGuide(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayOrNightGuide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setImageResource(PublicRepositoryFactory.Companion.localApi().isNightMode()
                ? R.drawable.ic_reader_night_light : R.drawable.ic_reader_day_light);
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int curY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Height grows by the finger's movement since the last event, clamped between
                // DEFAULT_HEIGHT and DEFAULT_HEIGHT plus MAX_OFFSET_HEIGHT. For example, 83dp at
                // rest with a 40dp cap stops any long drag at 123dp.
                layoutParams.height = Math.min(
                        Math.max(curY - lastY + layoutParams.height, DEFAULT_HEIGHT),
                        DEFAULT_HEIGHT + MAX_OFFSET_HEIGHT
                );
                setLayoutParams(layoutParams);
                lastY = curY;
                break;
            case MotionEvent.ACTION_UP:
                layoutParams.height = DEFAULT_HEIGHT;
                setLayoutParams(layoutParams);
                // A tap is a release within MIN_OFFSET_HEIGHT of the down point and under 300 ms
                // after it. A tap bounces first and switches when the animation ends; any other
                // release switches immediately.
                if (Math.abs(touchDownY - curY) < MIN_OFFSET_HEIGHT && System.currentTimeMillis() - clickTime < 300) {
                    startAnimation();
                } else {
                    switchNightMode();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                clickTime = System.currentTimeMillis();
                touchDownY = lastY = curY;
                break;
        }
        // Consumes every event so that MOVE and UP keep arriving after DOWN.
        return true;
    }

    private void startAnimation() {
        // The cast needs the parent to supply MarginLayoutParams, or it throws ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // Height rises by the dp_10 dimension and falls back to DEFAULT_HEIGHT over 1200 ms.
        ValueAnimator animator = ValueAnimator.ofInt(DEFAULT_HEIGHT,
                DEFAULT_HEIGHT + getResources().getDimensionPixelOffset(R.dimen.dp_10), DEFAULT_HEIGHT);
        animator.setDuration(1200);
        animator.addUpdateListener(valueAnimator -> {
            int height = (int) valueAnimator.getAnimatedValue();
            layoutParams.height = height;
            setLayoutParams(layoutParams);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                DayOrNightGuide.this.switchNightMode();
            }
        });
        animator.start();
    }

    private void switchNightMode() {
        // The new mode is the inverse of the stored one. The listener is called before the new
        // value is stored, so a repository read inside the callback still returns the old mode.
        boolean nightMode = !PublicRepositoryFactory.Companion.localApi().isNightMode();
        if (onSwitchListener != null) {
            onSwitchListener.onSwitchMode(nightMode);
        }
        setImageResource(nightMode ? R.drawable.ic_reader_night_light : R.drawable.ic_reader_day_light);
        PublicRepositoryFactory.Companion.localApi().setNightMode(nightMode);
    }

    public interface OnSwitchListener {
        void onSwitchMode(boolean isNightMode);
    }
}
