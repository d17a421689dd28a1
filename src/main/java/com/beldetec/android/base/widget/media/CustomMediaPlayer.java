/*
 * Subclasses MediaPlayer to track its state in a Status field. Each overridden lifecycle call sets
 * status after its super call returns, so a call that throws leaves the old value. It registers
 * itself as the platform's completion and error listener and keeps the caller's listeners in its
 * own fields, so status is updated before they run.
 */
package com.beldetec.android.base.widget.media;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * MediaPlayer that remembers which state it is in.
 */
public class CustomMediaPlayer extends MediaPlayer implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {

    public enum Status {
        IDLE, INITIALIZED, PREPARING, STARTED, PAUSED, STOPPED, COMPLETED, ERROR, END
    }

    private Status status = Status.IDLE;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;

    /**
     * super is used here because this class's own setters only store the caller's listener.
     */
    public CustomMediaPlayer() {
        super.setOnCompletionListener(this);
        super.setOnErrorListener(this);
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public void reset() {
        super.reset();
        status = Status.IDLE;
    }

    @Override
    public void setDataSource(String path) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        super.setDataSource(path);
        status = Status.INITIALIZED;
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        super.prepareAsync();
        status = Status.PREPARING;
    }

    @Override
    public void start() throws IllegalStateException {
        super.start();
        status = Status.STARTED;
    }

    @Override
    public void pause() throws IllegalStateException {
        super.pause();
        status = Status.PAUSED;
    }

    @Override
    public void stop() throws IllegalStateException {
        super.stop();
        status = Status.STOPPED;
    }

    @Override
    public void release() {
        super.release();
        status = Status.END;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // After an unhandled error, MediaPlayer also reports completion; this check keeps ERROR in
        // that case.
        if (status != Status.ERROR) {
            status = Status.COMPLETED;
        }
        if (completionListener != null) {
            completionListener.onCompletion(mp);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        status = Status.ERROR;
        // With no listener this returns false, so MediaPlayer goes on to call onCompletion, which
        // the check above leaves at ERROR.
        return errorListener != null && errorListener.onError(mp, what, extra);
    }
}
