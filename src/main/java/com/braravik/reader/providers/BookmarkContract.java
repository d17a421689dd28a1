/*
 * Names the bookmark content URIs, whose authority is the app's package name, and the column names
 * that BookMarkProviderUtils writes and queries.
 */
package com.braravik.reader.providers;

import android.content.Context;
import android.net.Uri;

public class BookmarkContract {
    /**
     * 书签表
     */
    public static final class Bookmarks {
        public static final String PATH = "bookmarks";

        public static Uri getContentUri(Context context) {
            return Uri.withAppendedPath(Uri.parse("content://" + context.getPackageName()), PATH);
        }

        public static Uri getContentUri(Context context, String bookId) {
            return Uri.withAppendedPath(Uri.parse("content://" + context.getPackageName()), PATH + "/" + bookId);
        }
    }


    public static class BookmarkColumns {
        public static final String _ID = "_id";
        // 书籍unid
        public static final String BOOK_UUID = "book_uuid";
        // 书籍章节对应索引
        public static final String CHAPTER_INDEX = "chapter_index";
        // 书籍段落对应索引
        public static final String PARAGRAPH_INDEX = "paragraph_index";
        // 书籍段落中单个字精确索引
        public static final String ATOM_INDEX = "atom_index";

        public static final String DESCRIPTION = "description";

        /**
         * The add methods in BookMarkProviderUtils do not set this column.
         */
        public static final String CREATE_TIME = "create_time";
    }
}
