/*
 * Carries the target of an in-book link as a book uuid plus a BookPosition; it has no bounds (the
 * superclass gets null), and Lombok generates getters for both fields.
 */
package com.braravik.reader.core.element;

import com.braravik.reader.constants.ElementType;
import com.braravik.reader.core.entities.BookPosition;

import lombok.Getter;

@Getter

public class InternalLinkElement extends Element {
    private final String bookUuid;
    private final BookPosition bookPosition;

    public InternalLinkElement(String bookUuid, BookPosition bookPosition) {
        super(null);
        this.bookUuid = bookUuid;
        this.bookPosition = bookPosition;
    }

    public int getType() {
        return ElementType.INTERNAL_LINK;
    }
}
