/*
 * Keeps the current SurfaceHolder and the media player together so that whichever arrives second
 * connects them. Surface callbacks hand the holder to a player that is already set, and
 * setMediaPlayer hands an already live holder to the new player. The holder is dropped when the
 * surface is destroyed.
 */
package com.braravik.reader.adapter;

import android.view.SurfaceHolder;

import com.braravik.reader.media.ReaderMediaPlayer;
import com.braravik.reader.utils.LogUtils;

public class SurfaceHolderAdapter implements SurfaceHolder.Callback2 {

    private ReaderMediaPlayer mMediaPlayer;
    /**
     * Null before surfaceCreated and after surfaceDestroyed.
     */
    private SurfaceHolder mSurfaceHolder;

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        setSurfaceHolder();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        mSurfaceHolder = holder;
        setSurfaceHolder();
    }

    /**
     * Errors from setDisplay are logged and swallowed here, while in setMediaPlayer they propagate
     * to the caller.
     */
    private void setSurfaceHolder() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setDisplay(mSurfaceHolder);
            } catch (Exception e) {
                LogUtils.d("SurfaceHolderAdapter", e.toString(), e);
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceHolder = null;
    }

    public void setMediaPlayer(ReaderMediaPlayer mediaPlayer) {
        mMediaPlayer = mediaPlayer;
        if (mMediaPlayer != null && mSurfaceHolder != null) {
            mMediaPlayer.setDisplay(mSurfaceHolder);
        }
    }
}
