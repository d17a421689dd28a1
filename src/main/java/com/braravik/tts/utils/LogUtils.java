/*
 * Wraps android.util.Log for the synthesis code. Only the overloads taking a Throwable pass tag,
 * message and exception through, at debug, warn and error level.
 */
package com.braravik.tts.utils;

import android.util.Log;

/**
 * @description: 语音合成 日志
 */
public class LogUtils {

    // 不带异常的日志方法均不输出
    public static void d(String TAG, String message) {
    }

    public static void d(String TAG, String message, Throwable throwable) {
        Log.d(TAG, message, throwable);
    }

    /**
     * Unlike the Throwable overload below, this e writes nothing, so an error is logged only when
     * an exception is passed.
     */
    public static void e(String TAG, String message) {
    }

    public static void i(String TAG, String message) {
    }

    public static void v(String TAG, String message) {
    }

    public static void w(String TAG, String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void e(String TAG, String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
