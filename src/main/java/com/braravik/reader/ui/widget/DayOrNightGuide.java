/*
 * A pull-handle image that toggles the reader's night mode, which is stored in shared reader
 * preferences. While the finger drags, the view's height stretches within a fixed range; on
 * release it snaps back and either switches at once or, for a brief tap, plays a bounce animation
 * and switches when that ends. Switching saves the current background color before entering night
 * mode and restores it on leaving, and a preference listener swaps the icon when the night_mode
 * key changes.
 */
package com.braravik.reader.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.braravik.reader.ui.R;
import com.braravik.reader.ui.constants.ReaderConstants;
import com.braravik.reader.ui.share.ReaderSharePreferences;

public class DayOrNightGuide extends AppCompatImageView {

    /**
     * Time of the accepted press, compared on release to tell a quick tap from a long press.
     */
    private long clickTime;
    /**
     * Y of the previous touch event, so each move adds only the step since the last event to the
     * height.
     */
    private int lastY;
    /**
     * Y at press, compared with the release Y to measure the total drag distance.
     */
    private int touchDownY;
    /**
     * Resting height; a drag may stretch the view from this up to this plus MAX_OFFSET_HEIGHT, and
     * a drag of at least MIN_OFFSET_HEIGHT counts as a drag rather than a tap.
     */
    private final int DEFAULT_HEIGHT;
    private final int MIN_OFFSET_HEIGHT;
    private final int MAX_OFFSET_HEIGHT;
    /**
     * Start of the two-second window in which new presses are refused.
     */
    private long mLastClickTime;
    private ReaderSharePreferences mReaderSharePreferences;
    private OnSwitchListener onSwitchListener;
    /**
     * Keeps the icon in step with the stored mode when the night_mode key changes.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener = (sharedPreferences, s) -> {
        if (TextUtils.equals(s, "night_mode")) {
            setImageResource(mReaderSharePreferences.getNightMode() ? R.drawable.ic_reader_night_light : R.drawable.ic_reader_day_light);
        }
    };

    public DayOrNightGuide(Context context) {
        this(context, null);
    }

    public DayOrNightGuide(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayOrNightGuide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mReaderSharePreferences = ReaderSharePreferences.getInstance(context);
        DEFAULT_HEIGHT = getResources().getDimensionPixelOffset(R.dimen.dp_83);
        MIN_OFFSET_HEIGHT = getResources().getDimensionPixelOffset(R.dimen.dp_5);
        MAX_OFFSET_HEIGHT = getResources().getDimensionPixelOffset(R.dimen.dp_40);

        mReaderSharePreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
        // Picks the initial icon from the stored mode.
        setImageResource(mReaderSharePreferences.isNightMode() ? R.drawable.ic_reader_night_light : R.drawable.ic_reader_day_light);
    }


    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int currentY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // ignore touches within two seconds of the previous one
                if (System.currentTimeMillis() - mLastClickTime < 2000) {
                    // Returning false for the press refuses the whole gesture, so this view
                    // receives no MOVE or UP events for it.
                    return false;
                }
                mLastClickTime = System.currentTimeMillis();
                clickTime = System.currentTimeMillis();
                lastY = (int) event.getY();
                touchDownY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                currentY = (int) event.getY();
                // Adds the step since the last event to the current height and clamps it; e.g.
                // with DEFAULT_HEIGHT 200 and MAX_OFFSET_HEIGHT 100, a height of 260 moved down by
                // 60 gives 320, clamped to 300, and moving above the start never drops below 200.
                layoutParams.height = Math.min(Math.max(currentY - lastY + layoutParams.height, DEFAULT_HEIGHT), DEFAULT_HEIGHT + MAX_OFFSET_HEIGHT);
                setLayoutParams(layoutParams);
                lastY = currentY;
                break;
            case MotionEvent.ACTION_UP:
                currentY = (int) event.getY();
                layoutParams.height = DEFAULT_HEIGHT;
                setLayoutParams(layoutParams);
                // a short tap plays a pull animation first, a drag switches at once
                if (Math.abs(touchDownY - currentY) >= MIN_OFFSET_HEIGHT || System.currentTimeMillis() - clickTime >= 300) {
                    switchNightMode();
                } else {
                    startAnimation();
                }
                break;
        }
        return true;
    }

    private void startAnimation() {
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // Grows the height by a further small offset and back to rest over 1.2 seconds; the mode
        // switches only when the animation ends.
        ValueAnimator anim = ValueAnimator.ofInt(DEFAULT_HEIGHT, DEFAULT_HEIGHT + getResources().getDimensionPixelOffset(R.dimen.dp_10), DEFAULT_HEIGHT);
        anim.setDuration(1200);
        anim.addUpdateListener(animation -> {
            layoutParams.height = (int) animation.getAnimatedValue();
            setLayoutParams(layoutParams);
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                switchNightMode();
            }
        });
        anim.start();
    }

    private void switchNightMode() {
        // The new mode is the inverse of the stored one; the listener is told before preferences
        // change, so reading preferences inside the callback still gives the old mode.
        boolean nightMode = !this.mReaderSharePreferences.isNightMode();
        if (onSwitchListener != null) {
            onSwitchListener.onSwitchMode(nightMode);
        }
        if (nightMode) {
            // Saves the background only when entering night mode, so leaving it restores the color
            // in use before the switch.
            mReaderSharePreferences.setOldBackgroundColor(mReaderSharePreferences.getBackgroundColor());
        }
        setImageResource(nightMode ? R.drawable.ic_reader_night_light : R.drawable.ic_reader_day_light);
        this.mReaderSharePreferences.setNightMode(nightMode);
        // Night mode uses a fixed entry of the background palette; day mode brings back the saved
        // color.
        this.mReaderSharePreferences.setBackgroundColor(nightMode ? ReaderConstants.BACKGROUND_COLORS[3] : this.mReaderSharePreferences.getOldBackgroundColor());
    }


    /**
     * Callback receiving the mode being switched to.
     */
    public interface OnSwitchListener {
        void onSwitchMode(boolean nightMode);
    }

}
