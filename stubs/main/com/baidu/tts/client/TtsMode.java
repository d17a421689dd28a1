// Stand-in for the Baidu TTS SDK (com.baidu.tts.client.TtsMode; not served): the engine modes, online-only or mixed online/offline.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE,
    MIX
}
