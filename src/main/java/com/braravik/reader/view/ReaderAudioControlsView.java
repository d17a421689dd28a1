/*
 * Shows a floating audio widget over the reader that switches between a small indicator, a compact
 * player bar and a full controller dialog fragment. Playback state comes from the shared
 * ReaderAudioManager through its media listener callbacks, and bus AudioEvents start or end the
 * widget. Touches on the indicator drag it, and on release it snaps to the nearer side; that side
 * and its top margin are saved to preferences and read back on attach. The play state is also
 * copied into the static AUDIO_PLAYING flag each time a callback or toggle changes it.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.braravik.reader.R;
import com.braravik.reader.databinding.ReaderAudioControlsBinding;
import com.braravik.reader.event.AudioEvent;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.fragments.AudioControllerFragment;
import com.braravik.reader.fragments.HorizontalAudioControllerFragment;
import com.braravik.reader.media.ReaderAudioManager;
import com.braravik.reader.media.ReaderMediaPlayer;
import com.braravik.reader.utils.ClickGestureDetectorCompat;
import com.braravik.reader.utils.DialogUtils;
import com.braravik.reader.utils.ImageLoader;
import com.braravik.reader.utils.LogUtils;
import com.braravik.reader.utils.ScreenUtils;
import com.braravik.reader.utils.SharePreferencesUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReaderAudioControlsView extends RelativeLayout implements ReaderAudioManager.OnMediaListener {
    private static final String TAG = ReaderAudioControlsView.class.getSimpleName();
    private static final String KEY_ALIGN_PARENT_LEFT = "align_parent_left";
    private static final String KEY_MARGIN_TOP = "margin_top";

    public static final int ACTION_STARTED = 1;
    public static final int ACTION_ENDED = 2;

    /**
     * Global mirror of the bar's playing state, written after every setPlaying call in this class
     * so other code can read it without a view reference.
     */
    public static boolean AUDIO_PLAYING = false;

    private final ReaderAudioManager mReaderAudioManager;

    private ReaderAudioControlsBinding mBinding;
    private ClickGestureDetectorCompat mClickGestureDetector;
    /**
     * True from an ACTION_DOWN inside the controls while the indicator shows until the matching UP
     * or CANCEL; it routes MOVE events to dragging.
     */
    private boolean mDragging;
    /**
     * Set while the large controller fragment is open so onProgressUpdate does not bring the small
     * bar back; only an ACTION_STARTED event clears it.
     */
    private boolean mFragmentShowing;
    private boolean mWindowVisible = true;

    public ReaderAudioControlsView(Context context) {
        this(context, null);
    }

    public ReaderAudioControlsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaderAudioControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.reader_audio_controls, this, true);
        mReaderAudioManager = ReaderAudioManager.getInstance(context);

        mBinding.ivSmallClose.setOnClickListener(v -> mBinding.setControlsVisible(false));
        mBinding.ivSmallPlay.setOnClickListener(v -> playOrPause());
        mBinding.ivSmallCover.setOnClickListener(v -> showLargeControls());
        // A click gesture that is not a drag expands the indicator into the small bar.
        mClickGestureDetector = new ClickGestureDetectorCompat(context, e -> showSmallControls());
    }

    private void playOrPause() {
        mReaderAudioManager.playOrPause();
        // Reads the state back from the manager after toggling rather than inverting the flag, so
        // the icon follows what the player actually did.
        mBinding.setPlaying(mReaderAudioManager.isInPlayingState());
        AUDIO_PLAYING = mBinding.getPlaying();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The saved top margin is capped at two thirds of the screen height, which is also the
        // default; integer division runs first, so a 1920-pixel screen gives 1920 / 3 * 2 = 1280.
        mBinding.setMarginTop(Math.min(ScreenUtils.getScreenHeight() / 3 * 2, SharePreferencesUtils.get(getContext(), KEY_MARGIN_TOP, ScreenUtils.getScreenHeight() / 3 * 2)));
        mBinding.setAlignParentRight(!SharePreferencesUtils.get(getContext(), KEY_ALIGN_PARENT_LEFT, false));

        // Listeners are added here and removed in onDetachedFromWindow, so they exist only while
        // the view is attached.
        ReaderEventBus.register(this);
        mReaderAudioManager.addOnMediaListener(this);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The saved margin is reapplied only on a switch to landscape, keeping the widget within
        // the shorter screen height.
        if (ScreenUtils.isHorizontally(newConfig)) {
            mBinding.setMarginTop(Math.min(ScreenUtils.getScreenHeight() / 3 * 2, SharePreferencesUtils.get(getContext(), KEY_MARGIN_TOP, ScreenUtils.getScreenHeight() / 3 * 2)));
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void audioEvent(AudioEvent audioEvent) {
        switch (audioEvent.getType()) {
            case ReaderAudioControlsView.ACTION_STARTED:
                mFragmentShowing = false;
                showSmallControls();
                break;
            case ReaderAudioControlsView.ACTION_ENDED:
                mBinding.setControlsVisible(false);
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        ReaderEventBus.unregister(this);
        mReaderAudioManager.removeOnMediaListener(this);
        // Detaching also releases the shared audio manager, so playback ends when this view leaves
        // the window.
        mReaderAudioManager.release();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        LogUtils.d(TAG, "dispatchTouchEvent " + ev);
        // With the indicator showing, this view takes the touch stream itself to drag or click the
        // indicator instead of passing it to children.
        if (mBinding.ivAudioIndicator.getVisibility() == View.VISIBLE) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Rect rect = new Rect();
                    mBinding.rlyControls.getHitRect(rect);
                    // Only a press inside the controls' hit rect starts a drag; other presses fall
                    // through to normal dispatch.
                    if (rect.contains((int) ev.getX(), (int) ev.getY())) {
                        mDragging = true;
                        mClickGestureDetector.onTouchEvent(ev);
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mDragging) {
                        mClickGestureDetector.onTouchEvent(ev);
                        if (mClickGestureDetector.isMotionMoved()) {
                            onDrag(1, ev.getX(), ev.getY());
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mDragging) {
                        mDragging = false;
                        if (mClickGestureDetector.isMotionMoved()) {
                            onDrag(2, ev.getX(), ev.getY());
                        }
                        // The detector's result on release decides whether the final event counts
                        // as consumed.
                        return mClickGestureDetector.onTouchEvent(ev);
                    }
                    break;
            }
        } else if (mBinding.rlyControls.getVisibility() == View.VISIBLE) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                boolean dispatch = super.dispatchTouchEvent(ev);
                if (!dispatch) {
                    showAudioIndicator();
                }
                return dispatch;
            }
        }
        // While dragging, the event is reported as consumed even if no child took it, so the rest
        // of the gesture keeps arriving here.
        return super.dispatchTouchEvent(ev) || mDragging;
    }

    /**
     * Action 1 moves the widget during a drag, and action 2 snaps it to a side and saves the
     * position when the drag ends.
     */
    public void onDrag(int action, float x, float y) {
        LogUtils.d(TAG, "onDrag action " + action + ", x " + x + ", y " + y);
        switch (action) {
            case 1: {
                // Centers the controls under the finger, clamped to the view width; with width
                // 1080 and controls 200, x 1050 gives 950, clamped to 880, and x 50 gives -50,
                // clamped to 0.
                mBinding.setMarginLeft((int) Math.max(0, Math.min(x - mBinding.rlyControls.getWidth() / 2f, getWidth() - mBinding.rlyControls.getWidth())));
                mBinding.setMarginTop((int) Math.max(0, Math.min(y - mBinding.rlyControls.getHeight() / 2f, getHeight() - mBinding.rlyControls.getHeight())));
                // Positioning by left margin needs right alignment turned off, or the margin would
                // not move the widget.
                mBinding.setAlignParentRight(false);
                break;
            }
            case 2: {
                boolean leftSide;
                // Compares the widget's center with the view's center; with margin 300 and width
                // 200, 400 < 540 on a 1080-wide view, so it goes left.
                if (mBinding.getMarginLeft() + mBinding.rlyControls.getWidth() / 2 < getWidth() / 2) {
                    leftSide = true;
                } else {
                    leftSide = false;
                }
                // The left margin is reset because the side is now set by parent alignment alone.
                mBinding.setMarginLeft(0);
                mBinding.setAlignParentRight(!leftSide);
                SharePreferencesUtils.put(getContext(), KEY_ALIGN_PARENT_LEFT, leftSide);
                SharePreferencesUtils.put(getContext(), KEY_MARGIN_TOP, mBinding.getMarginTop());
                break;
            }
        }
    }

    private boolean showSmallControls() {
        mBinding.setIndicatorVisible(false);
        mBinding.setControlsVisible(true);
        mBinding.setPlaying(mReaderAudioManager.isInPlayingState());
        LogUtils.d(TAG, "setPlaying 4 false");
        return true;
    }

    private void showAudioIndicator() {
        mBinding.setControlsVisible(true);
        mBinding.setIndicatorVisible(true);
    }

    private void showLargeControls() {
        if (ScreenUtils.isHorizontally(getContext())) {
            // Assumes the context is an AppCompatActivity; both dialogs take the navigation bar
            // height and share one fragment tag, and the choice depends on orientation.
            HorizontalAudioControllerFragment fragment = HorizontalAudioControllerFragment.getInstance(ScreenUtils.getNavigationBarHeight((((AppCompatActivity)getContext()).getWindow())));
            DialogUtils.showDialogFragment(((AppCompatActivity) getContext()).getSupportFragmentManager(), fragment, "AudioControllerFragment");
        } else {
            AudioControllerFragment fragment = AudioControllerFragment.getInstance(ScreenUtils.getNavigationBarHeight((((AppCompatActivity)getContext()).getWindow())));
            DialogUtils.showDialogFragment(((AppCompatActivity) getContext()).getSupportFragmentManager(), fragment, "AudioControllerFragment");
        }
        mFragmentShowing = true;
        // The small bar hides while the dialog is open, and mFragmentShowing stops progress
        // updates from showing it again.
        mBinding.setControlsVisible(false);
    }

    @Override
    public void onPrepared(ReaderMediaPlayer player, int state) {
        Uri uri = mReaderAudioManager.getBookCover();
        if (uri != null) {
            // The cover loads only when the manager has one; otherwise the existing image stays.
            ImageLoader.getImageLoader().loadImage(mBinding.ivSmallCover, uri, getContext().getResources().getDimensionPixelOffset(R.dimen.audio_cover_small_radius));
        }
    }

    @Override
    public void onCompletion(ReaderMediaPlayer player, int code) {
        mBinding.setPlaying(false);
        AUDIO_PLAYING = mBinding.getPlaying();
        mBinding.setControlsVisible(false);
        LogUtils.d(TAG, "setPlaying 3 false");
    }

    @Override
    public boolean onError(ReaderMediaPlayer player, int what, int extra) {
        mBinding.setPlaying(false);
        AUDIO_PLAYING = mBinding.getPlaying();
        LogUtils.d(TAG, "setPlaying 1 false");
        return true;
    }

    @Override
    public void onProgressUpdate(ReaderMediaPlayer player, int position, int duration) {
        // Progress means playback is running, so the small bar reappears if it was hidden and no
        // dialog covers it.
        if (!mBinding.getControlsVisible() && !mFragmentShowing) {
            mBinding.setControlsVisible(true);
            mBinding.setIndicatorVisible(false);
        }
        LogUtils.d(TAG, "setPlaying 2 " + mReaderAudioManager.isInPlayingState());
        // Only a stopped state is corrected here; a pause is picked up through playOrPause or the
        // other callbacks.
        if (!mBinding.getPlaying()) {
            mBinding.setPlaying(mReaderAudioManager.isInPlayingState());
            AUDIO_PLAYING = mBinding.getPlaying();
        }
    }

    @Override
    public void onReleased(ReaderMediaPlayer player) {
        mBinding.setPlaying(false);
        AUDIO_PLAYING = mBinding.getPlaying();
        LogUtils.d(TAG, "setPlaying 6 false");
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        LogUtils.d(TAG, "onWindowVisibilityChanged mWindowVisible " + (visibility == View.VISIBLE));
        super.onWindowVisibilityChanged(visibility);
        // Only VISIBLE counts as visible; INVISIBLE and GONE both clear the flag.
        mWindowVisible = visibility == View.VISIBLE;
        onViewVisibilityChanged();
    }

    public void onResume() {
        // Acts only if the window was last reported hidden, so repeated resumes cause no extra
        // visibility work.
        if (!mWindowVisible) {
            mWindowVisible = true;
            onViewVisibilityChanged();
        }
    }

    public void onStop() {

    }

    private void onViewVisibilityChanged() {
    }
}
