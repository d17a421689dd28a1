/*
 * A playback bar that, once inflated from XML, adds its own layout and then drives an attached
 * VideoView. showProgress starts a self-reposting runnable that copies position and buffering into
 * the seek bar and time labels about once per second while playing and not dragging, and user
 * drags on the bar seek the video directly. The play and zoom buttons toggle their selected state
 * and report the state they had before the toggle.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.braravik.reader.R;

import java.util.Formatter;
import java.util.Locale;

public class MediaController extends ConstraintLayout {
  private static final String TAG = MediaController.class.getSimpleName();
  private ImageView mIvPlay;
  private ImageView mIvZoom;
  private TextView mTvCurrent;
  private TextView mTvDuration;
  private SeekBar mSeekBar;
  private boolean mDragging;
  private VideoView mVideoView;

  public MediaController(@NonNull Context context) {
    super(context);
  }

  public MediaController(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public MediaController(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Children are added here, so findView and the click setters work only after inflation; the
    // time formatter is created here too.
    LayoutInflater.from(getContext()).inflate(R.layout.reader_media_controller, this, true);
    findView();
    setListener();
    mFormatBuilder = new StringBuilder();
    mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
  }

  private void findView() {
    mIvPlay = findViewById(R.id.iv_play);
    mIvZoom = findViewById(R.id.iv_zoom);
    mTvCurrent = findViewById(R.id.tv_current);
    mTvDuration = findViewById(R.id.tv_duration);
    mSeekBar = findViewById(R.id.seek_bar);
  }

  private void setListener() {
    mSeekBar.setOnSeekBarChangeListener(mSeekListener);
  }

  /**
   * Stops rescheduling when the video pauses or a drag starts, and showProgress must be called
   * again to restart it; attachVideoView must come first.
   */
  private final Runnable mShowProgress = new Runnable() {
    @Override
    public void run() {
      int pos = setProgress();
      if (!mDragging && mVideoView.isPlaying()) {
        // The delay lines the next update up with the next whole second of playback: at 2300 ms it
        // waits 700 ms.
        postDelayed(mShowProgress, 1000 - (pos % 1000));
      }
    }
  };

  private int setProgress() {
    if (mVideoView == null || mDragging) {
      return 0;
    }
    int position = mVideoView.getCurrentPosition();
    int duration = mVideoView.getDuration();
    if (mSeekBar != null) {
      if (duration > 0) {
        // use long to avoid overflow
        long pos = 1000L * position / duration;
        mSeekBar.setProgress((int) pos);
      }
      int percent = mVideoView.getBufferPercentage();
      // Buffer percentage 0 to 100 is scaled to the same 0 to 1000 range.
      mSeekBar.setSecondaryProgress(percent * 10);
    }

    if (mTvDuration != null) {
      mTvDuration.setText(stringForTime(duration));
    }
    if (mTvCurrent != null) {
      mTvCurrent.setText(stringForTime(position));
    }
    return position;
  }

  public void showProgress() {
    // Only posts while visible, so nothing starts for a hidden bar.
    if (getVisibility() == VISIBLE) {
      post(mShowProgress);
    }
  }

  StringBuilder mFormatBuilder;
  Formatter mFormatter;

  private String stringForTime(int timeMs) {
    int totalSeconds = timeMs / 1000;

    int seconds = totalSeconds % 60;
    int minutes = (totalSeconds / 60) % 60;
    int hours = totalSeconds / 3600;

    // The Formatter appends to mFormatBuilder, so it is emptied first; 3725000 ms gives 1:02:05
    // and 65000 ms gives 01:05.
    mFormatBuilder.setLength(0);
    if (hours > 0) {
      return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
    } else {
      return mFormatter.format("%02d:%02d", minutes, seconds).toString();
    }
  }

  private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
      if (!fromuser) {
        // We're not interested in programmatically generated changes to
        // the progress bar's position.
        return;
      }

      // Inverse of setProgress: progress 250 with duration 120000 seeks to 30000 ms.
      long newposition = (long) mVideoView.getDuration() * progress / 1000L;
      mVideoView.seekTo((int) newposition);
      if (mTvCurrent != null) {
        mTvCurrent.setText(stringForTime((int) newposition));
      }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
      // While true, setProgress leaves the bar alone and the update loop stops at its next run.
      mDragging = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
      mDragging = false;
    }
  };

  public void attachVideoView(VideoView fullscreen) {
    mVideoView = fullscreen;
  }

  public interface OnZoomListener {
    void onZoom(boolean isFullScreen);
  }

  public void setZoomClickListener(OnZoomListener listener) {
    mIvZoom.setOnClickListener(v -> {
      // Reports the selected state before toggling, so the first click passes false.
      listener.onZoom(mIvZoom.isSelected());
      mIvZoom.setSelected(!mIvZoom.isSelected());
    });
  }

  public interface OnPlayListener {
    void onPlay(boolean isPlay);
  }

  public void setOnPlayClickListener(OnPlayListener listener) {
    mIvPlay.setOnClickListener(v -> {
      listener.onPlay(mIvPlay.isSelected());
      mIvPlay.setSelected(!mIvPlay.isSelected());
    });
  }
}
