/*
 * Plays a VideoElement inline. start requests audio focus, creates a ReaderMediaPlayer at the
 * element's stored position and gives it to the texture listener, and player callbacks keep the
 * element's position, the controller and the binding flags current. The element holds the
 * progress, so each release, full-screen hand-off or completion leaves the position in it for the
 * next start. Hosts must call onResume and onPause. Attaching registers on ReaderEventBus and may
 * autoplay; detaching unregisters and releases the player.
 */
package com.braravik.reader.view;

import android.content.Context;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.braravik.reader.R;
import com.braravik.reader.activities.ReaderVideoActivity;
import com.braravik.reader.adapter.AudioManagerAdapter;
import com.braravik.reader.adapter.SurfaceTextureListenerAdapter;
import com.braravik.reader.core.element.VideoElement;
import com.braravik.reader.databinding.ReaderVideoViewBinding;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.media.ReaderMediaPlayer;
import com.braravik.reader.media.VideoManager;
import com.braravik.reader.utils.ScreenUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A video embedded in a page: title, a texture surface, a centre play icon and a
 * {@link VideoController}. It plays through {@link ReaderMediaPlayer} onto the texture; the zoom
 * button hands the video (with its position) to {@link ReaderVideoActivity}. Coming back from
 * full screen while that video still plays, playback continues here from where it was; when it
 * ended there, this view is reset to its start.
 */
