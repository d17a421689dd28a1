package com.beldetec.android.base.widget.media;

/**
 * AudioPlayer callbacks, all on the main thread. Positions are in milliseconds.
 */
public interface OnAudioListener {
    void onAudioStart();

    void onAudioLoad();

    void onAudioProgress(CustomMediaPlayer.Status status, int curPosition, int totalPosition);

    void onAudioComplete();

    void onAudioError();
}
