/*
 * Holds the layout data for a gallery block on a page: the overall bounds passed to the
 * superclass, separate rectangles for the image, title and description areas, a list of child
 * elements, a text colour and size, and a current position that starts at -1. The element owns its
 * on-screen view only between onAttachedToWindow and onDetachedFromWindow. Attaching builds a
 * ReaderGalleryView from the host's context and this element, adds it to the host, then sizes it
 * with UIUtils from the bounds, getOffsetY() and getScale(). Detaching removes the view and drops
 * the reference.
 */
package com.braravik.reader.core.element;

import android.graphics.Rect;
import android.view.ViewGroup;

import com.braravik.reader.constants.ElementType;
import com.braravik.reader.utils.UIUtils;
import com.braravik.reader.view.ReaderGalleryView;

import java.util.List;

public class GalleryElement extends Element {
    /**
     * 当前位置
     */
    private int currentPosition = -1;
    /**
     * Non-null only after onAttachedToWindow has run and before onDetachedFromWindow clears it,
     * unless set directly through setGalleryView.
     */
    private ReaderGalleryView galleryView;
    private List<Element> subElement;

    /**
     * Kept unscaled; getTextSize applies the current scale each time it is read, so the same
     * stored value serves any zoom level.
     */
    private int textColor;
    private int textSize;

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setDescriptionBound(Rect descriptionBound) {
        this.descriptionBound = descriptionBound;
    }

    public void setGalleryView(ReaderGalleryView galleryView) {
        this.galleryView = galleryView;
    }

    public void setImageBound(Rect imageBound) {
        this.imageBound = imageBound;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTitleBound(Rect titleBound) {
        this.titleBound = titleBound;
    }

    public Rect getImageBound() {
        return imageBound;
    }

    public Rect getTitleBound() {
        return titleBound;
    }

    public Rect getDescriptionBound() {
        return descriptionBound;
    }

    /**
     * Set by the constructor and replaceable through the setters; the gallery view receives this
     * element and not copies of these rectangles.
     */
    private Rect imageBound;
    private Rect titleBound;
    private Rect descriptionBound;

    public GalleryElement(Rect bounds, Rect imageBound, Rect titleBound, Rect descriptionBound) {
        super(bounds);
        this.imageBound = imageBound;
        this.titleBound = titleBound;
        this.descriptionBound = descriptionBound;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getType() {
        return ElementType.GALLERY;
    }

    public ReaderGalleryView getGalleryView() {
        return galleryView;
    }

    public int getTextColor() {
        return textColor;
    }


    public List<Element> getSubElement() {
        return subElement;
    }

    public void setSubElement(List<Element> subElement) {
        this.subElement = subElement;
    }

    @Override
    public void onAttachedToWindow(ViewGroup hostContainer) {
        super.onAttachedToWindow(hostContainer);
        this.galleryView = new ReaderGalleryView(hostContainer.getContext(), this);
        hostContainer.addView(this.galleryView);
        // The layout params are read back only after addView, because ViewGroup.addView assigns
        // the host's default params to a child that has none; the cast to MarginLayoutParams
        // therefore depends on what kind of params the host container produces.
        galleryView.setLayoutParams(UIUtils.getLayoutParams((ViewGroup.MarginLayoutParams) galleryView
                .getLayoutParams(), getBounds(), getOffsetY(), getScale()));
    }

    @Override
    public void onDetachedFromWindow(ViewGroup hostContainer) {
        super.onDetachedFromWindow(hostContainer);
        // Clearing the reference means a later attach builds a fresh view instead of adding one
        // that was already removed.
        hostContainer.removeView(this.galleryView);
        this.galleryView = null;
    }

    public int getTextSize() {
        // Scales on every read and truncates toward zero; for example, a stored size of 15 at
        // scale 1.5 gives 22.5, which becomes 22.
        return (int) (this.textSize * getScale());
    }

    @Override
    public String toString() {
        return "GalleryElement{" +
                "subElement=" + subElement +
                ", imageBound=" + imageBound +
                ", titleBound=" + titleBound +
                ", descriptionBound=" + descriptionBound +
                '}';
    }
}
