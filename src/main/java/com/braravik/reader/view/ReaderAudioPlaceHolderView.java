/*
 * Draws an audio element's placeholder image or icon inside reader content and starts background
 * playback from the manager when the placeholder is clicked. Touch handling decides whether the
 * click may reach the children. For paragraph audio, a moved gesture that began or ended outside
 * the element's area is cancelled for the children. setAudioElement must run before any touch
 * arrives, because the touch code reads the element without a null check.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.braravik.reader.R;
import com.braravik.reader.core.element.AudioElement;
import com.braravik.reader.databinding.ReaderAudioPlaceHolderBinding;
import com.braravik.reader.media.ReaderAudioManager;
import com.braravik.reader.utils.ClickGestureDetectorCompat;
import com.braravik.reader.utils.ImageLoader;
import com.braravik.reader.utils.ReaderAttrAdapter;

public class ReaderAudioPlaceHolderView extends RelativeLayout {

    private final ReaderAudioPlaceHolderBinding mBinding;
    private final ClickGestureDetectorCompat mClickGestureDetector;
    private final ReaderAudioManager mReaderAudioManager;
    private AudioElement mAudioElement;
    /**
     * Records on DOWN or CANCEL whether the gesture started where this view may act: always for
     * non-paragraph audio, otherwise only inside the element's area.
     */
    private boolean handle = false;


    public ReaderAudioPlaceHolderView(Context context) {
        super(context);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.reader_audio_place_holder, this, true);
        mReaderAudioManager = ReaderAudioManager.getInstance(context);
        mClickGestureDetector = new ClickGestureDetectorCompat(context, null);
    }

    public void setAudioElement(AudioElement audioElement) {
        mAudioElement = audioElement;

        // Once a placeholder image is given, the default icon is hidden, and the fallback drawable
        // shows if loading fails.
        if (audioElement.getPlaceHolderUri() != null) {
            ImageLoader.getImageLoader().loadImageWithDefaultRes(mBinding.ivAudioPlaceholder, audioElement.getPlaceHolderUri(), R.drawable.set_icon_radio);
            mBinding.ivAudioIcon.setVisibility(GONE);
        }

        if (audioElement.isParagraphAudio()) {
            mBinding.ivAudioIcon.setVisibility(GONE);
        }

        // The icon is scaled with the element, so a 48-pixel base size at scale 1.5 becomes 72 by
        // 72.
        int size = (int) (getResources().getDimensionPixelOffset(R.dimen.audio_icon_size) * audioElement.getScale());
        ReaderAttrAdapter.setWidthAndHeight(mBinding.ivAudioIcon, size, size);
        setListener();
    }

    private void setListener() {
        mBinding.ivAudioPlaceholder.setOnClickListener(v -> mReaderAudioManager.startPlayBackgroundAudios(mAudioElement));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_CANCEL:
                handle = !mAudioElement.isParagraphAudio() || mAudioElement.contain((int)event.getX(), (int)event.getY());
                mClickGestureDetector.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // MOVE events go only to the gesture detector and are never passed to the
                // children.
                return mClickGestureDetector.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
                // For non-paragraph audio, handle is always true, so this branch needs both
                // movement and paragraph audio with a start or end outside the element.
                if (mClickGestureDetector.isMotionMoved() && (!handle || (mAudioElement.isParagraphAudio() && !mAudioElement.contain((int)event.getX(), (int)event.getY())))) {
                    mClickGestureDetector.onTouchEvent(event);
                    MotionEvent cancel = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                            MotionEvent.ACTION_CANCEL, event.getX(), event.getY(), 0);
                    // The children get a CANCEL instead of the UP, so the placeholder's click
                    // listener does not fire, and returning false reports the event as unconsumed.
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    return false;
                } else {
                    MotionEvent cancel = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                            MotionEvent.ACTION_CANCEL, event.getX(), event.getY(), 0);
                    // The detector gets a synthetic cancel to close its gesture, while the real UP
                    // still goes to the children below so the click can fire.
                    mClickGestureDetector.onTouchEvent(cancel);
                    cancel.recycle();
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
