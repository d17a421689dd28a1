/*
 * Builds fade animations from a start and end alpha and a duration in milliseconds. The short
 * overload leaves fill-after off, so the view returns to its original alpha afterwards.
 */
package com.braravik.reader.ui.utlis;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationUtils {

    public static Animation getAlphaAnimation(float start, float end, int duration) {
        return getAlphaAnimation(start, end, duration, false);
    }

    public static Animation getAlphaAnimation(float start, float end, int duration, boolean isFillAfter) {
        Animation alphaAnimation = new AlphaAnimation(start, end);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(isFillAfter);
        return alphaAnimation;
    }

}
