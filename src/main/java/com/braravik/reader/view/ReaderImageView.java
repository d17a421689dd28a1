/*
 * Shows an inline image for an ImageElement and opens it in a dialog fragment when tapped. Setting
 * an element loads its image at once, and each tap builds the dialog from that element and this
 * view's position on screen. Touches go through a click gesture detector first, so a press that
 * has moved is cancelled instead of clicking, and move events never reach the base view.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.braravik.reader.core.element.ImageElement;
import com.braravik.reader.fragments.ImageDialogFragment;
import com.braravik.reader.utils.ClickGestureDetectorCompat;
import com.braravik.reader.utils.DialogUtils;
import com.braravik.reader.utils.ImageLoader;
import com.braravik.reader.utils.ScreenUtils;

public class ReaderImageView extends AppCompatImageView {

    private static final String TAG = ReaderImageView.class.getSimpleName();

    private ImageElement mImageElement;
    private final ClickGestureDetectorCompat mClickGestureDetector;
    private FragmentActivity mActivity;

    public ReaderImageView(Context context, ImageElement imageElement) {
        super(context);
        // The context must be a FragmentActivity, because the dialog needs its window and support
        // fragment manager; any other context fails this cast.
        mActivity = (FragmentActivity) context;
        setImageElement(imageElement);
        mClickGestureDetector = new ClickGestureDetectorCompat(context, null);
    }

    public void setImageElement(ImageElement imageElement) {
        mImageElement = imageElement;
        setOnClickListener(v -> {
            showImageDialogFragment();
        });
        ImageLoader.getImageLoader().loadImage(this, mImageElement.getFileContentUri());
    }

    private void showImageDialogFragment() {
        ImageDialogFragment fragment = ImageDialogFragment.getInstance(ScreenUtils.getNavigationBarHeight(mActivity.getWindow()));
        fragment.setImageElement(mImageElement);
        int[] location = new int[2];
        getLocationOnScreen(location);
        // The rectangle starts at this view's top-left corner on screen and takes its size from
        // the element's bounds, not the view's measured size; with the view at (40, 300) and
        // bounds 200 by 150 it is (40, 300, 240, 450).
        fragment.setBounds(new Rect(location[0], location[1], location[0] + mImageElement.getBounds().width(), location[1] + mImageElement.getBounds().height()));
        DialogUtils.showDialogFragment(mActivity.getSupportFragmentManager(), fragment, "ImageDialogFragment");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mClickGestureDetector.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_UP:
                if (mClickGestureDetector.isMotionMoved()) {
                    mClickGestureDetector.onTouchEvent(ev);
                    // a moved gesture is cancelled instead of being delivered as a click
                    MotionEvent cancel = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), MotionEvent.ACTION_CANCEL, ev.getX(), ev.getY(), 0);
                    // The synthetic cancel makes the base view drop its pressed state without
                    // firing the click listener; the obtained event is recycled right after.
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Move events go only to the detector and its result is returned, so the base view
                // never sees them.
                return mClickGestureDetector.onTouchEvent(ev);
            case MotionEvent.ACTION_CANCEL:
                mClickGestureDetector.onTouchEvent(ev);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

}
