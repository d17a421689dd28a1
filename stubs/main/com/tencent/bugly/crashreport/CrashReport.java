// Stand-in for Tencent Bugly (com.tencent.bugly.crashreport.CrashReport, crashreport 4.0.4): the served SDK's crash
// handler ends the whole JVM on any uncaught exception in a background thread and uploads to its own servers. This
// one records each uncaught exception locally (filesDir/bugly/crash-<time>.txt with app id and device model) and then
// hands it on to the handler that was installed before.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class CrashReport {

    private static String appId;
    private static String deviceModel = android.os.Build.MODEL;
    private static File reportDir;
    private static boolean installed;

    public static synchronized void initCrashReport(Context context, String id, boolean isDebug) {
        appId = id;
        reportDir = new File(context.getApplicationContext().getFilesDir(), "bugly");
        if (installed) {
            return;
        }
        installed = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            record(thread, error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    /** Device model written into later reports. */
    public static synchronized void setDeviceModel(Context context, String model) {
        deviceModel = model;
    }

    private static synchronized void record(Thread thread, Throwable error) {
        if (!reportDir.isDirectory() && !reportDir.mkdirs()) {
            return;
        }
        File report = new File(reportDir, "crash-" + System.currentTimeMillis() + ".txt");
        try (PrintWriter out = new PrintWriter(new FileWriter(report))) {
            out.println("appId: " + appId);
            out.println("deviceModel: " + deviceModel);
            out.println("thread: " + thread.getName());
            error.printStackTrace(out);
        } catch (IOException e) {
            error.addSuppressed(e);
        }
    }
}
