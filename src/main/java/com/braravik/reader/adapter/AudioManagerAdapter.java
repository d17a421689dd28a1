/*
 * Wraps the system AudioManager to request and give up full audio focus, and remembers the last
 * focus state so a repeated request is skipped while focus is held. requestAudioFocus stores the
 * caller's listener and registers this object with the system, which then reports each focus
 * change here; the change is recorded and then passed on to that listener. abandonAudioFocus
 * resets the state to none.
 */
package com.braravik.reader.adapter;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.braravik.reader.utils.LogUtils;

public class AudioManagerAdapter implements AudioManager.OnAudioFocusChangeListener {

    private final static String TAG = AudioManagerAdapter.class.getSimpleName();

    private AudioManager mAudioManager;

    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener;
    /**
     * Holds either the last request result or the last focus-change code. The request result
     * GRANTED has the value 1, the same as AUDIOFOCUS_GAIN, and FAILED has 0, the same as
     * AUDIOFOCUS_NONE, so both checks below work for either source. The field starts at 0, so it
     * reads as failed before any request.
     */
    private int mAudioFocusType;

    public AudioManagerAdapter(Context context) {
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void requestAudioFocus(AudioManager.OnAudioFocusChangeListener listener) {
        mOnAudioFocusChangeListener = listener;

        // Skips the system call when focus is already held, but the listener above is still
        // replaced, so later changes go to the newest caller.
        if (mAudioFocusType != AudioManager.AUDIOFOCUS_GAIN) {
            // On API 26 and later the request-object form is used; older releases use the
            // stream-based call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setOnAudioFocusChangeListener(this)
                        .build();
                mAudioFocusType = mAudioManager.requestAudioFocus(request);
            } else {
                mAudioFocusType = mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }

        LogUtils.d(TAG, "requestAudioFocus mAudioFocusType " + mAudioFocusType + ", " + mOnAudioFocusChangeListener);
    }

    public void abandonAudioFocus() {
        mAudioManager.abandonAudioFocus(this);

        LogUtils.d(TAG, "abandonAudioFocus " + mOnAudioFocusChangeListener);

        mAudioFocusType = AudioManager.AUDIOFOCUS_NONE;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        LogUtils.d(TAG, "onAudioFocusChange " + focusChange + ", " + this);

        // Recording the change first means a loss, which is a negative code, makes the next
        // requestAudioFocus ask the system again.
        mAudioFocusType = focusChange;

        mOnAudioFocusChangeListener.onAudioFocusChange(focusChange);
    }

    /**
     * 判断是是否请求系统焦点失败
     *
     * @return true 为失败
     */
    public boolean isRequestAudioFocusFailed() {
        return mAudioFocusType == AudioManager.AUDIOFOCUS_NONE;
    }

    /**
     * 判断是否已经取得系统焦点
     *
     * @return true 为已经取得
     */
    public boolean isRequestAudioFocusGranted() {
        return mAudioFocusType == AudioManager.AUDIOFOCUS_GAIN;
    }
}
