/*
 * String keys under which values are stored and read back; the sender and the receiver must use
 * the same constant.
 */
package com.braravik.reader.ui.constants;

public class ParcelableKey {
    public static final String KEY_BOOK_UUID = "book_uuid";
    public static final String KEY_CHAPTER_INDEX = "chapter_index";// 章节

    public static final String KEY_ENTITY ="entity";
    public static final String KEY_TYPE = "type";
    public static final String KEY_KEYWORD = "keyword";
}
