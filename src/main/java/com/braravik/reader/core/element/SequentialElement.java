/*
 * Describes a slide sequence on a page: a list of resources, each with an image uri, a title and a
 * description, plus image, title and description rectangles, and the index of the slide currently
 * shown. Attaching creates a ReaderSequentialView for this element, adds it to the host and sizes
 * it with UIUtils from the bounds, offset and scale. Detaching removes the view and saves the
 * view's current item back into this element, so the next attach starts from the slide the reader
 * left on. Detach therefore has to follow a matching attach.
 */
package com.braravik.reader.core.element;

import android.graphics.Rect;
import android.net.Uri;
import android.view.ViewGroup;

import com.braravik.reader.utils.ListUtils;
import com.braravik.reader.utils.UIUtils;
import com.braravik.reader.view.ReaderSequentialView;

import java.util.ArrayList;

public class SequentialElement extends Element {
    /**
     * May be replaced through setResources; the constructor's starting index is not recalculated
     * when that happens.
     */
    private ArrayList<SequentialResources> resources;
    private Rect imageBound;
    private Rect titleBound;
    private Rect descriptionBound;
    /**
     * Persists the slide position across detach and attach; between them the live value is held by
     * the view.
     */
    private int currentItem;
    private ReaderSequentialView readerSequentialView;

    /**
     * elementBounds goes to the superclass as the element's own bounds, and the other three
     * rectangles are stored as given.
     */
    public SequentialElement(ArrayList<SequentialResources> resources,
                             Rect imageBound,
                             Rect titleBound,
                             Rect descriptionBound,
                             Rect elementBounds) {
        super(elementBounds);
        this.resources = resources;
        this.imageBound = imageBound;
        this.titleBound = titleBound;
        this.descriptionBound = descriptionBound;
        // Starts at the middle slide through integer division: 5 resources give index 2, 4 give 2,
        // 1 gives 0 and 0 give 0.
        this.currentItem = ListUtils.size(resources) / 2;
    }

    public int getType() {
        return 6;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }


    public void setDescriptionBound(Rect descriptionBound) {
        this.descriptionBound = descriptionBound;
    }

    public void setImageBound(Rect imageBound) {
        this.imageBound = imageBound;
    }



    public void setReaderSequentialView(ReaderSequentialView readerSequentialView) {
        this.readerSequentialView = readerSequentialView;
    }


    public void setResources(ArrayList<SequentialResources> resources) {
        this.resources = resources;
    }

    public void setTitleBound(Rect titleBound) {
        this.titleBound = titleBound;
    }



    public ArrayList<SequentialResources> getResources() {
        return resources;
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

    public ReaderSequentialView getReaderSequentialView() {
        return readerSequentialView;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void onAttachedToWindow(ViewGroup hostContainer) {
        super.onAttachedToWindow(hostContainer);
        // The new view is built with this element, which still holds the currentItem saved by the
        // previous detach.
        this.readerSequentialView = new ReaderSequentialView(hostContainer.getContext(), this);
        hostContainer.addView(readerSequentialView);
        // Layout params exist only after addView, so the params are set after the view is added.
        readerSequentialView.setLayoutParams(UIUtils.getLayoutParams(
                (ViewGroup.MarginLayoutParams) readerSequentialView.getLayoutParams(),
                getBounds(), getOffsetY(), getScale()));
    }

    @Override
    public void onDetachedFromWindow(ViewGroup hostContainer) {
        super.onDetachedFromWindow(hostContainer);
        hostContainer.removeView(readerSequentialView);
        // Must run before the field is nulled, because it reads from the view; it also relies on
        // onAttachedToWindow having created the view.
        this.currentItem = readerSequentialView.getCurrentItem();
        this.readerSequentialView = null;
    }


    /**
     * One slide's data, kept as a plain mutable holder whose fields are set in the constructor and
     * can be changed later through the setters.
     */
    public static class SequentialResources {
        private Uri imageUri;
        private String title;
        private String description;

        public SequentialResources(Uri imageUri, String title, String description) {
            this.imageUri = imageUri;
            this.title = title;
            this.description = description;
        }

        public Uri getImageUri() {
            return imageUri;
        }

        public void setImageUri(Uri imageUri) {
            this.imageUri = imageUri;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

    }
}
