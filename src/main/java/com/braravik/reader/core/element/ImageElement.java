/*
 * Shows a static image at its bounds. Attaching creates a ReaderImageView for this element, adds
 * it to the host and sizes it with UIUtils; detaching removes the view and passes it to
 * ImageLoader.clearImageHolder.
 */
package com.braravik.reader.core.element;

import android.graphics.Rect;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braravik.reader.constants.ElementType;
import com.braravik.reader.utils.ImageLoader;
import com.braravik.reader.utils.UIUtils;
import com.braravik.reader.view.ReaderImageView;

public class ImageElement extends Element {
    /**
     * Null until onAttachedToWindow runs, and null again after onDetachedFromWindow.
     */
    private ImageView mImageView;

    public ImageElement(Uri uri, Rect bounds) {
        super(uri, bounds);
    }

    public int getType() {
        return ElementType.TYPE_IMAGE;
    }

    @Override
    public void onAttachedToWindow(ViewGroup hostContainer) {
        super.onAttachedToWindow(hostContainer);
        mImageView = new ReaderImageView(hostContainer.getContext(), this);
        hostContainer.addView(mImageView);
        // The view must be added first so that it has host-supplied layout params to cast and
        // rewrite.
        mImageView.setLayoutParams(UIUtils.getLayoutParams(
                (ViewGroup.MarginLayoutParams) mImageView.getLayoutParams(),
                getBounds(), getOffsetY(), getScale()));
    }

    @Override
    public void onDetachedFromWindow(ViewGroup hostContainer) {
        super.onDetachedFromWindow(hostContainer);
        // The guard makes a detach without a prior attach, or a second detach, do nothing.
        if (mImageView != null) {
            hostContainer.removeView(mImageView);
            ImageLoader.getImageLoader().clearImageHolder(hostContainer.getContext(), mImageView);
            this.mImageView = null;
        }
    }
}
