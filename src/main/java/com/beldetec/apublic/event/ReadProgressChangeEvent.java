/*
 * Event that wraps one reader progress entity, set once in the constructor and read back through
 * the getter. It calls BaseEvent's no-argument constructor implicitly.
 */
package com.beldetec.apublic.event;

import com.braravik.reader.core.entities.ReaderProgressEntity;
import com.beldetec.android.base.event.event.BaseEvent;

public class ReadProgressChangeEvent extends BaseEvent {

    private ReaderProgressEntity readerProgressEntity;

    public ReadProgressChangeEvent(ReaderProgressEntity readerProgressEntity) {
        this.readerProgressEntity=readerProgressEntity;
    }

    public ReaderProgressEntity getReaderProgressEntity() {
        return readerProgressEntity;
    }
}
