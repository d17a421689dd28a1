/*
 * Overrides one activity's window brightness, not the system setting. 0 to 1 sets a level, and a
 * negative value returns to the user's preference.
 */
package com.braravik.reader.ui.utlis;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class BrightnessUtils {
    public static void setScreenBrightness(Activity activity, float value) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = value;
        window.setAttributes(lp);
    }
}
