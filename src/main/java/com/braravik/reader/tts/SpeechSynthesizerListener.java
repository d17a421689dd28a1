/*
 * Callbacks keyed by utterance id for synthesis start, arriving audio data, synthesis finish,
 * playback start, repeated progress updates, playback finish, and errors carrying a code and
 * message.
 */
package com.braravik.reader.tts;

public interface SpeechSynthesizerListener {

    /**
     * 合成开始
     **/
    void onSynthesizeStart(String utteranceId);

    /**
     * 合成的音频流已经产生
     **/
    void onSynthesizeDataArrived(String utteranceId, int audioLen);

    /**
     * 合成成功
     **/
    void onSynthesizeFinish(String utteranceId);

    /**
     * 播放开始
     **/
    void onSpeechStart(String utteranceId);

    /**
     * 播放进度回调接口，分多次回调
     **/
    void onSpeechProgressChanged(String utteranceId, int progress);

    /**
     * 播放成功
     **/
    void onSpeechFinish(String utteranceId);

    /**
     * 错误回调
     **/
    void onError(String utteranceId, int error, String message);
}
