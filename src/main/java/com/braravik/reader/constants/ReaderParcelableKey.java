/*
 * String keys for values passed to the reader, such as size, book id, list position, entity,
 * search data and navigation bar heights.
 */
package com.braravik.reader.constants;

public interface ReaderParcelableKey {

    /**
     * 宽
     */
    String KEY_WIDTH = "width";
    /**
     * 高
     */
    String KEY_HEIGHT = "height";
    /**
     * 书籍的唯一id
     */
    String KEY_BOOK_UUID = "book_uuid";
    /**
     * 多媒体列表位置
     */
    String KEY_CURRENT_ITEM = "current_item";
    /**
     * EntityBase 实体
     */
    String KEY_ENTITY = "entity";

    /**
     * Holds the search results, alongside KEY_KEYWORD for the search term.
     */
    String KEY_SEARCH_ENTITIES = "entities";

    String KEY_KEYWORD = "keyword";

    /**
     * 运营入口栏高度
     */
    String KEY_NAVIGATION_BAR_HEIGHT = "navigation_bar_height";

    /**
     * 运营入口栏高度
     */
    String KEY_NAVIGATION_BAR_HEIGHT_HORIZONTAL = "navigation_bar_height_horizontal";
}
