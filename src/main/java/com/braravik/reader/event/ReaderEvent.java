/*
 * Describes an outcome of opening, closing or paginating a document. The action code and document
 * are fixed at construction. Optional details are attached through setters that return the same
 * instance, so they can be chained after new. Fields never set keep Java defaults: null for the
 * list and message, zero for the counts. A receiver therefore cannot tell an unset count from a
 * real zero.
 */
package com.braravik.reader.event;

import com.braravik.reader.core.entities.ChapterPageEntity;
import com.braravik.reader.core.entities.DocumentEntity;

import java.util.List;

public class ReaderEvent {

    /**
     * Values for action. The constructor stores them without any range check.
     */
    public final static int BOOK_OPENED_SUCCESS = 0;
    public final static int BOOK_CLOSED = 1;
    public final static int BOOK_OPEN_FAILED = 2;
    public final static int BOOK_PAGINATING = 3;

    private final int action;
    private List<ChapterPageEntity> pageEntities;
    private final DocumentEntity documentEntity;
    private int reason;
    private int chapterCount;
    private int chapterIndex;
    private int paginatedChapterCount;
    private int typeSettingIndex;

    private String message;

    public ReaderEvent(int action, DocumentEntity documentEntity) {
        this.documentEntity = documentEntity;
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public DocumentEntity getDocumentEntity() {
        return documentEntity;
    }

    public List<ChapterPageEntity> getPageEntities() {
        return pageEntities;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes made by the sender
     * are visible to every receiver of this event.
     */
    public ReaderEvent setPageEntities(List<ChapterPageEntity> pageEntities) {
        this.pageEntities = pageEntities;
        return this;
    }

    public int getReason() {
        return reason;
    }

    public ReaderEvent setReason(int reason) {
        this.reason = reason;
        return this;
    }

    public int getPaginatedChapterCount() {
        return paginatedChapterCount;
    }

    public ReaderEvent setPaginatedChapterCount(int paginatedChapterCount) {
        this.paginatedChapterCount = paginatedChapterCount;
        return this;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public ReaderEvent setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
        return this;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    /**
     * Unlike the other setters this returns void, so it cannot sit inside a chain of setter calls.
     */
    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public int getTypeSettingIndex() {
        return typeSettingIndex;
    }

    /**
     * The setter spells typesetting in lower case while the getter uses TypeSetting; both read and
     * write the same field.
     */
    public ReaderEvent setTypesettingIndex(int typeSettingIndex) {
        this.typeSettingIndex = typeSettingIndex;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public ReaderEvent setMessage(String message) {
        this.message = message;
        return this;
    }
}
