// Stand-in for the Baidu TTS SDK (com.baidu.tts.auth.AuthInfo; not served): the outcome of SpeechSynthesizer.auth.
package com.baidu.tts.auth;

import com.baidu.tts.aop.tts.TtsError;

public class AuthInfo {

    private final TtsError ttsError;

    /** ttsError is null when the authorisation succeeded. */
    public AuthInfo(TtsError ttsError) {
        this.ttsError = ttsError;
    }

    public boolean isSuccess() {
        return ttsError == null;
    }

    public TtsError getTtsError() {
        return ttsError;
    }
}
