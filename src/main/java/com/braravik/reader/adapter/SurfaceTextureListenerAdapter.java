package com.braravik.reader.adapter;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.braravik.reader.media.ReaderMediaPlayer;
import com.braravik.reader.utils.LogUtils;

/**
 * Keeps the latest surface texture and player; whichever arrives second binds a Surface to the
 * player.
 */
public class SurfaceTextureListenerAdapter implements TextureView.SurfaceTextureListener {

    private ReaderMediaPlayer mMediaPlayer;
    private SurfaceTexture mSurfaceTexture;

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        mSurfaceTexture = surfaceTexture;
        setSurfaceHolder();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
        mSurfaceTexture = surfaceTexture;
        setSurfaceHolder();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        mSurfaceTexture = null;
        // Returning false leaves releasing the SurfaceTexture to its owner rather than the
        // TextureView.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        mSurfaceTexture = surfaceTexture;
        // This runs on every frame update and builds a new Surface for the player each time.
        setSurfaceHolder();
    }

    private void setSurfaceHolder() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setSurface(new Surface(mSurfaceTexture));
            } catch (Exception e) {
                LogUtils.d("SurfaceTextureListenerAdapter", e.toString(), e);
            }
        }
    }

    public void setMediaPlayer(ReaderMediaPlayer mediaPlayer) {
        mMediaPlayer = mediaPlayer;
        if (mMediaPlayer != null && mSurfaceTexture != null) {
            // Unlike setSurfaceHolder, exceptions here reach the caller.
            mMediaPlayer.setSurface(new Surface(mSurfaceTexture));
        }
    }
}
