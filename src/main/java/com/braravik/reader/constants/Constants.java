/*
 * Shared integer codes: -1 marks an invalid page or no bookmark, 1 to 3 select a book format.
 */
package com.braravik.reader.constants;

public interface Constants {
    int INVALID_PAGE_NUM = -1;
    int NO_BOOKMARK_ID = -1;
    int TYPE_TXT = 1;
    int TYPE_EPUB = 2;
    int TYPE_PDF = 3;

    //向上翻页添加书签
    int ACTION_UP_TO_ADD_BOOKMARK = 1;
    //下拉添加书签
    int PULL_DOWN_TO_ADD_BOOKMARK = 2;
    //向上翻页删除书签
    int ACTION_UP_TO_REMOVE_BOOKMARK = 3;
    //下拉删除书签
    int PULL_DOWN_TO_REMOVE_BOOKMARK = 4;

}
