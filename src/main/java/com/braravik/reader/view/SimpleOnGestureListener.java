package com.braravik.reader.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener of the reader's page list: the platform's simple listener plus {@link #onUp},
 * which the list calls itself for every ACTION_UP / ACTION_CANCEL (GestureDetector reports no such
 * event), so a fake drag can always be settled.
 */
public abstract class SimpleOnGestureListener extends GestureDetector.SimpleOnGestureListener {

    /** The finger left the screen (or the gesture was cancelled). */
    public abstract void onUp(MotionEvent ev);
}
