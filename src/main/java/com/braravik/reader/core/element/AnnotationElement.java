/*
 * Holds an annotation at given bounds as either text or a bitmap. Each constructor fills one of
 * the two and leaves the other null until its setter runs, and no view is created here.
 */
package com.braravik.reader.core.element;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.braravik.reader.constants.ElementType;

public class AnnotationElement extends Element {
    private Bitmap bitmap;
    private String annotation;

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }


    public String getAnnotation() {
        return annotation;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int getType() {
        return ElementType.ANNOTATION;
    }

    /**
     * The bitmap stays null with this constructor, and the text stays null with the next one.
     */
    public AnnotationElement(String annotation, Rect bounds) {
        super(bounds);
        this.annotation = annotation;
    }

    public AnnotationElement(Bitmap bitmap, Rect bounds) {
        super(bounds);
        this.bitmap = bitmap;
    }

}
