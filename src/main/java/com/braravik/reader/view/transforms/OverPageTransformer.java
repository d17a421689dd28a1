/*
 * Places pages for a cover-style turn, using the same translation as the curl transformer. Only a
 * page strictly between -1 and 0 gets setOverFactor with its shift in pixels and the flag true;
 * every other page gets 0 and false.
 */
package com.braravik.reader.view.transforms;

import android.view.View;

import androidx.recyclerview.widget.PageTransformer;

import com.braravik.reader.utils.LogUtils;
import com.braravik.reader.view.PageCurlFrameLayout;

public class OverPageTransformer implements PageTransformer {

    @Override
    public void transformPage(View page, float position, boolean isOver) {
        int width = page.getWidth();

        if (position == 0) {
            page.setTranslationX(0);
            ((PageCurlFrameLayout) page).setOverFactor(0, false);
        } else if (position < 1 && position > -1) {
            float translationX = -position * width;
            LogUtils.d("fantong", " translationX " +translationX);
            // Example: position -0.25 on an 800 px page passes 200.
            if (position < 0 && position > -1) {
                ((PageCurlFrameLayout) page).setOverFactor(-translationX, true);
            } else {
                ((PageCurlFrameLayout) page).setOverFactor( 0, false);
            }
            page.setTranslationX(translationX);
        } else {
            page.setTranslationX(position * width);
            ((PageCurlFrameLayout) page).setOverFactor(0, false);
        }
    }


}
