/*
 * Carries a speech notification selected by an int type. A single speech element and page, lists
 * of elements and pages, and a message code are attached through chaining setters. Only the type
 * is fixed at construction, and it has no setter. Unset references stay null and messageWhat stays
 * zero, so receivers depend on the sender having filled the fields that belong to that type.
 */
package com.braravik.reader.event;

import com.braravik.reader.core.element.SpeechElement;
import com.braravik.reader.core.entities.ReaderPageEntity;

import java.util.List;

public class SpeechEvent {

    /**
     * Codes zero to four stand for a single element, its start, finish or error, and a page
     * element type.
     */
    public static final int TYPE_SPEECH_ELEMENT = 0;
    public final static int TYPE_SPEECH_ELEMENT_START = 1;
    public final static int TYPE_SPEECH_ELEMENT_FINISH = 2;
    public final static int TYPE_SPEECH_ELEMENT_ERROR = 3;
    public final static int TYPE_SPEECH_PAGE_ELEMENT = 4;

    private int type;
    private SpeechElement speechElement;
    private ReaderPageEntity readerPageEntity;
    private List<SpeechElement> speechElements;
    private List<ReaderPageEntity> readerPageEntities;
    /**
     * An int message code from the sender; it is zero when setMessageWhat is never called.
     */
    private int messageWhat;

    public SpeechEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public SpeechElement getSpeechElement() {
        return speechElement;
    }

    public SpeechEvent setSpeechElement(SpeechElement speechElement) {
        this.speechElement = speechElement;
        return this;
    }


    public ReaderPageEntity getReaderPageEntity() {
        return readerPageEntity;
    }

    public SpeechEvent setReaderPageEntity(ReaderPageEntity readerPageEntity) {
        this.readerPageEntity = readerPageEntity;
        return this;
    }

    public List<SpeechElement> getSpeechElements() {
        return speechElements;
    }

    public SpeechEvent setSpeechElements(List<SpeechElement> speechElements) {
        this.speechElements = speechElements;
        return this;
    }

    public List<ReaderPageEntity> getReaderPageEntities() {
        return readerPageEntities;
    }

    public SpeechEvent setReaderPageEntities(List<ReaderPageEntity> readerPageEntities) {
        this.readerPageEntities = readerPageEntities;
        return this;
    }

    public SpeechEvent setMessageWhat(int messageWhat) {
        this.messageWhat = messageWhat;
        return this;
    }

    public int getMessageWhat() {
        return messageWhat;
    }
}
