/*
 * Connects a TextureView's SurfaceTexture to the media player. A Surface is created over the
 * texture whenever the texture appears, resizes or updates, and whenever a player is set while a
 * texture exists. Each new Surface replaces the previous one, which is released only after the
 * player accepts the new one.
 */
package com.braravik.reader.adapter;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.braravik.reader.media.ReaderMediaPlayer;
import com.braravik.reader.utils.LogUtils;

public class SurfaceTextureListenerAdapter implements TextureView.SurfaceTextureListener {

    private ReaderMediaPlayer mMediaPlayer;
    private SurfaceTexture mSurfaceTexture;
    /**
     * The Surface last handed to the player, kept so it can be released when a newer one replaces
     * it.
     */
    private Surface mSurface;

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurfaceTexture = surfaceTexture;
        setSurfaceHolder();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        mSurfaceTexture = surfaceTexture;
        setSurfaceHolder();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        mSurfaceTexture = null;
        // Returning true lets the TextureView release the SurfaceTexture.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // This runs on each frame update, so while a player is set a new Surface is created and
        // bound every time.
        mSurfaceTexture = surfaceTexture;
        setSurfaceHolder();
    }

    /**
     * Errors from binding are logged and swallowed here, while in setMediaPlayer they propagate.
     */
    private void setSurfaceHolder() {
        if (mMediaPlayer != null) {
            try {
                bindSurface();
            } catch (Exception e) {
                LogUtils.d("SurfaceTextureListenerAdapter", e.toString(), e);
            }
        }
    }

    public void setMediaPlayer(ReaderMediaPlayer mediaPlayer) {
        mMediaPlayer = mediaPlayer;
        if (mMediaPlayer != null && mSurfaceTexture != null) {
            bindSurface();
        }
    }

    private void bindSurface() {
        Surface surface = new Surface(mSurfaceTexture);
        // If the player rejects the new Surface, it is released at once and the error is rethrown,
        // leaving the previously bound Surface in place.
        try {
            mMediaPlayer.setSurface(surface);
        } catch (RuntimeException e) {
            surface.release();
            throw e;
        }
        if (mSurface != null) {
            mSurface.release();
        }
        mSurface = surface;
    }
}
