// Stand-in for Tencent X5 / TBS (com.tencent.smtt.sdk.QbSdk, tbssdk 44286): the served SDK contacts its servers,
// may download its browser core and runs device commands during init. Here no X5 core is ever present, so the
// stand-in com.tencent.smtt.sdk.WebView (the system WebView) is used, as the served SDK does when its core is missing.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {

    /** Kept as the app set it; no core download exists here, on any network. */
    private static boolean downloadWithoutWifi;

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void setDownloadWithoutWifi(boolean allowed) {
        downloadWithoutWifi = allowed;
    }

    /** Reports, on the main thread, core init finished and view init finished without the X5 core (false). */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }
}
