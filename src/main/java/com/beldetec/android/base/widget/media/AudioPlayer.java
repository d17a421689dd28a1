/*
 * Drives one CustomMediaPlayer through a main-looper Handler. load resets and prepares a source,
 * the prepared callback starts playback and begins a progress loop, and pause, completion, error
 * and release cancel that loop. progressTask reposts itself only while the player reports STARTED.
 * release nulls the player so the next load builds a fresh one.
 */
package com.beldetec.android.base.widget.media;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Plays one audio file or URL at a time: load() prepares asynchronously and starts when ready,
 * then reports progress every PROGRESS_INTERVAL ms until completion, pause or release.
 */
public class AudioPlayer {
    /**
     * At 200 ms, the listener gets about five progress reports per second while playing.
     */
    private static final long PROGRESS_INTERVAL = 200;

    /**
     * Bound to the main looper, so progressTask and the reports it sends run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CustomMediaPlayer mediaPlayer;
    private OnAudioListener onAudioListener;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null) {
                return;
            }
            notifyProgress();
            // This is checked again because the listener called by notifyProgress may release the
            // player. The loop reposts only while status is STARTED, so it ends by itself once
            // playback leaves that state.
            if (mediaPlayer != null && mediaPlayer.getStatus() == CustomMediaPlayer.Status.STARTED) {
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public AudioPlayer() {
        mediaPlayer = newPlayer();
    }

    private CustomMediaPlayer newPlayer() {
        CustomMediaPlayer player = new CustomMediaPlayer();
        player.setOnPreparedListener(mp -> {
            // A prepared callback from a player that release has since dropped finds mediaPlayer
            // changed or null, and is ignored.
            if (player != mediaPlayer) {
                return;
            }
            player.start();
            if (onAudioListener != null) {
                onAudioListener.onAudioStart();
            }
            // Posted rather than run directly, so the first progress report follows onAudioStart
            // on a later turn of the main loop.
            handler.post(progressTask);
        });
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressTask);
            notifyProgress();
            if (onAudioListener != null) {
                onAudioListener.onAudioComplete();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            handler.removeCallbacks(progressTask);
            if (onAudioListener != null) {
                onAudioListener.onAudioError();
            }
            // Returning true tells MediaPlayer the error was handled, so onAudioComplete does not
            // follow it.
            return true;
        });
        return player;
    }

    /**
     * Stops what is playing and starts the given file or URL once it is prepared.
     */
    public void load(String path) {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer == null) {
            mediaPlayer = newPlayer();
        }
        if (TextUtils.isEmpty(path)) {
            if (onAudioListener != null) {
                onAudioListener.onAudioError();
            }
            return;
        }
        try {
            // reset returns the player to IDLE, the state setDataSource requires, so load also
            // works after completion or an error.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            if (onAudioListener != null) {
                onAudioListener.onAudioLoad();
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            if (onAudioListener != null) {
                onAudioListener.onAudioError();
            }
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.getStatus() == CustomMediaPlayer.Status.STARTED) {
            mediaPlayer.pause();
            handler.removeCallbacks(progressTask);
        }
    }

    public void resume() {
        if (mediaPlayer != null && mediaPlayer.getStatus() == CustomMediaPlayer.Status.PAUSED) {
            mediaPlayer.start();
            handler.post(progressTask);
        }
    }

    /**
     * Frees the player; a later load() creates a new one.
     */
    public void release() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            CustomMediaPlayer player = mediaPlayer;
            // The field is cleared before releasing, so the prepared check and progressTask see no
            // player from this point on.
            mediaPlayer = null;
            player.release();
        }
    }

    private void notifyProgress() {
        if (onAudioListener == null || mediaPlayer == null) {
            return;
        }
        CustomMediaPlayer.Status status = mediaPlayer.getStatus();
        int total = mediaPlayer.getDuration();
        // A completed track reports current as total, for example 60000 of 60000, instead of
        // asking the player for its position.
        int current = status == CustomMediaPlayer.Status.COMPLETED ? total : mediaPlayer.getCurrentPosition();
        onAudioListener.onAudioProgress(status, current, total);
    }

    public OnAudioListener getOnAudioListener() {
        return onAudioListener;
    }

    public void setOnAudioListener(OnAudioListener onAudioListener) {
        this.onAudioListener = onAudioListener;
    }
}
