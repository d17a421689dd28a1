// Stand-in for ARouter (com.alibaba.android.arouter.launcher.ARouter, arouter-api 1.5.2): the served library finds
// its routes by scanning the APK's dex files for generated route classes, which fails on a JVM, and the app has no
// generated routes. This one keeps the app's three routes as path → activity class name.
package com.alibaba.android.arouter.launcher;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {

    private static final ARouter instance = new ARouter();
    private static Application application;

    private final Map<String, String> routes = new HashMap<>();

    private ARouter() {
        routes.put("/app/AttendanceHome", "com.beldetec.yxparent.ui.main.attendance.StudentAttendanceActivity");
        routes.put("/app/AwardDistribution", "com.beldetec.yxparent.ui.main.award.AwardDistributionActivity");
        routes.put("/app/MainActivity", "com.beldetec.yxparent.ui.main.MainActivity");
    }

    public static synchronized void init(Application app) {
        application = app;
    }

    public static ARouter getInstance() {
        if (application == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return instance;
    }

    /** A postcard for path; its navigation() does nothing when no activity is routed there. */
    public Postcard build(String path) {
        return new Postcard(application, path, routes.get(path));
    }
}
