/*
 * Event carrying an int type code plus a set of optional payload fields such as a bitmap, element
 * lists, a search element and audio lists. The TYPE_ constants are paired with those fields only
 * by their comments; nothing in the class ties a type to the field that must be filled. Lombok
 * @Data generates getters, setters, equals, hashCode and toString. @Accessors(chain = true) makes
 * the generated setters return this so calls can be chained.
 */
package com.braravik.reader.event;

import android.graphics.Bitmap;

import com.braravik.reader.core.element.AudioElement;
import com.braravik.reader.core.element.CustomElement;
import com.braravik.reader.core.element.Element;
import com.braravik.reader.core.element.SearchElement;
import com.braravik.reader.core.element.SpeechElement;
import com.braravik.reader.core.element.TextSelectionElement;
import com.braravik.reader.core.entities.ReaderPageEntity;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ElementEvent {

    /**
     * 类型：内容图片
     */
    public static final int TYPE_CONTENT_BITMAP = 1;
    /**
     * 类型：支持ePub标签
     */
    public static final int TYPE_CONTENT_ELEMENTS = 2;

    /**
     * 类型：背景音频
     */
    public static final int TYPE_CONTENT_BACKGROUND_AUDIOS = 3;

    /**
     * 类型：语音朗读文本标签
     */
    public static final int TYPE_SPEECH_ELEMENT = 4;

    /**
     * 类型：划词
     */
    public static final int TYPE_TEXT_SELECTION = 5;
    /**
     * 类型：划词
     */
    public static final int TYPE_TEXT_SELECTION_BITMAP = 6;


    /**
     * 类型：搜索文本标签
     */
    public static final int TYPE_SEARCH_ELEMENT = 11;

    /**
     * 类型：自定义文本标签
     */
    public static final int TYPE_CUSTOM_ELEMENTS = 12;

    /**
     * 类型：音频
     */
    public static final int TYPE_AUDIO = 14;

    /**
     * 类型：段落音频
     */
    public static final int TYPE_PARAGRAPH_AUDIO = 15;


    /**
     * 元素类型
     */
    private int type;

    /**
     * 某一页
     */
    private ReaderPageEntity readerPageEntity;

    private List<ReaderPageEntity> readerPageEntities;
    /**
     * 内容图片
     */
    private Bitmap bitmap;

    /**
     * 支持ePub标签
     */
    private List<Element> elements;

    /**
     * 背景音频
     */
    private AudioElement backgroundAudioElement;

    /**
     * 划词
     */
    private TextSelectionElement textSelectionElement;
    /**
     * 语音朗读文本标签
     */
    private List<SpeechElement> speechElements;

    /**
     * 语音朗读文本标签
     */
    private SpeechElement speechElement;

    /**
     * 搜索文本标签
     */
    private SearchElement searchElement;

    /**
     * 自定义文本标签
     */
    private ArrayList<CustomElement> customElements;


    /**
     * 音频
     */
    private List<AudioElement> audios;

    private int messageWhat;

    private String bookUuid;


    /**
     * The only constructor, so every event is created with a type; since one is declared, Lombok
     * adds no other, and all payload fields start out null or 0.
     */
    public ElementEvent(int elementType) {
        this.type = elementType;
    }

    // not chained, unlike the other setters
    public void setType(int type) {
        // Lombok does not generate a setter that is already declared, so setType must be called on
        // its own rather than inside a setter chain.
        this.type = type;
    }

}
