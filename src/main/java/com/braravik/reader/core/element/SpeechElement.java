/*
 * Holds one piece of text to be spoken, together with the rectangles it covers on screen. Each
 * instance gets a random UUID as its utterance id when it is created, and equals, hashCode and
 * toString use only that id, so two elements built from the same text and rectangles still compare
 * unequal.
 */
package com.braravik.reader.core.element;

import android.graphics.Rect;

import com.braravik.reader.constants.ElementType;

import java.util.UUID;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 语音的播放数据
 */
@EqualsAndHashCode(of = "utteranceId")
@ToString(of = "utteranceId")
public class SpeechElement extends Element {
    /**
     * 语音的id
     */
    @Getter
    private final String utteranceId = UUID.randomUUID().toString();
    /**
     * 语音的文本内容
     */
    @Getter
    private final String content;
    /**
     * Unlike the content and id, these rectangles can be replaced after construction through
     * setBoundRects.
     */
    @Getter
    private Rect[] boundRects;

    /**
     * Passes null bounds to the superclass, because the element's location is described by the
     * rectangles instead.
     */
    public SpeechElement(String content, Rect[] rects) {
        super(null);
        this.content = content;
        this.boundRects = rects;
    }

    @Override
    public int getType() {
        return ElementType.SPEECH;
    }

    public void setBoundRects(Rect[] boundRects) {
        this.boundRects = boundRects;
    }
}
