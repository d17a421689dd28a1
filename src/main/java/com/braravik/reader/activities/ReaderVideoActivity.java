/*
 * Full-screen player for a VideoElement passed in the launching intent. onCreate sets up the
 * window, and setValue builds a ReaderMediaPlayer from the element's saved position and starts it
 * once audio focus is granted. Gestures from the OverScrollView become seek previews (horizontal
 * drags) or drag-to-dismiss moves of the surface (vertical drags), and countDownTimer hides the
 * controls after idle time. Player callbacks keep the element's position and duration current. On
 * completion the rewound element is posted on ReaderEventBus; on back it is handed to VideoManager
 * only while still playing.
 */
package com.braravik.reader.activities;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.braravik.reader.R;
import com.braravik.reader.adapter.AudioManagerAdapter;
import com.braravik.reader.adapter.SurfaceHolderAdapter;
import com.braravik.reader.core.element.VideoElement;
import com.braravik.reader.databinding.ActivityReaderVideoBinding;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.media.ReaderMediaPlayer;
import com.braravik.reader.media.VideoManager;
import com.braravik.reader.utils.LogUtils;
import com.braravik.reader.utils.ScreenUtils;
import com.braravik.reader.view.OverScrollView;
import com.braravik.reader.view.VideoController;

/**
 * 视频播放页面
 */
