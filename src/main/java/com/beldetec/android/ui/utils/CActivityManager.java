package com.beldetec.android.ui.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the app's live activities, newest on top. ActivityLifecycleCallback pushes each created
 * activity and removes it when destroyed.
 */
public class CActivityManager {

    private static final CActivityManager instance = new CActivityManager();

    private final Stack<Activity> activityStack = new Stack<>();

    private CActivityManager() {
    }

    public static CActivityManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The most recently created live activity, or null when there is none.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * Finishes every activity of the given class. They leave the stack when destroyed.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity not of the given class.
     */
    public void finishOthersActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
    }

    /**
     * @param className fully qualified class name
     * @return whether an activity of that class is alive
     */
    public boolean findActivity(String className) {
        for (Activity activity : activityStack) {
            if (activity.getClass().getName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    public Stack<Activity> getActivityStack() {
        return activityStack;
    }
}
