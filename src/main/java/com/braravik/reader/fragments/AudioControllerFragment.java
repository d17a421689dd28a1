/*
 * Shows a bottom-anchored, dimmed dialog that controls playback through the shared
 * ReaderAudioManager, with a cover image, play/pause button, seek bar and elapsed and total times.
 * It registers itself as a media listener when its view is built and removes itself in
 * onDestroyView. Player callbacks update the play state and progress, and user drags on the seek
 * bar seek the manager. mDuration caches the track length from onPrepared or the first progress
 * update, and completion, error or release reset it to zero.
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
import com.braravik.reader.databinding.FragmentAudioControllerBinding;
import com.braravik.reader.event.AudioEvent;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.media.ReaderAudioManager;
import com.braravik.reader.media.ReaderMediaPlayer;
import com.braravik.reader.utils.ImageLoader;
import com.braravik.reader.utils.UIUtils;

public class AudioControllerFragment extends BaseDialogFragment implements SeekBar.OnSeekBarChangeListener, ReaderAudioManager.OnMediaListener {

    private ReaderAudioManager mReaderAudioManager;

    private FragmentAudioControllerBinding mBinding;

    private int mDuration;

    /**
     * args must hold at least two ints, the navigation bar heights for the two orientations; a
     * shorter array throws ArrayIndexOutOfBoundsException.
     */
    public static AudioControllerFragment getInstance(int[] args) {
        AudioControllerFragment audioControllerFragment = new AudioControllerFragment();
        Bundle bundle = new Bundle();
        audioControllerFragment.setArguments(bundle);
        bundle.putInt("navigation_bar_height", args[0]);
        bundle.putInt("navigation_bar_height_horizontal", args[1]);

        return audioControllerFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mReaderAudioManager = ReaderAudioManager.getInstance(getContext());
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_audio_controller, container, false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Uri uri = mReaderAudioManager.getBookCover();
        if (uri != null) {
            ImageLoader.getImageLoader().loadImage(mBinding.ivCover, uri, getContext().getResources().getDimensionPixelOffset(R.dimen.audio_cover_large_radius));
        }
        setListener();
        // The initial state is read straight from the manager, so the dialog shows correct values
        // before the first callback arrives.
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
        // Pairs with the removal in onDestroyView, so callbacks reach this fragment only while its
        // binding exists.
        mReaderAudioManager.addOnMediaListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mReaderAudioManager.removeOnMediaListener(this);
    }

    private void playOrPause() {
        mReaderAudioManager.playOrPause();
        // After toggling, the button shows the manager's actual state rather than assuming the
        // toggle took effect.
        mBinding.setPlaying(mReaderAudioManager.isInPlayingState());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posts the event on every dismissal, whichever control closed the dialog.
        ReaderEventBus.post(new AudioEvent(AudioEvent.SHOW_CONTROL));
    }

    private void setProgress(int currentPosition, int duration) {
        // setMax runs only when the duration differs, so each progress tick with an unchanged
        // duration, such as 180000 ms, just moves the thumb and relabels the times.
        if (mBinding.seekBar.getMax() != duration) {
            mBinding.seekBar.setMax(duration);
        }
        mBinding.seekBar.setProgress(currentPosition);
        mBinding.tvDuration.setText(UIUtils.stringForTime(duration));
        mBinding.tvCurrent.setText(UIUtils.stringForTime(currentPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The setProgress calls made in code also fire this callback with fromUser false;
        // returning early keeps them from seeking the player again.
        if (!fromUser) {
            return;
        }
        // The labels are refreshed only once a duration is known, but the seek is sent even while
        // mDuration is zero.
        if (mDuration > 0) {
            setProgress(progress, mDuration);
        }
        mReaderAudioManager.seek(progress);
    }

    @Override
    public void onPrepared(ReaderMediaPlayer mediaPlayer, int duration) {
        mDuration = duration;
    }

    @Override
    public void onCompletion(ReaderMediaPlayer mediaPlayer, int currentPosition) {
        mBinding.setPlaying(false);
        mDuration = 0;
    }

    @Override
    public boolean onError(ReaderMediaPlayer mediaPlayer, int what, int extra) {
        mBinding.setPlaying(false);
        mDuration = 0;
        return true;
    }

    @Override
    public void onProgressUpdate(ReaderMediaPlayer mediaPlayer, int currentPosition, int duration) {
        mBinding.setPlaying(mReaderAudioManager.isInPlayingState());
        // Falls back to the duration given by the progress callback when onPrepared did not reach
        // this fragment, for example when the dialog opened mid-playback.
        if (mDuration == 0) {
            mDuration = duration;
        }
        setProgress(currentPosition, mDuration);
    }

    @Override
    public void onReleased(ReaderMediaPlayer mediaPlayer) {
        mBinding.setPlaying(false);
        mDuration = 0;
    }

    /**
     * Window settings for the dialog: the height passes through unchanged, gravity is bottom, and
     * the dim behind it is 0.4.
     */
    @Override
    protected int getHeight(int height) {
        return height;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected float getDimAmount() {
        return 0.4f;
    }
}
