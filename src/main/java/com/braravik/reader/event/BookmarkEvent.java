/*
 * Pairs a bookmark id with a reader page entity. Both are set in the constructor and can be
 * replaced later through the setters, so a receiver may see values that changed after the event
 * was built.
 */
package com.braravik.reader.event;

import com.braravik.reader.core.entities.ReaderPageEntity;

public class BookmarkEvent {
    private int bookmarkId;

    public void setBookmarkId(int bookmarkId) {
        this.bookmarkId = bookmarkId;
    }

    public void setReaderPageEntity(ReaderPageEntity readerPageEntity) {
        this.readerPageEntity = readerPageEntity;
    }

    public int getBookmarkId() {
        return bookmarkId;
    }

    public ReaderPageEntity getReaderPageEntity() {
        return readerPageEntity;
    }

    private ReaderPageEntity readerPageEntity;

    public BookmarkEvent(int bookmarkId, ReaderPageEntity readerPageEntity) {
        this.bookmarkId = bookmarkId;
        this.readerPageEntity = readerPageEntity;
    }

}
