// Stand-in for the Baidu TTS SDK (com.baidu.tts.chainofresponsibility.logger.LoggerProxy; not served): switches the engine's logging on or off.
package com.baidu.tts.chainofresponsibility.logger;

import android.util.Log;

public class LoggerProxy {

    private static volatile boolean printable;

    public static void printable(boolean enable) {
        printable = enable;
    }

    public static void d(String tag, String message) {
        if (printable) {
            Log.d(tag, message);
        }
    }
}
