/*
 * Bottom-anchored dialog that controls the shared ReaderAudioManager in landscape, with cover art,
 * a play/pause button and a seek bar with time labels. onCreateView reads the manager's current
 * state and registers the fragment as its media listener, and onDestroyView unregisters it.
 * Manager progress callbacks drive the seek bar, while user drags send seeks back to the manager.
 * mDuration caches the length from onPrepared or the first progress update, and is reset to 0 on
 * completion, error and release. Every dismissal posts an event so the regular audio control is
 * shown again.
 */
package com.braravik.reader.fragments;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.braravik.reader.R;
import com.braravik.reader.databinding.FragmentHorizontalAudioControllerBinding;
import com.braravik.reader.event.AudioEvent;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.media.ReaderAudioManager;
import com.braravik.reader.media.ReaderMediaPlayer;
import com.braravik.reader.utils.ImageLoader;
import com.braravik.reader.utils.UIUtils;

public class HorizontalAudioControllerFragment extends BaseDialogFragment implements SeekBar.OnSeekBarChangeListener, ReaderAudioManager.OnMediaListener {
    private FragmentHorizontalAudioControllerBinding mBinding;
    /**
     * Zero means the duration is not known yet.
     */
    private int mDuration;
    private ReaderAudioManager mReaderAudioManager;

    /**
     * Index 0 of the array is stored as the plain navigation bar height and index 1 as the
     * horizontal one; getWidthPixels reads only the horizontal value back.
     */
    public static HorizontalAudioControllerFragment getInstance(int[] navigationBarHeight) {
        HorizontalAudioControllerFragment fragment = new HorizontalAudioControllerFragment();
        Bundle extras = new Bundle();
        fragment.setArguments(extras);
        extras.putInt("navigation_bar_height", navigationBarHeight[0]);
        extras.putInt("navigation_bar_height_horizontal", navigationBarHeight[1]);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mReaderAudioManager = ReaderAudioManager.getInstance(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_horizontal_audio_controller, container, false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        Uri coverUri = mReaderAudioManager.getBookCover();
        if (coverUri != null) {
            ImageLoader.getImageLoader().loadImage(
                    mBinding.ivCover,
                    coverUri,
                    getContext().getResources().getDimensionPixelOffset(R.dimen.audio_cover_large_radius));
        }

        setListener();

        // The binding's playing and hasProgress flags are taken from the manager's state at
        // creation time.
        mBinding.setPlaying(mReaderAudioManager.isInPlayingState());
        mBinding.setHasProgress(mReaderAudioManager.hasProgress());

        setProgress(mReaderAudioManager.getCurrentPosition(), mReaderAudioManager.getDuration());

        return mBinding.getRoot();
    }

    private void setListener() {
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.getRoot().setOnClickListener(v -> dismiss());

        mBinding.ivPlay.setOnClickListener(v -> playOrPause());

        mBinding.seekBar.setOnSeekBarChangeListener(this);

        // Registered here and removed in onDestroyView, so each created view holds exactly one
        // registration.
        mReaderAudioManager.addOnMediaListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mReaderAudioManager.removeOnMediaListener(this);
    }

    private void playOrPause() {
        mReaderAudioManager.playOrPause();

        mBinding.setPlaying(mReaderAudioManager.isInPlayingState());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posts the event on every dismissal, whether from close, a tap outside or back.
        ReaderEventBus.post(new AudioEvent(AudioEvent.SHOW_CONTROL));
    }

    /**
     * The seek bar max is reset only when the duration changes. Both labels are formatted by
     * UIUtils.stringForTime.
     */
    private void setProgress(int currentPosition, int duration) {
        if (mBinding.seekBar.getMax() != duration) {
            mBinding.seekBar.setMax(duration);
        }

        mBinding.seekBar.setProgress(currentPosition);

        mBinding.tvDuration.setText(UIUtils.stringForTime(duration));
        mBinding.tvCurrent.setText(UIUtils.stringForTime(currentPosition));
    }

    @Override
    protected int getWidthPixels() {
        Bundle extraInfo = getArguments();
        if (null == extraInfo) {
            return super.getWidthPixels();
        }
        // The horizontal navigation bar height is subtracted from the base width, for example 2340
        // - 132 = 2208. Without arguments, the base width is used unchanged.
        return super.getWidthPixels() - extraInfo.getInt("navigation_bar_height_horizontal", 0);
    }

    @Override
    protected float getDimAmount() {
        return 0.4f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * The dialog takes the full height it is offered.
     */
    @Override
    protected int getHeight(int totalHeight) {
        return totalHeight;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made by setProgress during progress updates are skipped, so playback is not
        // sought back to its own position.
        if (!fromUser) {
            return;
        }

        // The labels are refreshed at once only when the duration is known, but the seek is sent
        // regardless.
        if (mDuration > 0) {
            setProgress(progress, mDuration);
        }

        mReaderAudioManager.seek(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    // begin OnMediaListener implementation

    @Override
    public void onPrepared(ReaderMediaPlayer mp, int duration) {
        mDuration = duration;
    }

    @Override
    public void onCompletion(ReaderMediaPlayer mp, int duration) {
        mBinding.setPlaying(false);

        mDuration = 0;
    }

    @Override
    public boolean onError(ReaderMediaPlayer mp, int what, int extra) {
        mBinding.setPlaying(false);

        mDuration = 0;
        return true;
    }

    @Override
    public void onProgressUpdate(ReaderMediaPlayer mp, int currentPosition, int duration) {
        mBinding.setPlaying(mReaderAudioManager.isInPlayingState());

        // Fills the duration from progress when onPrepared was missed, for example when the dialog
        // opens after playback has started.
        if (mDuration == 0) {
            mDuration = duration;
        }
        setProgress(currentPosition, mDuration);
    }

    @Override
    public void onReleased(ReaderMediaPlayer mp) {
        mBinding.setPlaying(false);
        mDuration = 0;
    }

    // end OnMediaListener implementation
}
