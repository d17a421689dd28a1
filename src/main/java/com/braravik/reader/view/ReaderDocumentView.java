/*
 * An image view that passes touches through a click gesture detector first. Down and cancel events
 * go to both the detector and the image view. A move goes only to the detector, and the detector's
 * result becomes the dispatch result. On an up after motion, the detector gets the up while the
 * image view gets a cancel built from it, and the method returns false, so a drag never completes
 * as a click on the image view.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.braravik.reader.utils.ClickGestureDetectorCompat;

public class ReaderDocumentView extends AppCompatImageView {
    private ClickGestureDetectorCompat mClickGestureDetector;

    public ReaderDocumentView(Context context) {
        super(context);
        initialize(context);
    }

    public ReaderDocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public ReaderDocumentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    private void initialize(Context context) {
        // The listener is null; this class uses the detector only through onTouchEvent and
        // isMotionMoved.
        mClickGestureDetector = new ClickGestureDetectorCompat(context, null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mClickGestureDetector.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are withheld from the image view entirely.
                return mClickGestureDetector.onTouchEvent(ev);
            case MotionEvent.ACTION_CANCEL:
                mClickGestureDetector.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_UP:
                if (mClickGestureDetector.isMotionMoved()) {
                    mClickGestureDetector.onTouchEvent(ev);
                    // After a move, hand a cancel instead of the up event to the image view
                    MotionEvent cancel = MotionEvent.obtain(
                                    ev.getDownTime(),
                                    ev.getEventTime(),
                                    MotionEvent.ACTION_CANCEL,
                                    ev.getX(),
                                    ev.getY(),
                                    0);
                    super.dispatchTouchEvent(cancel);
                    // The cancel comes from the MotionEvent pool and is recycled once it has been
                    // dispatched.
                    cancel.recycle();
                    return false;
                }
                break;
        }
        // Down, cancel, an up without motion, and any other action value, such as pointer events
        // whose getAction includes an index, reach the image view here.
        return super.dispatchTouchEvent(ev);
    }
}
