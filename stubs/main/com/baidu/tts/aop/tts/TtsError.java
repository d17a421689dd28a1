// Stand-in for the Baidu TTS SDK (com.baidu.tts.aop.tts.TtsError; not served): the reason an authorisation failed.
package com.baidu.tts.aop.tts;

public class TtsError {

    private final int code;
    private final String detailMessage;

    public TtsError(int code, String detailMessage) {
        this.code = code;
        this.detailMessage = detailMessage;
    }

    public String getDetailMessage() {
        return "(" + code + ")" + detailMessage;
    }
}
