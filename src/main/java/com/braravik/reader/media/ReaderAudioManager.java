/*
 * Keeps one app-wide background audio player for the reader and decides which chapter or paragraph
 * audio element plays, pauses, moves to the next element or stops. Callers go through
 * startPlayBackgroundAudios and playOrPause, and start() creates the media player only after audio
 * focus is requested. Player callbacks come back here and are passed on to registered media
 * listeners only when they come from the current player. Audio-changed listeners receive the
 * element now playing, or null when playback stops or pauses. Audio focus changes pause, stop,
 * duck or resume playback, and a finished element with no next one can post a page-down event.
 */
package com.braravik.reader.media;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import com.braravik.reader.adapter.AudioManagerAdapter;
import com.braravik.reader.core.element.AudioElement;
import com.braravik.reader.event.AudioEvent;
import com.braravik.reader.event.ReaderEventBus;
import com.braravik.reader.event.ReaderPageEvent;
import com.braravik.reader.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ReaderAudioManager implements ReaderMediaPlayer.OnMediaListener,
        AudioManager.OnAudioFocusChangeListener {
    private static final String TAG = ReaderAudioManager.class.getSimpleName();
    /**
     * Created lazily on the first getInstance call and held for the life of the process, so it
     * keeps only the application context.
     */
    private static ReaderAudioManager ourInstance;
    private ReaderMediaPlayer mReaderMediaPlayer;
    /**
     * Set only by pause(), so resume() restarts only playback that pause() stopped and not
     * playback the user paused through playOrPause.
     */
    private boolean mPauseWhenFocusedLoss;
    /**
     * Element now sounding; it becomes null on pause-by-toggle, stop, error or completion, while
     * mAudioElement stays set.
     */
    private AudioElement mCurrentAudio;
    /**
     * Last element chosen for playback; it outlives pauses so controls, cover, progress and
     * playOrPause can still use it.
     */
    private AudioElement mAudioElement;
    private Context mContext;
    private int mCurrentPosition;
    private int mDuration;

    private ArrayList<OnAudioChangedListener> mListeners = new ArrayList<>();
    private ArrayList<OnMediaListener> mOnProgressUpdateListeners = new ArrayList<>();
    private AudioManagerAdapter mAudioManager;
    /**
     * Read by the chapter guard in startPlayBackgroundAudios, so after an auto page-down from
     * paragraph audio, chapter audio stays blocked until it is reset.
     */
    private AudioElement mLastCompleteAudio;//上一次播放完成的音频元素

    public static ReaderAudioManager getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new ReaderAudioManager(context.getApplicationContext());
        }
        return ourInstance;
    }

    private ReaderAudioManager(Context context) {
        this.mContext = context.getApplicationContext();
        mAudioManager = new AudioManagerAdapter(mContext);
    }

    public int getDuration() {
        return mDuration;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        LogUtils.d(TAG, "onAudioFocusChange " + focusChange);
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            // Pause playback
            if (isInPlayingState()) pause();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // Stop playback
            if (isInPlayingState()) release();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            // Lower the volume
            if (isInPlayingState()) mReaderMediaPlayer.setVolume(2, 2);
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // Resume playback
            if (mReaderMediaPlayer != null) {
                mReaderMediaPlayer.setVolume(10, 10);
                resume();
            }
        }
    }

    public void startPlayBackgroundAudios(final AudioElement audioElement) {
        startPlayBackgroundAudios(audioElement, false);
    }

    public interface OnAudioChangedListener {
        void onAudioChanged(AudioElement audioElement);
    }


    /**
     * 启动播放背景音乐
     *
     * @param audioElement
     * @param force        是否强制搞掉
     */
    public void startPlayBackgroundAudios(final AudioElement audioElement, boolean force) {
        LogUtils.d(TAG, "startPlayBackgroundAudios audioElement " + audioElement);
        LogUtils.d(TAG, "startPlayBackgroundAudios mCurrentAudio  " + mCurrentAudio);
        LogUtils.d(TAG, "startPlayBackgroundAudios mLastCompleteAudio  " + mLastCompleteAudio);

        //段落音乐播放中，不允许切换章节音乐
        if (audioElement != null && audioElement.isChapterAudio()&&mLastCompleteAudio!=null&&mLastCompleteAudio.isParagraphAudio()) {
            LogUtils.d(TAG, "startPlayBackgroundAudios 段落音乐播放中不允许切换章节音乐");
            return;
        }
        if (audioElement != null && audioElement.isChapterAudio()&&mCurrentAudio!=null&&mCurrentAudio.isParagraphAudio()) {
            LogUtils.d(TAG, "startPlayBackgroundAudios 段落音乐播放中不允许切换章节音乐");
            return;
        }
        // A null element means stop; chapter audio always stops, while paragraph audio stops only
        // when force is true.
        if (audioElement == null) {
            if (mCurrentAudio != null && (mCurrentAudio.isChapterAudio() || (force && mCurrentAudio.isParagraphAudio()))) {
                releaseReaderMediaPlayer();
                mCurrentAudio = null;
            }
            if (mAudioElement != null && (mAudioElement.isChapterAudio() || (force && mAudioElement.isParagraphAudio()))) {
                ReaderEventBus.post(new AudioEvent(AudioEvent.DISMISS_CONTROL));
                mAudioElement = null;
            }
        } else if ((audioElement.equals(mCurrentAudio) || (mCurrentAudio == null && !audioElement.isChapterAudio()
                && audioElement.equals(mAudioElement))) && mReaderMediaPlayer != null) {
            // A repeated chapter element is ignored here, so calling again with the chapter
            // already playing does nothing.
            if (!audioElement.isChapterAudio()) {
                if (mReaderMediaPlayer.isInPlayingState()) {
                    mReaderMediaPlayer.pause();
                    mCurrentAudio = null;
                    mAudioManager.abandonAudioFocus();
                    notifyBackgroundAudioChanged(null);
                } else {
                    mCurrentAudio = mAudioElement;
                    start();
                    notifyBackgroundAudioChanged(mCurrentAudio);
                }
            }
        } else {
            // Any other element replaces the old player, so start() builds a new player at the new
            // element's start position.
            releaseReaderMediaPlayer();
            mCurrentAudio = audioElement;
            mAudioElement = audioElement;
            start();
            notifyBackgroundAudioChanged(audioElement);
        }
    }

    /**
     * 段落音乐列表发生改变
     * @param list
     */
    public void onParagraphAudioListChanged(List<AudioElement> list) {
        // If the playing paragraph audio is gone from the new list, it is force-stopped and the
        // block on chapter audio is lifted.
        if(mCurrentAudio!=null&&mCurrentAudio.isParagraphAudio()){
            if(list.indexOf(mCurrentAudio)==-1){
                mLastCompleteAudio = null;
                startPlayBackgroundAudios(null, true);
            }
        }
    }

    private void releaseReaderMediaPlayer() {
        LogUtils.d(TAG, "releaseReaderMediaPlayer " + mCurrentAudio);
        mAudioManager.abandonAudioFocus();
        if (mReaderMediaPlayer != null) {
            notifyToRelease(mReaderMediaPlayer);
            mReaderMediaPlayer.release();
            mReaderMediaPlayer = null;
        }
    }

    /**
     * Precondition: mCurrentAudio must be non-null whenever mReaderMediaPlayer is null, because
     * the new player is built from it.
     */
    private void start() {
        mPauseWhenFocusedLoss = false;
        mAudioManager.requestAudioFocus(this);
        // On a failed focus request nothing plays and listeners hear null, even though the caller
        // may have notified them with an element just before.
        if (mAudioManager.isRequestAudioFocusFailed()) {
            mCurrentAudio = null;
            notifyBackgroundAudioChanged(null);
        } else {
            if (mReaderMediaPlayer == null) {
                mReaderMediaPlayer = new ReaderMediaPlayer(mContext, mCurrentAudio, (int) mCurrentAudio.getStartPosition());
                // Registers this manager for callbacks; each callback checks it is from
                // mReaderMediaPlayer, so events from a player already released are dropped.
                mReaderMediaPlayer.addOnPlayingUpdateListener(this);
            }
            // When focus is delayed, the player is created but not started.
            if (mAudioManager.isRequestAudioFocusGranted()) {
                mReaderMediaPlayer.start();
            }
        }
    }

    @Override
    public void onPrepared(ReaderMediaPlayer player, int duration) {
        if (mReaderMediaPlayer == player) {
            notifyOnPrepared(player, duration);
        }
    }

    //翻页发事件
    public void pageDownWhenAudioComplete(String bookUuid) {
        LogUtils.d(TAG, "pageDownWhenAudioComplete");
        ReaderEventBus.post(new ReaderPageEvent(ReaderPageEvent.TYPE_PAGE_DOWN_REASON_PARAGRAPH_COMPLETE).setBookUuid(bookUuid));
    }

    @Override
    public void onCompletion(ReaderMediaPlayer player, int duration) {
        if (mReaderMediaPlayer == player) {
            notifyOnCompletion(player, duration);
            if (mCurrentAudio != null) {
                if (mCurrentAudio.getNextAudioElement() == null) {
                    //没有下一个元素,自动翻页
                    if (mCurrentAudio.isAutoPageDown()) {
                        // Recorded before the page-down event is posted, so the chapter guard
                        // already sees it during any call that follows the page turn.
                        mLastCompleteAudio = mCurrentAudio;
                        pageDownWhenAudioComplete(mCurrentAudio.getBookUuid());
                    }
                    releaseReaderMediaPlayer();
                    notifyBackgroundAudioChanged(null);
                    mCurrentAudio = null;
                } else {
                    // The player is now null, so the same-element branch cannot match and the next
                    // element goes down the fresh-start path, unless the chapter guard refuses it.
                    releaseReaderMediaPlayer();
                    startPlayBackgroundAudios(mCurrentAudio.getNextAudioElement());
                }
            }
        }
    }

    @Override
    public boolean onError(ReaderMediaPlayer player, int what, int extra) {
        if (mReaderMediaPlayer == player) {
            mCurrentPosition = 0;
            notifyOnError(player, what, extra);
            notifyBackgroundAudioChanged(null);
            mCurrentAudio = null;
            releaseReaderMediaPlayer();
        }
        return false;
    }

    @Override
    public void onProgressUpdate(ReaderMediaPlayer player, int newPosition, int duration) {
        if (mReaderMediaPlayer == player) {
            mCurrentPosition = newPosition;
            mDuration = duration;
            // Assumes mAudioElement is non-null while a player exists; every path that builds a
            // player sets it first.
            mAudioElement.setCurrentPosition(newPosition);
            notifyOnProgressUpdate(player, newPosition, duration);
        }
    }

    /**
     * Keeps mAudioElement, so playOrPause can start the same element again from the beginning
     * later.
     */
    public void release() {
        notifyBackgroundAudioChanged(null);
        releaseReaderMediaPlayer();
        mReaderMediaPlayer = null;
        mCurrentAudio = null;
    }

    public void addOnAudioChangedListener(OnAudioChangedListener onAudioChangedListener) {
        // A duplicate add is ignored; a new listener is told the current element at once, so it
        // starts in step with playback.
        if (!mListeners.contains(onAudioChangedListener)) {
            mListeners.add(onAudioChangedListener);
            LogUtils.d(TAG, "addOnAudioChangedListener " + mCurrentAudio);
            onAudioChangedListener.onAudioChanged(mCurrentAudio);
        }
    }

    public void removeOnAudioChangedListener(OnAudioChangedListener onAudioChangedListener) {
        mListeners.remove(onAudioChangedListener);
    }

    public void addOnMediaListener(OnMediaListener onMediaListener) {
        if (!mOnProgressUpdateListeners.contains(onMediaListener)) {
            mOnProgressUpdateListeners.add(onMediaListener);
        }
    }

    public void removeOnMediaListener(OnMediaListener onProgressUpdateListener) {
        mOnProgressUpdateListeners.remove(onProgressUpdateListener);
    }

    public void playOrPause() {
        // With no player, the remembered element is started again; pausing here calls the player
        // directly, so focus gain will not resume it.
        if (mReaderMediaPlayer == null) {
            if (mAudioElement != null) {
                startPlayBackgroundAudios(mAudioElement);
            }
        } else if (mReaderMediaPlayer.isInPlayingState()) {
            mReaderMediaPlayer.pause();
            notifyBackgroundAudioChanged(null);
        } else {
            notifyBackgroundAudioChanged(mCurrentAudio);
            start();
        }
    }

    public boolean isInPlayingState() {
        return mReaderMediaPlayer != null && mReaderMediaPlayer.isInPlayingState();
    }

    public boolean hasProgress() {
        // True only for an element with controls whose start and end positions are both 0, meaning
        // it plays without a set segment.
        return mAudioElement != null && mAudioElement.isHasControls() && mAudioElement.getStartPosition() == 0 && mAudioElement.getEndPosition() == 0;
    }

    public void resume() {
        if (mReaderMediaPlayer != null && mPauseWhenFocusedLoss) {
            mReaderMediaPlayer.start();
            mPauseWhenFocusedLoss = false;
        }
    }

    public void pause() {
        if (mReaderMediaPlayer != null && mReaderMediaPlayer.isInPlayingState()) {
            mPauseWhenFocusedLoss = true;
            mReaderMediaPlayer.pause();
        }
    }

    public void seek(int position) {
        if (mReaderMediaPlayer != null) {
            // The cached position changes at once, before the player reports progress, so
            // getCurrentPosition shows the target position right away.
            mCurrentPosition = position;
            mReaderMediaPlayer.seekTo(position);
        }
    }

    public Uri getBookCover() {
        return mAudioElement == null ? null : mAudioElement.getCover();
    }

    public interface OnMediaListener extends ReaderMediaPlayer.OnMediaListener {

        /**
         * Called before the player's own release, while listeners can still read its state.
         */
        void onReleased(ReaderMediaPlayer player);
    }

    private void notifyBackgroundAudioChanged(AudioElement audioElement) {
        for (OnAudioChangedListener listener : mListeners) {
            listener.onAudioChanged(audioElement);
        }
    }

    private void notifyOnPrepared(ReaderMediaPlayer player, int duration) {
        for (OnMediaListener listener : mOnProgressUpdateListeners) {
            listener.onPrepared(player, duration);
        }
    }

    private boolean notifyOnError(ReaderMediaPlayer player, int what, int extra) {
        boolean result = false;
        for (OnMediaListener listener : mOnProgressUpdateListeners) {
            // Every listener is called; the result is true if any listener returns true.
            result |= listener.onError(player, what, extra);
        }
        return result;
    }

    private void notifyOnCompletion(ReaderMediaPlayer player, int duration) {
        for (OnMediaListener listener : mOnProgressUpdateListeners) {
            listener.onCompletion(player, duration);
        }
    }

    private void notifyOnProgressUpdate(ReaderMediaPlayer player, int newPosition, int duration) {
        for (OnMediaListener listener : mOnProgressUpdateListeners) {
            listener.onProgressUpdate(player, newPosition, duration);
        }
    }

    private void notifyToRelease(ReaderMediaPlayer player) {
        for (OnMediaListener listener : mOnProgressUpdateListeners) {
            listener.onReleased(player);
        }
    }

    public AudioElement getLastCompleteAudio() {
        return mLastCompleteAudio;
    }

    /**
     * Clears the block on chapter audio that mLastCompleteAudio sets after an auto page-down.
     */
    public void resetLastCompleteAudio() {
        mLastCompleteAudio = null;
    }
}
