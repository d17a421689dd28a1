package com.beldetec.android.ui.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.beldetec.android.base.context.ContextManager;

/**
 * Gives a view a new GradientDrawable background and shapes it through chained calls. A null view
 * gets nothing; the calls then shape a drawable no view shows.
 */
public class GradientDrawableHelper {

    private final GradientDrawable drawable = new GradientDrawable();
    private final Context context;

    private GradientDrawableHelper(View view) {
        context = view != null ? view.getContext() : ContextManager.getContext();
        if (view != null) {
            view.setBackground(drawable);
        }
    }

    public static GradientDrawableHelper with(View view) {
        return new GradientDrawableHelper(view);
    }

    public GradientDrawableHelper setCornerRadius(int radius) {
        return setCornerRadius((float) radius);
    }

    public GradientDrawableHelper setCornerRadius(float radius) {
        drawable.setCornerRadius(radius);
        return this;
    }

    /**
     * Radii in px, clockwise from the top left.
     */
    public GradientDrawableHelper setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        return this;
    }

    public GradientDrawableHelper setColor(@ColorRes int colorRes) {
        return setColors(ContextCompat.getColor(context, colorRes));
    }

    /**
     * @param color the course mark "R" (red), "Y" (yellow) or "B" (blue), or "#RRGGBB"; anything
     *              else leaves the colour unchanged
     */
    public GradientDrawableHelper setColor(String color) {
        if ("R".equals(color)) {
            return setColors(Color.parseColor("#F5515F"));
        } else if ("Y".equals(color)) {
            return setColors(Color.parseColor("#FFA726"));
        } else if ("B".equals(color)) {
            return setColors(Color.parseColor("#3D8BF2"));
        } else if (!TextUtils.isEmpty(color) && color.startsWith("#")) {
            return setColors(Color.parseColor(color));
        }
        return this;
    }

    public GradientDrawableHelper setColors(@ColorInt int color) {
        drawable.setColor(color);
        return this;
    }

    /**
     * @param widthDp stroke width in dp
     */
    public GradientDrawableHelper setStroke(int widthDp, @ColorRes int colorRes) {
        int width = Math.round(widthDp * context.getResources().getDisplayMetrics().density);
        return setStrokeColor(width, ContextCompat.getColor(context, colorRes));
    }

    /**
     * @param width stroke width in px
     */
    public GradientDrawableHelper setStrokeColor(int width, @ColorInt int color) {
        drawable.setStroke(width, color);
        return this;
    }
}
