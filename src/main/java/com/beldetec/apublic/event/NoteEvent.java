/*
 * Event for note actions: the int type goes to BaseEvent, and a book id and a note detail entity
 * can be attached with chained setters that return this. The constants are the type values,
 * numbered from zero. Fields that are not set stay null.
 */
package com.beldetec.apublic.event;

import com.beldetec.android.base.event.event.BaseEvent;
import com.beldetec.apublic.beans.NoteDetailEntity;

public class NoteEvent extends BaseEvent {
    public static final int DELETE_DETAIL = 0;
    public static final int REMOVE_lIST = 1;
    public static final int NOTE_UPDATE = 2;
    public static final int NOTE_SELECTED = 3;
    private String bookId;
    private NoteDetailEntity noteDetailEntity;

    public NoteEvent(int type) {
        super(type);
    }

    public String getBookId() {
        return bookId;
    }

    public NoteEvent setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    public NoteDetailEntity getNoteDetailEntity() {
        return noteDetailEntity;
    }

    public NoteEvent setNoteDetailEntity(NoteDetailEntity noteDetailEntity) {
        this.noteDetailEntity = noteDetailEntity;
        return this;
    }
}
