package com.beldetec.yxparent.utils

/**
 * The app's shape helper is the shared one: with(view).setColor(@ColorRes)/setStroke(dp, @ColorRes)/
 * setCornerRadius(px)/setStrokeColor(px, @ColorInt).
 */
typealias GradientDrawableHelper = com.beldetec.android.ui.utils.GradientDrawableHelper
