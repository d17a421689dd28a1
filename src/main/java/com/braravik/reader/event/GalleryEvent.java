/*
 * Wraps one gallery element. Unlike FocusEvent, the element can be replaced after construction
 * through the setter, so a receiver sees whatever was set last.
 */
package com.braravik.reader.event;

import com.braravik.reader.core.element.GalleryElement;

public class GalleryEvent {

    private GalleryElement galleryElement;

    public GalleryEvent(GalleryElement galleryElement) {
        this.galleryElement = galleryElement;
    }

    public GalleryElement getGalleryElement() {
        return galleryElement;
    }

    public void setGalleryElement(GalleryElement galleryElement) {
        this.galleryElement = galleryElement;
    }
}
