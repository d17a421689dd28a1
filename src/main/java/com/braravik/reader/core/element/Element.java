/*
 * Base for every item laid out on a reader page. It holds screen bounds, title, description,
 * content URI, vertical offset, scale and an operation listener, and it extends BaseObservable so
 * that subclasses can notify data binding. Subclasses report a type code and may override the
 * attach, detach, resume and pause hooks, which do nothing here. The subclasses that build views
 * read bounds, offsetY and scale to position them. Equality and hashing use only bounds, title,
 * description and content URI, so changing the offset, scale or listener leaves both unchanged.
 */
package com.braravik.reader.core.element;

import android.graphics.Rect;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;

import com.braravik.reader.listener.OnElementOperationListener;

public abstract class Element extends BaseObservable {
    private Rect bounds;
    private String title;
    private String description;
    private Uri fileContentUri;
    /**
     * Offset and scale start at 0 until set, and subclasses pass them to the layout code together
     * with bounds.
     */
    private int offsetY;
    private float scale;
    private OnElementOperationListener onElementOperationListener;

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFileContentUri(Uri fileContentUri) {
        this.fileContentUri = fileContentUri;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String toString() {
        return "Element(bounds=" + this.getBounds() + ", title=" + this.getTitle() + ", description=" + this.getDescription() + ", fileContentUri=" + this.getFileContentUri() + ", offsetY=" + this.getOffsetY() + ", scale=" + this.getScale() + ", onElementOperationListener=" + this.getOnElementOperationListener() + ")";
    }

    /**
     * Part of the symmetric equality check: a subclass that overrides this can refuse to equal
     * plain elements.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Element;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Element)) {
            return false;
        } else {
            Element other = (Element) o;
            // The other object is asked, so the result stays symmetric when only one side
            // overrides canEqual.
            if (!other.canEqual(this)) {
                return false;
            }

            Rect thisBounds = this.getBounds();
            Rect otherBounds = other.getBounds();
            if (thisBounds == null ? otherBounds != null : !thisBounds.equals(otherBounds)) {
                return false;
            }

            String thisTitle = this.getTitle();
            String otherTitle = other.getTitle();
            if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle)) {
                return false;
            }

            String thisDescription = this.getDescription();
            String otherDescription = other.getDescription();
            if (thisDescription == null ? otherDescription != null : !thisDescription.equals(otherDescription)) {
                return false;
            }

            Uri thisFileContentUri = this.getFileContentUri();
            Uri otherFileContentUri = other.getFileContentUri();
            if (thisFileContentUri == null ? otherFileContentUri != null : !thisFileContentUri.equals(otherFileContentUri)) {
                return false;
            }

            return true;
        }
    }

    /**
     * Uses 59 as the multiplier and 43 for each null field. For example, with all four fields null
     * the result is 21100921.
     */
    public int hashCode() {
        int result = 1;
        Rect bounds = this.getBounds();
        result = result * 59 + (bounds == null ? 43 : bounds.hashCode());
        String title = this.getTitle();
        result = result * 59 + (title == null ? 43 : title.hashCode());
        String description = this.getDescription();
        result = result * 59 + (description == null ? 43 : description.hashCode());
        Uri fileContentUri = this.getFileContentUri();
        result = result * 59 + (fileContentUri == null ? 43 : fileContentUri.hashCode());
        return result;
    }

    public abstract int getType();


    public Rect getBounds() {
        return this.bounds;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDescription() {
        return this.description;
    }

    public Uri getFileContentUri() {
        return this.fileContentUri;
    }

    public int getOffsetY() {
        return this.offsetY;
    }

    public float getScale() {
        return this.scale;
    }

    public OnElementOperationListener getOnElementOperationListener() {
        return this.onElementOperationListener;
    }

    public Element(Rect bounds) {
        this.bounds = bounds;

    }

    /**
     * Bounds may be null here. Some subclasses pass null and then either fill the parent or never
     * build a view.
     */
    public Element(Uri fileContentUri, Rect bounds) {
        this.bounds = bounds;
        this.fileContentUri = fileContentUri;
    }

    /**
     * Subclasses add their views to parent here, placed from bounds, offset and scale or filling
     * the parent.
     */
    public void onAttachedToWindow(ViewGroup parent) {
    }

    public void onDetachedFromWindow(ViewGroup parent) {
    }

    public void setOnElementOperationListener(OnElementOperationListener onElementOperationListener) {
        this.onElementOperationListener = onElementOperationListener;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
