package com.braravik.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.braravik.reader.R;
import com.braravik.reader.databinding.ReaderVideoControllerBinding;

import java.util.Locale;

/**
 * Play / pause button, seek bar, elapsed and total time and a zoom (full screen) button for a
 * video. It drives a {@link MediaPlayerControl}: the play button starts or pauses it and releasing
 * the seek bar seeks it; the owner reports the position with {@link #setProgress(int, int)}.
 */
public class VideoController extends FrameLayout {

    /** What the controller drives. */
    public interface MediaPlayerControl {
        void start();

        /** @param autoPlay true when the user paused (audio focus is given up) */
        void pause(boolean autoPlay);

        void seekTo(int position);

        boolean isPlaying();
    }

    private final ReaderVideoControllerBinding mBinding;
    private MediaPlayerControl mPlayer;
    private boolean mTracking;

    public VideoController(Context context) {
        this(context, null);
    }

    public VideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.reader_video_controller, this, true);
        mBinding.setListener(v -> doPauseResume());
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mBinding.tvCurrent.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mTracking = false;
                if (mPlayer != null) {
                    mPlayer.seekTo(seekBar.getProgress());
                }
                mBinding.setProgress(seekBar.getProgress());
            }
        });
        mBinding.ivZoom.setVisibility(View.GONE);
        setProgress(0, 0);
        mBinding.executePendingBindings();
    }

    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
        updatePausePlay();
    }

    /**
     * Shows the zoom button with the listener. In full screen the button shows its selected
     * (leave full screen) state and the elapsed / total time labels are shown.
     */
    public void setZoomClickListener(boolean fullScreen, View.OnClickListener listener) {
        mBinding.ivZoom.setSelected(fullScreen);
        mBinding.ivZoom.setOnClickListener(listener);
        mBinding.ivZoom.setVisibility(listener == null ? View.GONE : View.VISIBLE);
        mBinding.setShowTextProgress(fullScreen);
    }

    /** Position and duration in milliseconds; ignored while the user drags the seek bar. */
    public void setProgress(int position, int duration) {
        if (mTracking) {
            return;
        }
        mBinding.setDuration(duration);
        mBinding.setProgress(position);
        mBinding.tvCurrent.setText(formatTime(position));
        mBinding.tvDuration.setText(formatTime(duration));
    }

    /** Shows the play button as playing or paused, as the player is now. */
    public void updatePausePlay() {
        mBinding.setPlaying(mPlayer != null && mPlayer.isPlaying());
    }

    private void doPauseResume() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.pause(true);
        } else {
            mPlayer.start();
        }
        updatePausePlay();
    }

    /** mm:ss, or h:mm:ss from one hour on. */
    static String formatTime(int millis) {
        int totalSeconds = Math.max(0, millis) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
