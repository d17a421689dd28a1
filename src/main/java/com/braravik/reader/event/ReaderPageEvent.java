/*
 * Describes a page movement in the reader, chosen by an integer type code. Optional details are
 * attached through chaining setters: target position, book position, book uuid, keyword, duration,
 * smooth-scroll flag and page entity. Only the type is set on construction; every other field
 * stays null, zero or false unless its setter is called. Which fields a receiver reads depends on
 * the type.
 */
package com.braravik.reader.event;

import com.braravik.reader.core.entities.BookPosition;
import com.braravik.reader.core.entities.ReaderPageEntity;

public class ReaderPageEvent {

    /**
     * Codes one to five name the kind of movement: page down, page up, switch, switch to a book
     * position, and search.
     */
    public final static int TYPE_PAGE_DOWN = 1;
    public final static int TYPE_PAGE_UP = 2;
    public final static int TYPE_PAGE_SWITCH = 3;
    public final static int TYPE_PAGE_SWITCH_BY_BOOK_POSITION = 4;
    public final static int TYPE_SEARCH = 5;

    /**
     * Codes nine to twelve name the cause of a movement. Since type holds a single int, an event
     * carries either a movement kind or one of these causes, never both at once.
     */
    public final static int TYPE_PAGE_DOWN_REASON_SPEECH = 9;
    public final static int TYPE_PAGE_SWITCH_REASON_CLICK_WHEN_PROGRESS = 10;
    public final static int TYPE_PAGE_DOWN_REASON_PARAGRAPH_COMPLETE = 11;
    public final static int TYPE_SCROLL_REASON_PARAGRAPH_PLAY = 12;

    private String keyword;
    private int position;
    private BookPosition bookPosition;
    private String bookUuid;
    private int duration;
    private int type;
    private boolean smoothScroll;
    private ReaderPageEntity readerPageEntity;

    public ReaderPageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained; the type may be changed
     * after construction.
     */
    public void setType(int type) {
        this.type = type;
    }

    public ReaderPageEvent setPosition(int position) {
        this.position = position;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public BookPosition getBookPosition() {
        return bookPosition;
    }

    public ReaderPageEvent setBookPosition(BookPosition bookPosition) {
        this.bookPosition = bookPosition;
        return this;
    }

    public String getBookUuid() {
        return bookUuid;
    }

    public ReaderPageEvent setBookUuid(String bookUuid) {
        this.bookUuid = bookUuid;
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public ReaderPageEvent setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public ReaderPageEvent setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
        return this;
    }

    public boolean isSmoothScroll() {
        return smoothScroll;
    }

    public String getKeyword() {
        return keyword;
    }

    public ReaderPageEvent setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public ReaderPageEntity getReaderPageEntity() {
        return readerPageEntity;
    }

    public ReaderPageEvent setReaderPageEntity(ReaderPageEntity readerPageEntity) {
        this.readerPageEntity = readerPageEntity;
        return this;
    }
}
