/*
 * Keeps a text view showing the current hour and minute, refreshed only while the view is
 * attached. Attaching registers one receiver for tick, time and time-zone broadcasts and draws the
 * time at once; detaching unregisters it, and mRegistered keeps the two calls paired.
 */
package com.braravik.reader.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the current time as HH:mm. The text is refreshed when the view is attached and on every
 * minute tick (and time or time-zone change) while it stays attached.
 */
public class TimerView extends AppCompatTextView {

    /**
     * Built with the default zone at construction and never rebuilt, so a zone change only shows
     * up through the receiver. Example: 9:05 pm renders as "21:05".
     */
    private final SimpleDateFormat mFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Repeated attach or detach calls skip a second registration, and skip an unregister of a
     * receiver that is not registered, which the platform rejects with an exception.
     */
    private boolean mRegistered;

    private final BroadcastReceiver mTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction())) {
                // The formatter keeps the zone it was given, so without this the text would stay
                // in the old zone after the change.
                mFormat.setTimeZone(java.util.TimeZone.getDefault());
            }
            updateTime();
        }
    };

    public TimerView(Context context) {
        super(context);
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            getContext().registerReceiver(mTimeReceiver, filter);
            mRegistered = true;
        }
        // TIME_TICK arrives only at minute boundaries, so without this call the text could be up
        // to a minute stale after attaching.
        updateTime();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mRegistered) {
            getContext().unregisterReceiver(mTimeReceiver);
            mRegistered = false;
        }
    }

    private void updateTime() {
        setText(mFormat.format(new Date()));
    }
}
