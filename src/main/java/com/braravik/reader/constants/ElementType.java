/*
 * Integer codes 0 through 16, with no gaps, that tag reader elements such as content, media,
 * links, annotations, selection and search.
 */
package com.braravik.reader.constants;

public interface ElementType {
    int CONTENT = 0;
    int SPEECH = 1;
    int GALLERY = 2;
    int TYPE_IMAGE = 3;
    int TYPE_GIF = 4;
    int TYPE_VIDEO = 5;
    int TYPE_AUDIO = 6;
    int EXTERNAL_LINKS = 7;
    int INTERNAL_LINK = 8;
    int ANNOTATION = 9;
    int CUSTOM = 10;
    int CUSTOM_LIST = 11;
    int TEXT_SELECTION = 12;
    int TEXT_AUTO_LOAD = 13;
    int SEARCH = 14;
    /**
     * This is a separate code from TYPE_AUDIO at 6.
     */
    int TYPE_BACKGROUND_AUDIO = 15;//背景音乐
    int TYPE_SEQUENTIAL = 16;//动画

}
