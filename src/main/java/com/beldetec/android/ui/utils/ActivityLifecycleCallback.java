package com.beldetec.android.ui.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps CActivityManager's stack in step with the activities' lives. Only creation and
 * destruction matter; the other callbacks have nothing to record.
 */
public class ActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        CActivityManager.getAppManager().addActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        CActivityManager.getAppManager().removeActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