public class ReaderVideoActivity extends AppCompatActivity
        implements VideoController.MediaPlayerControl, ReaderMediaPlayer.OnMediaListener, AudioManager.OnAudioFocusChangeListener {
    /**
     * Intent extra key under which startActivity stores the element and setValue reads it back.
     */
    private final static String KEY_VIDEO_ELEMENT = "video_element";
    private final static String TAG = ReaderVideoActivity.class.getSimpleName();
    /**
     * Milliseconds until countDownTimer fires onFinish and hides the controls.
     */
    private final static Integer KEY_TOTAL_TIME = 3000;
    private ActivityReaderVideoBinding mViewDataBinding;
    private ReaderMediaPlayer mMediaPlayer;
    /**
     * Set by onPause only when it actually paused a playing video. onResume restarts playback only
     * while this is true, then clears it. It starts as true, so the first onResume calls start()
     * again if the player has not reached the playing state yet.
     */
    private boolean mPauseWhenFocusedLoss = true;
    private VideoElement mVideoElement;
    /**
     * Runs the delayed retries of mStatusBarColorRunnable.
     */
    private Handler mHandler = new Handler();
    private SurfaceHolderAdapter mSurfaceHolderAdapter = new SurfaceHolderAdapter();
    private AudioManagerAdapter mAudioManagerAdapter;
    /**
     * Fixed on the first onScroll of a gesture and reset to 0 in endScroll; onProgressUpdate reads
     * it so playback ticks do not overwrite a seek preview.
     */
    private int mScrollType = 0;//0：没有，1：视频左右滑动，2：页面上下滑动滑动
    /**
     * False from actionDown until the finger is released, so the timer never hides the controls
     * while the user is still touching.
     */
    private boolean mActionUp = true;

    /**
     * The element goes into the intent as a Parcelable extra; setValue finishes the activity if it
     * is absent.
     */
    public static void startActivity(Context context, VideoElement element) {
        Intent intent = new Intent(context, ReaderVideoActivity.class);
        intent.putExtra(KEY_VIDEO_ELEMENT, element);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before setValue because start(), called from there, requests focus through it.
        mAudioManagerAdapter = new AudioManagerAdapter(getApplication());
        mViewDataBinding = DataBindingUtil.setContentView(ReaderVideoActivity.this, R.layout.activity_reader_video);
        mViewDataBinding.setFullScreen(true);
        overridePendingTransition(R.anim.no_animation, R.anim.no_animation);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Lets the video draw into the display cutout area on Android P and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setValue must run before setListener and the orientation checks, because the gesture
        // code and onResume use the element and player it creates.
        setValue();
        setListener();
        LogUtils.d(TAG, "orientation " + getResources().getConfiguration().orientation);
        // Locks the orientation the screen currently has, so the player does not rotate with the
        // sensor.
        if (ScreenUtils.isHorizontally(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void setValue() {
        mVideoElement = getIntent().getParcelableExtra(KEY_VIDEO_ELEMENT);
        LogUtils.d(TAG, "setValue " + mVideoElement);
        if (mVideoElement == null) {
            finish();
            return;
        }
        // Forcing this to true makes the binding show the controls on entry, and it also lets
        // onClick bring them back later.
        mVideoElement.setShowControls(true);

        // Playback resumes from the position stored in the element, e.g. one saved by an earlier
        // onProgressUpdate.
        mMediaPlayer = new ReaderMediaPlayer(this, mVideoElement, mVideoElement.getCurrentPosition());
        mSurfaceHolderAdapter.setMediaPlayer(mMediaPlayer);
        mMediaPlayer.addOnPlayingUpdateListener(this);
        // start() does nothing if the focus request fails, so the center play button stays
        // visible.
        start();

        mViewDataBinding.setShowControls(mVideoElement.isShowControls());
        mViewDataBinding.setVideoElement(mVideoElement);
        mViewDataBinding.videoController.setMediaPlayer(this);
        mViewDataBinding.overScrollView.setScrollOrientation(3);
        updatePausePlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks again whether the screen and video shapes match each time the activity comes
        // back.
        requestOrientation();
        if (!mMediaPlayer.isInPlayingState() && mPauseWhenFocusedLoss
        ) {
            start();
        }
        mPauseWhenFocusedLoss = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The delay gives the decor view time to create the status bar background view before
            // the runnable looks it up.
            new Handler().postDelayed(mStatusBarColorRunnable, 100);
        }
        updatePausePlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Focus is always given up here; start() requests it again on resume or on a tap of the
        // center button.
        mAudioManagerAdapter.abandonAudioFocus();
        if (mMediaPlayer != null && mMediaPlayer.isInPlayingState()) {
            mMediaPlayer.pause();
            mPauseWhenFocusedLoss = true;
        }
        updatePausePlay();
    }

    private void setListener() {
        mViewDataBinding.surfaceView.getHolder().addCallback(mSurfaceHolderAdapter);
        // The zoom button acts the same as the back key, including the VideoManager hand-off.
        mViewDataBinding.videoController.setZoomClickListener(true, view -> onBackPressed());
        mViewDataBinding.ivPlayCenter.setOnClickListener(view -> start());
        mViewDataBinding.overScrollView.setOnScrollListener(new OverScrollView.OnScrollListener() {
            // -1 means no valid preview position exists yet for this gesture, so endScroll does
            // not seek.
            private int seekPosition = -1;
            private float mDistanceX;

            @Override
            public boolean onScroll(float distanceX, float distanceY) {
                LogUtils.d(TAG, "distanceX " + distanceX + ", distanceY " + distanceY);
                if (mScrollType == 0) {
                    mDistanceX = 0;
                    seekPosition = -1;
                    // Direction is picked once per gesture from its first event: vertical only
                    // when |dy| exceeds |dx|, so ties count as horizontal seeks.
                    mScrollType = Math.abs(distanceX) < Math.abs(distanceY) ? 2 : 1;
                }
                if (mScrollType == 1) {
                    mDistanceX += distanceX;
                    int currentPosition = mMediaPlayer.getCurrentPosition();
                    int duration = mMediaPlayer.getDuration();
                    if (duration > 0) {
                        // Total drag as a fraction of the view width is scaled to the duration and
                        // subtracted from the live position. Example: width 1000, duration 60000,
                        // position 10000, mDistanceX -250 gives 0.25 * 60000 + 10000 = 25000.
                        int seek = -(int) (mDistanceX / mViewDataBinding.overScrollView.getWidth() * duration) + currentPosition;
                        LogUtils.d(TAG, "seek " + seek);
                        // Clamped at 0. A value at or past the duration is ignored, and the last
                        // valid preview is kept.
                        if (seek < 0) {
                            seek = 0;
                        }
                        if (seek < duration) {
                            seekPosition = seek;
                            mViewDataBinding.videoController.setProgress(seek, duration);
                        }
                    }
                } else if (mScrollType == 2) {
                    // Subtracting distanceY makes the surface follow the finger vertically.
                    float y = mViewDataBinding.surfaceView.getTranslationY() - distanceY;
                    mViewDataBinding.surfaceView.setTranslationY(y);
                }
                return true;
            }

            @Override
            public boolean endScroll() {
                // Releasing the finger restarts the hide timer from its full 3000 ms.
                mActionUp = true;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer.start();
                }
                if (mScrollType == 1) {
                    if (mMediaPlayer != null) {
                        if (seekPosition >= 0) {
                            mMediaPlayer.seekTo(seekPosition);
                        }
                    }
                } else {
                    // Any non-horizontal gesture ends here. Dragging the surface farther than
                    // over_scroll_height closes the player, and the surface still animates back to
                    // 0 over 500 ms.
                    if (mViewDataBinding.surfaceView.getTranslationY() > getResources().getDimensionPixelOffset(R.dimen.over_scroll_height)) {
                        onBackPressed();
                    }
                    ObjectAnimator animator = ObjectAnimator.ofFloat(mViewDataBinding.surfaceView, "translationY", mViewDataBinding.surfaceView.getTranslationY(), 0);
                    animator.setDuration(500).start();
                }
                // Reset so the next gesture picks its direction again.
                mScrollType = 0;
                return false;
            }

            @Override
            public boolean onClick() {
                mActionUp = true;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer.start();
                }
                // Returning true while the controls are shown leaves their visibility as it is;
                // otherwise they are shown again using the element's flag.
                if (mViewDataBinding.getShowControls()) {
                    return true;
                }
                mViewDataBinding.setShowControls(mVideoElement.isShowControls());
                return false;
            }

            @Override
            public boolean actionDown() {
                mActionUp = false;
                return false;
            }
        });
    }

    private void updatePausePlay() {
        // Keeps the binding's playing flag and the controller's play/pause button in step with the
        // player state.
        mViewDataBinding.setPlaying(isPlaying());
        mViewDataBinding.videoController.updatePausePlay();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        requestSurfaceLayout();
    }

    @Override
    public void start() {
        // A failed request stops here. The center button and surface switch only after a
        // non-failed result, and the player starts and the hide timer restarts only when the
        // adapter reports the focus as granted.
        mAudioManagerAdapter.requestAudioFocus(this);
        if (mAudioManagerAdapter.isRequestAudioFocusFailed()) {
            return;
        }
        mViewDataBinding.ivPlayCenter.setVisibility(View.GONE);
        mViewDataBinding.surfaceView.setVisibility(View.VISIBLE);
        if (mAudioManagerAdapter.isRequestAudioFocusGranted()) {
            mMediaPlayer.start();
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.start();
            }
        }
    }


    @Override
    public void pause(boolean autoPlay) {
        // Transient focus loss passes false so focus is kept and AUDIOFOCUS_GAIN can resume
        // playback; other callers give the focus up.
        if (autoPlay) {
            mAudioManagerAdapter.abandonAudioFocus();
        }
        mMediaPlayer.pause();
        mViewDataBinding.ivPlayCenter.setVisibility(View.VISIBLE);
    }

    @Override
    public void seekTo(int position) {
        mMediaPlayer.seekTo(position);
    }

    @Override
    public boolean isPlaying() {
        // Null-safe because release and completion set mMediaPlayer to null.
        return mMediaPlayer != null && mMediaPlayer.isInPlayingState();
    }


    @Override
    public void onProgressUpdate(ReaderMediaPlayer player, int currently, int duration) {
        updatePausePlay();
        // Storing the position in the element lets onBackPressed and VideoManager carry the resume
        // point.
        mVideoElement.setCurrentPosition(currently);
        mViewDataBinding.videoController.setMediaPlayer(this);
        if (mScrollType != 1) {
            mViewDataBinding.videoController.setProgress(currently, duration);
        }
    }

    @Override
    public void onPrepared(ReaderMediaPlayer player, int duration) {
        // Stores the duration in the element before the first progress push, so the controller
        // starts with a valid range.
        mVideoElement.setDuration(duration);
        requestSurfaceLayout();
        onProgressUpdate(player, player.getCurrentPosition(), mVideoElement.getDuration());
    }

    @Override
    public void onCompletion(ReaderMediaPlayer player, int duration) {
        releaseMediaPlayer();
        // Rewound to 0 before posting, so receivers of the event see a finished video that
        // restarts from the start.
        mVideoElement.setCurrentPosition(0);
        ReaderEventBus.post(mVideoElement);
        mMediaPlayer = null;
        finish();
    }

    private void requestSurfaceLayout() {

    }

    @Override
    public boolean onError(ReaderMediaPlayer player, int what, int extra) {
        // The player is released and the screen closed; false is returned to the player.
        releaseMediaPlayer();
        finish();
        return false;
    }

    @Override
    public void onBackPressed() {
        // Only a video that is still playing is handed to VideoManager; a paused or stopped one
        // clears it.
        if (isPlaying()) {
            VideoManager.setVideoElement(mVideoElement);
        } else {
            VideoManager.setVideoElement(null);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled and nulled so late onFinish calls and the null checks in the
        // gesture handlers skip it.
        releaseMediaPlayer();
        if (mMediaPlayer != null) {
            mMediaPlayer.removeOnPlayingUpdateListener(this);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Ticks every 1000 ms but only onFinish acts. Every touch release and every start() restarts
     * it with cancel() followed by start().
     */
    CountDownTimer countDownTimer = new CountDownTimer(KEY_TOTAL_TIME, 1000) {
        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            // Controls hide only while playing and with no finger down; a paused video keeps them
            // visible.
            if (isPlaying() && mActionUp) {
                mViewDataBinding.setShowControls(false);
            }
        }
    };

    private Runnable mStatusBarColorRunnable = new Runnable() {
        // Counts lookups that found no status bar view; after the first attempt at most 3 more
        // follow, 200 ms apart.
        private int retryCount;

        @Override
        public void run() {
            View statusBar = findViewById(android.R.id.statusBarBackground);
            LogUtils.d(TAG, "statusBar " + statusBar);
            if (statusBar != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.parseColor("#B2000000"));
                }
                statusBar.setBackgroundColor(Color.parseColor("#B2000000"));
                // The title is pushed down by the status bar height so it is not drawn under the
                // status bar.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mViewDataBinding.tvTitle.getLayoutParams();
                layoutParams.topMargin = statusBar.getHeight();
                mViewDataBinding.tvTitle.setLayoutParams(layoutParams);
            } else if (retryCount++ < 3) {
                mHandler.postDelayed(this, 200);
            }
        }
    };

    private void releaseMediaPlayer() {
        // Nulling the field after release lets isPlaying and later calls to this method treat the
        // player as gone.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void requestOrientation() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Equal sides count as horizontal. Example: a 1080x2340 screen with a 1920x1080 video
        // gives false versus true, and in portrait the screen is switched to landscape.
        boolean isDeviceHorizontal = metrics.widthPixels >= metrics.heightPixels;
        boolean isVideoHorizontal = mVideoElement.getVideoWidth() >= mVideoElement.getVideoHeight();
        if (isDeviceHorizontal != isVideoHorizontal) {
            int currentOrientation = getResources().getConfiguration().orientation;
            if (Configuration.ORIENTATION_LANDSCAPE == currentOrientation) {
                LogUtils.d(TAG, "requestOrientation 1");
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (Configuration.ORIENTATION_PORTRAIT == currentOrientation) {
                LogUtils.d(TAG, "requestOrientation 0");
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        LogUtils.d(TAG, "onAudioFocusChange " + focusChange);
        // Transient loss pauses without giving up focus, permanent loss closes the player, ducking
        // lowers the volume while playing, and a regain restores the volume and restarts playback
        // if it is paused.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            //焦点暂时丢失
            if (isPlaying()) {
                pause(false);
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            //焦点完全丢失
            releaseMediaPlayer();
            finish();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            //当其他的多媒体播放器抢占了媒体焦点，减少自己的媒体音量。
            if (isPlaying()) {
                mMediaPlayer.setVolume(2, 2);
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            //恢复播放且恢复音量
            mMediaPlayer.setVolume(10, 10);
            if (!isPlaying()) {
                start();
            }
        }
    }

}
