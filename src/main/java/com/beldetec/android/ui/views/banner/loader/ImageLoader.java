package com.beldetec.android.ui.views.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Draws one banner item (a URL, a drawable id, ...) into the page's ImageView.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