public class ReaderVideoView extends FrameLayout implements VideoController.MediaPlayerControl,
        ReaderMediaPlayer.OnMediaListener, AudioManager.OnAudioFocusChangeListener {

    /** True while any embedded video plays (the reader then keeps page sounds quiet). */
    public static boolean VIDEO_PLAYING = false;
    /** Number of embedded video views currently playing. */
    private static int sPlayingViews = 0;
    /** Whether this view is counted in {@link #sPlayingViews}. */
    private boolean mCountedPlaying;

    private final ReaderVideoViewBinding mBinding;
    /**
     * Given the current player when start creates one, and null on release.
     */
    private final SurfaceTextureListenerAdapter mSurfaceTextureListenerAdapter = new SurfaceTextureListenerAdapter();
    private final AudioManagerAdapter mAudioManagerAdapter;

    private VideoElement mVideoElement;
    /**
     * Null when nothing is loaded; start creates it lazily, and only releaseMediaPlayer sets it
     * back to null.
     */
    private ReaderMediaPlayer mMediaPlayer;
    /** Set when onPause paused a playing video, so onResume plays it again. */
    private boolean mPausedByLifecycle;

    public ReaderVideoView(Context context) {
        super(context);
        mAudioManagerAdapter = new AudioManagerAdapter(context);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.reader_video_view, this, true);
        mBinding.setFullScreen(false);
        mBinding.setHorizontalLayoutInTablet(ScreenUtils.isTabletDevice(context) && ScreenUtils.isHorizontally(context));
        mBinding.textureView.setSurfaceTextureListener(mSurfaceTextureListenerAdapter);
        mBinding.ivPlayCenter.setOnClickListener(v -> start());
        mBinding.videoController.setMediaPlayer(this);
        mBinding.videoController.setZoomClickListener(false, v -> openFullScreen());
        // A tap on the view toggles the controller only for elements that allow controls.
        setOnClickListener(v -> {
            if (mVideoElement != null && mVideoElement.isShowControls()) {
                mBinding.setShowControls(!mBinding.getShowControls());
            }
        });
    }

    public void setVideoElement(VideoElement videoElement) {
        mVideoElement = videoElement;
        mBinding.setVideoElement(videoElement);
        mBinding.setShowControls(videoElement != null && videoElement.isShowControls());
        // The centre icon shows at first only for videos that do not start by themselves.
        mBinding.setShowCenterPlayIcon(videoElement != null && !videoElement.isAutoPlay());
        mBinding.setPlayed(false);
        updatePausePlay();
        if (videoElement != null) {
            // Restores the controller from the position and duration kept in the element.
            mBinding.videoController.setProgress(videoElement.getCurrentPosition(), videoElement.getDuration());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ReaderEventBus.register(this);
        // The null check keeps autoplay from calling start on a player that already exists.
        if (mVideoElement != null && mVideoElement.isAutoPlay() && mMediaPlayer == null) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ReaderEventBus.unregister(this);
        // Releasing on detach gives back the audio focus held by a live player and takes this view
        // out of the playing count.
        releaseMediaPlayer();
    }

    public void onResume() {
        VideoElement fromFullScreen = VideoManager.getVideoElement();
        if (mVideoElement != null && mVideoElement.equals(fromFullScreen)) {
            // the video was still playing when full screen was left: go on from there
            VideoManager.setVideoElement(null);
            mVideoElement.setCurrentPosition(fromFullScreen.getCurrentPosition());
            // Clearing VideoManager makes the hand-off happen once. Releasing before start makes
            // start build a new player at the copied position, as an existing player would keep
            // its own position.
            releaseMediaPlayer();
            start();
        } else if (mPausedByLifecycle) {
            start();
        }
        // Cleared in both branches, so one onPause leads to at most one restart.
        mPausedByLifecycle = false;
    }

    public void onPause() {
        if (isPlaying()) {
            // pause(true) also gives up audio focus while the host is paused.
            pause(true);
            mPausedByLifecycle = true;
        }
    }

    /** The full-screen player finished this video (it posts the element with position 0). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoElement(VideoElement element) {
        if (mVideoElement != null && mVideoElement.equals(element)) {
            // Releases first so the next start builds a new player from the posted position.
            releaseMediaPlayer();
            mVideoElement.setCurrentPosition(element.getCurrentPosition());
            mBinding.setPlayed(false);
            mBinding.setShowCenterPlayIcon(true);
            mBinding.videoController.setProgress(element.getCurrentPosition(), mVideoElement.getDuration());
            updatePausePlay();
        }
    }

    private void openFullScreen() {
        if (mVideoElement == null) {
            return;
        }
        if (mMediaPlayer != null) {
            // Saves the position before releasing, so the full-screen activity receives where
            // playback stood.
            mVideoElement.setCurrentPosition(mMediaPlayer.getCurrentPosition());
        }
        releaseMediaPlayer();
        mBinding.setShowCenterPlayIcon(true);
        ReaderVideoActivity.startActivity(getContext(), mVideoElement);
    }

    @Override
    public void start() {
        if (mVideoElement == null) {
            return;
        }
        mAudioManagerAdapter.requestAudioFocus(this);
        // Without granted focus nothing starts and no player is created.
        if (!mAudioManagerAdapter.isRequestAudioFocusGranted()) {
            return;
        }
        if (mMediaPlayer == null) {
            // Created once per release; later starts resume the same player.
            mMediaPlayer = new ReaderMediaPlayer(getContext(), mVideoElement, mVideoElement.getCurrentPosition());
            mMediaPlayer.addOnPlayingUpdateListener(this);
            mSurfaceTextureListenerAdapter.setMediaPlayer(mMediaPlayer);
        }
        mMediaPlayer.start();
        mBinding.setPlayed(true);
        mBinding.setShowCenterPlayIcon(false);
        updatePausePlay();
    }

    @Override
    public void pause(boolean autoPlay) {
        // True gives up focus. A transient focus loss passes false, so the focus request is kept.
        if (autoPlay) {
            mAudioManagerAdapter.abandonAudioFocus();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
            // Stores the position at the pause so a later release can restart from it.
            mVideoElement.setCurrentPosition(mMediaPlayer.getCurrentPosition());
        }
        mBinding.setShowCenterPlayIcon(true);
        updatePausePlay();
    }

    @Override
    public void seekTo(int position) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(position);
        } else if (mVideoElement != null) {
            // Without a player the seek is only stored, and the next start begins there.
            mVideoElement.setCurrentPosition(position);
        }
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isInPlayingState();
    }

    @Override
    public void onPrepared(ReaderMediaPlayer player, int duration) {
        mVideoElement.setDuration(duration);
        // Pushes the starting position and duration to the controller as soon as the player is
        // ready.
        onProgressUpdate(player, player.getCurrentPosition(), duration);
    }

    @Override
    public boolean onError(ReaderMediaPlayer player, int what, int extra) {
        releaseMediaPlayer();
        mBinding.setShowCenterPlayIcon(true);
        // Returns false after resetting to the play icon; the stored position stays at the last
        // one reported.
        return false;
    }

    @Override
    public void onCompletion(ReaderMediaPlayer player, int duration) {
        releaseMediaPlayer();
        // Rewinds the stored position so the next start plays from the beginning.
        mVideoElement.setCurrentPosition(0);
        mBinding.setPlayed(false);
        mBinding.setShowCenterPlayIcon(true);
        mBinding.videoController.setProgress(0, duration);
    }

    @Override
    public void onProgressUpdate(ReaderMediaPlayer player, int currentPosition, int duration) {
        mVideoElement.setCurrentPosition(currentPosition);
        mBinding.videoController.setProgress(currentPosition, duration);
        updatePausePlay();
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // A permanent loss pauses and gives up focus, while a transient one pauses but keeps it.
        // Ducking sets the volume to 2 while playing, and a gain sets 10. A gain does not resume a
        // paused video.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            if (isPlaying()) {
                pause(focusChange == AudioManager.AUDIOFOCUS_LOSS);
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            if (isPlaying()) {
                mMediaPlayer.setVolume(2, 2);
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN && mMediaPlayer != null) {
            mMediaPlayer.setVolume(10, 10);
        }
    }

    private void updatePausePlay() {
        boolean playing = isPlaying();
        mBinding.setPlaying(playing);
        mBinding.videoController.updatePausePlay();
        // mCountedPlaying keeps each view counted at most once. With two views playing the count
        // is 2; after one stops it is 1, so VIDEO_PLAYING stays true.
        if (playing != mCountedPlaying) {
            mCountedPlaying = playing;
            sPlayingViews += playing ? 1 : -1;
        }
        VIDEO_PLAYING = sPlayingViews > 0;
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            // Removed before release so this view is no longer registered with the player being
            // torn down.
            mMediaPlayer.removeOnPlayingUpdateListener(this);
            mMediaPlayer.release();
            mMediaPlayer = null;
            mSurfaceTextureListenerAdapter.setMediaPlayer(null);
            mAudioManagerAdapter.abandonAudioFocus();
        }
        // Runs even when there is no player, so the counter and the binding always match the
        // current state.
        updatePausePlay();
    }
}
