/*
 * Thin wrappers over android.util.Log. The i, v and two-argument d and e calls print only when
 * ReaderConfig.DEBUG is set, and i and d also skip null messages. The overloads that take a
 * Throwable always log.
 */
package com.braravik.reader.utils;

import android.util.Log;

import com.braravik.reader.ReaderConfig;

public class LogUtils {

    public static void i(String tag, String msg) {
        if (ReaderConfig.DEBUG && msg != null) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (ReaderConfig.DEBUG && msg != null) {
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        // No DEBUG check here, unlike the two-argument form.
        Log.d(tag, msg, tr);
    }

    public static void e(String tag, String message) {
        if (ReaderConfig.DEBUG) {
            Log.e(tag, message);
        }
    }

    public static void v(String tag, String message) {
        if (ReaderConfig.DEBUG) {
            Log.v(tag, message);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
