/*
 * Adds no behavior of its own and only passes bounds to Element.
 */
package com.braravik.reader.core.element;

import android.graphics.Rect;

public abstract class AbstractElement extends Element {
    public AbstractElement(Rect bounds) {
        super(bounds);
    }

}
