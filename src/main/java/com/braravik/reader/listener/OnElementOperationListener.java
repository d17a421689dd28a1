/*
 * Callbacks for actions on rendered content: text selection with its positions and highlight
 * rectangles, image long-press and option clicks by Uri, taps on custom elements, and two queries
 * on whether images and long-press selection are handled.
 */
package com.braravik.reader.listener;

import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import com.braravik.reader.core.element.CustomElement;
import com.braravik.reader.core.entities.BookPosition;

import java.util.ArrayList;

public interface OnElementOperationListener {

    void onTextSelection(String s, BookPosition startPos, BookPosition endPos, RectF[] selectionArea);

    boolean canHandleImage();
    
    void onImageLongClick(Uri uri);

    void onImageMoreOptionsClick(Uri uri);

    boolean canLongPressSelection();

    void onClickCustomElementFoot(Rect r, ArrayList<CustomElement> elements);

    void onClickCustomElement(Rect r, ArrayList<CustomElement> customElements);
}
