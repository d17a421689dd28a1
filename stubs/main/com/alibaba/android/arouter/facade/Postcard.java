// Stand-in for ARouter's com.alibaba.android.arouter.facade.Postcard (arouter-api 1.5.2): a route path with its
// extras; navigation() starts the routed activity by class name.
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class Postcard {

    private final Context context;
    private final String path;
    private final String activityClassName;
    private final Bundle extras = new Bundle();

    public Postcard(Context context, String path, String activityClassName) {
        this.context = context;
        this.path = path;
        this.activityClassName = activityClassName;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    /** Starts the routed activity from the application context (new task) on the main thread; always null, as for activity routes. */
    public Object navigation() {
        if (activityClassName == null) {
            Log.w("ARouter", "There's no route matched! Path = [" + path + "]");
            return null;
        }
        Intent intent = new Intent().setClassName(context, activityClassName).putExtras(extras)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            context.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
        }
        return null;
    }
}
