/*
 * Shows an image from a content URI across the whole page, ignoring bounds. On attach it adds a
 * center-cropped ImageView sized to match the parent and loads the image into it; on detach it
 * removes that view.
 */
package com.braravik.reader.core.element;

import android.graphics.Rect;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braravik.reader.constants.ElementType;
import com.braravik.reader.utils.ImageLoader;

public class FullScreenElement extends AbstractElement {

    /**
     * Only delegates to Element, and bounds stay null from the constructor.
     */
    @Override
    public Rect getBounds() {
        return super.getBounds();
    }

    private ImageView imageView;

    public FullScreenElement(Uri resPath) {
        super(null);
        setFileContentUri(resPath);
    }
    @Override
    public int getType() {
        return ElementType.CONTENT;
    }

    @Override
    public void onAttachedToWindow(ViewGroup parent) {
        super.onAttachedToWindow(parent);
        imageView = new ImageView(parent.getContext());
        // Center crop fills the parent completely and trims the edges when the image and parent
        // aspect ratios differ.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getImageLoader().loadImage(imageView, getFileContentUri());
        parent.addView(imageView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void onDetachedFromWindow(ViewGroup parent) {
        super.onDetachedFromWindow(parent);
        parent.removeView(imageView);
    }
}
