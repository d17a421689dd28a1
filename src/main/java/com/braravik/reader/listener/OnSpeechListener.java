/*
 * Single callback signalling that speech has completed.
 */
package com.braravik.reader.listener;

public interface OnSpeechListener {

    void onSpeechComplete();
}
