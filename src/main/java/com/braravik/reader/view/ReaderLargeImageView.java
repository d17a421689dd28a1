/*
 * Zoomable full-size image view: PhotoView supplies pinch and pan, and setting an ImageElement
 * loads its content URI through the shared image loader.
 */
package com.braravik.reader.view;

import android.content.Context;

import com.braravik.reader.core.element.ImageElement;
import com.braravik.reader.utils.ImageLoader;
import com.github.chrisbanes.photoview.PhotoView;

public class ReaderLargeImageView extends PhotoView {

    private ImageElement mImageElement;

    public ReaderLargeImageView(Context context) {
        super(context);
    }

    public void setImageElement(ImageElement imageElement) {
        mImageElement = imageElement;
        ImageLoader.getImageLoader().loadImage(this, mImageElement.getFileContentUri());
    }

}
