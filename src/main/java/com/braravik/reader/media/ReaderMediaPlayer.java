/*
 * Plays one reader element's audio or video through an ExoPlayer instance, choosing the source
 * from the element's content URI. URIs starting with "http" are streamed through a disk cache
 * shared by every instance; other URIs play from a local temp copy, which is reused if it exists
 * or else copied on a background executor. Player callbacks are reposted to a main-thread handler,
 * where they move two ints, the current state and the target state. While the player is still
 * preparing, start, pause and seekTo only record what the caller wants, and the first READY event
 * applies it. Registered listeners receive prepared, error, completion and progress callbacks, and
 * release stops a pending temp copy from preparing.
 */
package com.braravik.reader.media;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.braravik.reader.core.ReaderManager;
import com.braravik.reader.core.element.AudioElement;
import com.braravik.reader.core.element.Element;
import com.braravik.reader.core.element.VideoElement;
import com.braravik.reader.utils.LogUtils;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.syteria.kernel.QzStream;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class ReaderMediaPlayer {
    private static final String TAG = ReaderMediaPlayer.class.getSimpleName();
    /**
     * Shared by all instances. With a core size of 0 and an unbounded queue, ThreadPoolExecutor
     * queues every task and starts a worker only when none is running. In practice tasks run one
     * after another, and the maximum size is never reached.
     */
    private static final ThreadPoolExecutor mExecutor = new ThreadPoolExecutor(0,
            Integer.MAX_VALUE,
            0, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>());
    private final Element element;
    private final Context context;
    /**
     * Volatile because CreateTempFileRunnable writes it on the executor thread while the main
     * thread reads it.
     */
    private volatile int mCurrentState = STATE_IDLE;
    /**
     * The state the caller asked for. The READY branch starts playback when this is STATE_PLAYING.
     */
    private int mTargetState = STATE_IDLE;
    /**
     * Set by release and read by the temp-copy task both before and after the copy, so a released
     * player is never prepared from it.
     */
    private final AtomicBoolean mCanceled = new AtomicBoolean();
    /**
     * Milliseconds to seek to once the first READY arrives; 0 means no pending seek.
     */
    private int mSeekWhenPrepared;
    /**
     * Static and built by the first instance, so every player reads and writes the same cache.
     */
    private static SimpleCache simpleCache;
    private final SimpleExoPlayer exoPlayer;
    /**
     * Main-looper handler that carries player callbacks, network prepare, error reports from the
     * copy task and progress ticks.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Notified in registration order; addOnPlayingUpdateListener keeps out duplicates.
     */
    private final ArrayList<OnMediaListener> mOnProgressUpdateListeners = new ArrayList<>();


    /**
     * Positions and durations are milliseconds narrowed from ExoPlayer's long values to int.
     */
    public interface OnMediaListener {

        void onPrepared(ReaderMediaPlayer mp, int duration);

        boolean onError(ReaderMediaPlayer mp, int what, int extra);

        void onCompletion(ReaderMediaPlayer mp, int duration);

        void onProgressUpdate(ReaderMediaPlayer mp, int currentPosition, int duration);
    }

    public ReaderMediaPlayer(Context context, Element element, int seekWhenPrepared) {
        this.element = element;
        this.context = context;
        // The user agent is static, so it is computed once per process by the first instance.
        if (TextUtils.isEmpty(USER_AGENT)) {
            USER_AGENT = Util.getUserAgent(context, context.getPackageName());
        }
        this.exoPlayer = new SimpleExoPlayer.Builder(context).build();
        // Only the first instance creates the cache. MediaFileCache supplies the cache directory
        // and is passed in the evictor slot of the SimpleCache constructor.
        if (simpleCache == null) {
            MediaFileCache cache = MediaFileCache.getInstance(context);
            simpleCache = new SimpleCache(cache.EXO_CACHE_FILE, cache, new ExoDatabaseProvider(context));
            cache.setCache(simpleCache);
        }
        Uri fileUri = element.getFileContentUri();
        // The prefix check also matches "https". Network sources are built on the executor, and
        // prepare(Uri) posts the player calls back to the main thread.
        if (fileUri.toString().startsWith("http")) {
            mExecutor.execute(() -> prepare(fileUri));
        } else {
            // An existing temp copy, looked up by the URI string, is prepared at once on this
            // thread. Otherwise the copy is made on the executor.
            File tempFile = MediaFileCache.getInstance(context).getTemFile(fileUri.toString());
            if (tempFile != null) {
                prepare(tempFile);
            } else {
                mExecutor.execute(new CreateTempFileRunnable(context));
            }
        }
        // Each callback posts its work to mHandler, so state changes and listener calls run on the
        // main thread.
        exoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                mHandler.post(() -> {
                    switch (state) {
                        case Player.STATE_IDLE: {
                            LogUtils.d(TAG, "onPlaybackStateChanged STATE_IDLE " + state);
                            break;
                        }
                        case Player.STATE_BUFFERING:
                            LogUtils.d(TAG, "onPlaybackStateChanged STATE_BUFFERING " + state);
                            break;
                        // READY also follows every rebuffer. The PREPARING check limits the
                        // prepared notification and the pending seek to the first READY. The
                        // target check then starts playback that start() asked for before the
                        // player was ready.
                        case Player.STATE_READY: {
                            LogUtils.d(TAG, "onPlaybackStateChanged STATE_READY " + state + ", mCurrentState " + mCurrentState + ", mTargetState " + mTargetState);
                            if (mCurrentState == STATE_PREPARING) {
                                mCurrentState = STATE_PREPARED;
                                notifyOnPrepared(ReaderMediaPlayer.this, getDuration());
                                // Example: a player constructed with seekWhenPrepared 5000 stores
                                // 5000 in the constructor, and the seek to 5 s happens here.
                                if (mSeekWhenPrepared != 0) {
                                    seekTo(mSeekWhenPrepared);
                                }
                            }
                            if (mTargetState == STATE_PLAYING) {
                                start();
                            }
                            LogUtils.d(TAG, "onPlaybackStateChanged STATE_READY " + state + ", mTargetState " + mTargetState);
                            break;
                        }
                        // Setting both states to COMPLETED makes isInPlayingState false, which
                        // ends the progress tick chain.
                        case Player.STATE_ENDED:
                            LogUtils.d(TAG, "onCompletion " + state);
                            mCurrentState = STATE_PLAYBACK_COMPLETED;
                            mTargetState = STATE_PLAYBACK_COMPLETED;
                            notifyOnCompletion(ReaderMediaPlayer.this, getDuration());
                            break;

                    }
                });
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int state) {

                // The reason code is only logged; no state changes here.
                mHandler.post(() -> {
                    switch (state) {
                        case Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST:
                            LogUtils.d(TAG, "onPlayWhenReadyChanged " + playWhenReady + " PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST");
                            break;
                        case Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS:
                            LogUtils.d(TAG, "onPlayWhenReadyChanged " + playWhenReady + " PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS");
                            break;
                        case Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY:
                            LogUtils.d(TAG, "onPlayWhenReadyChanged " + playWhenReady + " PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY");
                            break;
                        case Player.PLAY_WHEN_READY_CHANGE_REASON_REMOTE:
                            LogUtils.d(TAG, "onPlayWhenReadyChanged " + playWhenReady + ", PLAY_WHEN_READY_CHANGE_REASON_REMOTE");
                            break;
                        case Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM:
                            LogUtils.d(TAG, "onPlayWhenReadyChanged " + playWhenReady + ", PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM");
                            break;
                        default:
                            LogUtils.d(TAG, "onPlayWhenReadyChanged " + playWhenReady + ", " + state);
                            break;
                    }
                });
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Both states become ERROR, so isInPlaybackState turns false and later start,
                // pause and seek calls no longer reach the player. The ExoPlayer error type is
                // passed as what, with extra 0.
                mHandler.post(() -> {
                    Log.d(TAG, "onPlayerError: " + error.type + error, error.getCause());
                    mCurrentState = STATE_ERROR;
                    mTargetState = STATE_ERROR;
                    notifyOnError(ReaderMediaPlayer.this, error.type, 0);
                });
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            }


            @Override
            public void onPositionDiscontinuity(int reason) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                LogUtils.d(TAG, "onTimelineChanged");
            }
        });
        // Copies the reported video size onto a VideoElement. The listener removes itself after
        // the first report with a non-zero width and height, so later size changes are not
        // recorded.
        exoPlayer.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                Log.d(TAG, "onVideoSizeChanged: width" + width + ", height " + height);
                if (width > 0 && height > 0) {
                    exoPlayer.removeAnalyticsListener(this);
                }
                if (element instanceof VideoElement) {
                    ((VideoElement) element).setVideoWidth(width);
                    ((VideoElement) element).setVideoHeight(height);
                }
            }

        });
        // Until READY has been handled, this only stores the position for the READY branch to
        // apply.
        if (seekWhenPrepared > 0) {
            seekTo(seekWhenPrepared);
        }
    }

    public void setDisplay(SurfaceHolder holder) {
        exoPlayer.setVideoSurfaceHolder(holder);
    }


    public int getCurrentPosition() {
        // ExoPlayer reports a long millisecond value, and the cast truncates it to int.
        return (int) exoPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return (int) exoPlayer.getDuration();
    }

    public void setVolume(int left, int right) {
        // ExoPlayer takes one gain value, and the two arguments are summed into it: 0 and 1 give
        // 1.
        exoPlayer.setVolume(left + right);
    }


    public void setSurface(Surface surface) {
        exoPlayer.setVideoSurface(surface);
    }


    /**
     * The source is opened so that getUri returns the file URI, which getMediaSource uses to build
     * the media item.
     */
    private DataSource getLocalDataSource(File file) throws FileDataSource.FileDataSourceException {
        DataSpec dataSpec = new DataSpec(Uri.fromFile(file));
        final FileDataSource fileDataSource = new FileDataSource();
        fileDataSource.open(dataSpec);
        return fileDataSource;
    }

    private MediaSource getMediaSource(DataSource dataSource) {
        // The factory hands out this one source on every call.
        DataSource.Factory dataSourceFactory = () -> dataSource;
        // The media item is built from the already-opened source's URI, so the source must be
        // opened before this call.
        LogUtils.d(TAG, "getMediaSource " + dataSource.getUri());
        MediaItem mediaItem = MediaItem.fromUri(dataSource.getUri());
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        if (element instanceof AudioElement) {
            AudioElement audio = (AudioElement) element;
            LogUtils.d(TAG, "ClippingMediaSource " + audio.getStartPosition() + ", " + audio.getEndPosition());
            // Clipping applies if either bound is set and always starts at 0 (the caller seeks to the
            // start); an unset end runs to the end of the source. ClippingMediaSource bounds are
            // microseconds, so the end is scaled by 1000: 3000 becomes 3,000,000.
            if (audio.getStartPosition() > 0 || audio.getEndPosition() > 0) {
                mediaSource = new ClippingMediaSource(mediaSource, 0,
                        audio.getEndPosition() > 0 ? audio.getEndPosition() * 1000L : C.TIME_END_OF_SOURCE);
            }
        }
        return mediaSource;
    }

    /**
     * Runs on the calling thread: the constructor's thread for an existing copy, or the main
     * handler after a fresh copy. On IOException the state is left unchanged and listeners get
     * what 0 and extra STATE_ERROR (-1).
     */
    private void prepare(File file) {
        try {
            DataSource localDataSource = getLocalDataSource(file);
            MediaSource mediaSource = getMediaSource(localDataSource);
            // Closed once its URI has been read; the progressive source opens it again when it
            // loads.
            localDataSource.close();
            exoPlayer.setMediaSource(mediaSource);
            exoPlayer.prepare();
            mCurrentState = STATE_PREPARING;
            LogUtils.d(TAG, "prepare  " + file);
        } catch (IOException e) {
            LogUtils.d(TAG, "prepare  " + file);
            notifyOnError(this, 0, STATE_ERROR);
        }
    }

    /**
     * Runs on the executor. The HTTP factory uses an 8000 ms connect timeout and an 800 ms read
     * timeout and allows cross-protocol redirects. Reads go through simpleCache, so bytes already
     * cached are not fetched again.
     */
    private void prepare(Uri uri) {
        LogUtils.d(TAG, "prepare " + uri);
        DefaultHttpDataSourceFactory defaultHttpDataSourceFactory =
                new DefaultHttpDataSourceFactory(Util.getUserAgent(context, context.getPackageName()), 8000, 800, true);
        //准备缓存机制
        CacheDataSource.Factory factory = new CacheDataSource.Factory().setUpstreamDataSourceFactory(defaultHttpDataSourceFactory).setCache(simpleCache);
        MediaItem mediaItem = MediaItem.fromUri(uri);
        //网络请求
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(mediaItem);
        // Same clipping rule as getMediaSource, applied to the cached network source.
        if (element instanceof AudioElement) {
            AudioElement audio = (AudioElement) element;
            LogUtils.d(TAG, "ClippingMediaSource " + audio.getStartPosition() + ", " + audio.getEndPosition());
            if (audio.getStartPosition() > 0 || audio.getEndPosition() > 0) {
                mediaSource = new ClippingMediaSource(mediaSource, 0,
                        audio.getEndPosition() > 0 ? audio.getEndPosition() * 1000L : C.TIME_END_OF_SOURCE);
            }
        }
        final MediaSource source = mediaSource;
        // The player is driven on the main thread, so the source is handed to it there; READY is
        // handled on a later post and finds PREPARING.
        mHandler.post(() -> {
            exoPlayer.setMediaSource(source);
            exoPlayer.prepare();
            mCurrentState = STATE_PREPARING;
            LogUtils.d(TAG, "prepare  " + uri);
        });
    }


    /**
     * Before preparation completes, only the target is set, and the READY branch calls start
     * again. Any pending progress tick is removed before posting, so only one tick chain runs at a
     * time.
     */
    public void start() {
        Log.d(TAG, "start: play" + isInPlaybackState() + mCurrentState);
        if (isInPlaybackState()) {
            exoPlayer.play();
            mCurrentState = STATE_PLAYING;
        }
        mTargetState = STATE_PLAYING;
        mHandler.removeCallbacks(mShowProgress);
        mHandler.post(mShowProgress);
    }

    /**
     * Only a player set to play is paused, but the target is always set so a later READY will not
     * start playback.
     */
    public void pause() {
        if (isInPlaybackState()) {
            if (exoPlayer.getPlayWhenReady()) {
                exoPlayer.pause();
                mCurrentState = STATE_PAUSED;
            }
        }
        mTargetState = STATE_PAUSED;
    }

    /**
     * Milliseconds. When not yet in a playback state, the value replaces any earlier pending seek,
     * so only the last request is kept.
     */
    public void seekTo(int msec) {
        LogUtils.d(TAG, "seekTo sec " + msec);
        if (isInPlaybackState()) {
            exoPlayer.seekTo(msec);
            mSeekWhenPrepared = 0;
        } else {
            mSeekWhenPrepared = msec;
        }

    }


    /**
     * The cancel flag stops a queued or running temp copy from preparing this released player.
     * Listeners stay registered.
     */
    public void release() {
        mCanceled.set(true);
        mCurrentState = STATE_IDLE;
        mTargetState = STATE_IDLE;
        exoPlayer.release();
    }

    /**
     * 监听器
     */


    public void addOnPlayingUpdateListener(OnMediaListener onProgressUpdateListener) {
        // Duplicates are detected with equals through ArrayList.contains.
        if (!mOnProgressUpdateListeners.contains(onProgressUpdateListener)) {
            mOnProgressUpdateListeners.add(onProgressUpdateListener);
        }
    }


    public void removeOnPlayingUpdateListener(OnMediaListener onProgressUpdateListener) {
        mOnProgressUpdateListeners.remove(onProgressUpdateListener);
    }

    private void notifyOnPrepared(ReaderMediaPlayer mp, int duration) {
        for (OnMediaListener onProgressUpdateListener : mOnProgressUpdateListeners) {
            onProgressUpdateListener.onPrepared(mp, duration);
        }
    }

    /**
     * Called on the main thread; a failed temp copy posts its report there.
     */
    private void notifyOnError(ReaderMediaPlayer mp, int what, int extra) {
        for (OnMediaListener onProgressUpdateListener : mOnProgressUpdateListeners) {
            onProgressUpdateListener.onError(mp, what, extra);
        }
    }

    private void notifyOnCompletion(ReaderMediaPlayer mp, int duration) {
        for (OnMediaListener onProgressUpdateListener : mOnProgressUpdateListeners) {
            onProgressUpdateListener.onCompletion(mp, duration);
        }
    }

    private void notifyOnProgressUpdate(ReaderMediaPlayer mp, int currentPosition, int duration) {
        for (OnMediaListener onProgressUpdateListener : mOnProgressUpdateListeners) {
            onProgressUpdateListener.onProgressUpdate(mp, currentPosition, duration);
        }
    }

    private static String USER_AGENT = "";

    /**
     * Runs on the executor. It copies the element's content stream into a temp file keyed by the
     * URI string, then prepares that file on the main thread.
     */
    private class CreateTempFileRunnable implements Runnable {
        private final Context context;

        CreateTempFileRunnable(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            // Checked first, so a task still queued when release is called does no copying.
            if (mCanceled.get()) {
                return;
            }
            // PREPARING keeps isInPlaybackState false during the copy, so start and seek calls
            // only record intent.
            mCurrentState = STATE_PREPARING;
            Uri fileUri = element.getFileContentUri();
            QzStream in = ReaderManager.openInputStream(fileUri);
            // A null stream is reported to listeners as error 0, 0 on the main thread.
            if (in == null) {
                mHandler.post(() -> notifyOnError(ReaderMediaPlayer.this, 0, 0));
                return;
            }
            long time = System.currentTimeMillis();
            try {
                File tempFile = MediaFileCache.getInstance(context).createNewTempFile(fileUri.toString(), in);
                mHandler.post(() -> {
                    LogUtils.d(TAG, "CreateTempFileRunnable newTempFile  " + tempFile);
                    // Checked again because release may run while the copy is in progress.
                    if (!mCanceled.get()) {
                        prepare(tempFile);
                    }
                });
            } catch (Exception e) {
                // A failed copy is reported as error 0, 0 on the main thread, and nothing is
                // prepared.
                mHandler.post(() -> notifyOnError(ReaderMediaPlayer.this, 0, 0));
                LogUtils.e(TAG, e.toString(), e);
                return;
            }
            LogUtils.d(TAG, "duration " + (System.currentTimeMillis() - time));
        }
    }

    /**
     * 状态更新
     */

    private boolean isInPlaybackState() {
        // PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED count as playback states.
        return (mCurrentState != STATE_ERROR &&
                mCurrentState != STATE_IDLE &&
                mCurrentState != STATE_PREPARING);
    }

    /*获取当前播放状态值*/
    public boolean isInPlayingState() {
        // Also true when playback has only been requested, so progress ticks begin before the
        // player is ready.
        return (mCurrentState == STATE_PLAYING) || (mTargetState == STATE_PLAYING);
    }

    /*播放状态静态的值*/

    private static final int STATE_ERROR = -1;
    /**
     * Only compared for equality; the numeric order carries no meaning.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    /**
     * 处理进度
     */

    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            // The tick chain ends here once neither state is PLAYING, and start() posts a new one.
            if (!isInPlayingState()) {
                return;
            }
            int pos = getCurrentPosition();
            notifyOnProgressUpdate(ReaderMediaPlayer.this, pos, getDuration());
            // The delay lines the next tick up with the next whole second of position: at pos 2350
            // the delay is 650, so the next tick comes near 3000.
            mHandler.postDelayed(mShowProgress, 1000 - (pos % 1000));
        }
    };
}
