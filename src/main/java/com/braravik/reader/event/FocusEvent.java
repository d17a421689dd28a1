/*
 * Holds two pages: the one gaining focus and the one losing it. Both are set once in the
 * constructor and only read afterwards, and neither is checked for null.
 */
package com.braravik.reader.event;

import com.braravik.reader.core.entities.ReaderPageEntity;

public class FocusEvent {
    private ReaderPageEntity focusedPage;
    private ReaderPageEntity unfocusedPage;

    public FocusEvent(ReaderPageEntity focusedPage, ReaderPageEntity unfocusedPage) {
        this.focusedPage = focusedPage;
        this.unfocusedPage = unfocusedPage;
    }

    public ReaderPageEntity getFocusedPage() {
        return focusedPage;
    }

    public ReaderPageEntity getUnfocusedPage() {
        return unfocusedPage;
    }

}
