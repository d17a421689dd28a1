package com.beldetec.android.ui.views.banner.listener;

/**
 * Hears a tap on a banner page.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
