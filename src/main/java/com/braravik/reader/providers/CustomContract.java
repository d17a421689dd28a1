/*
 * Names the URIs and columns of a per-book table of custom records, built the same way as the
 * bookmark contract but under the path custom. A bookmark keeps one point, but a record here keeps
 * a range with start and end chapter, paragraph and atom indices. It also keeps colours, original
 * text, timestamps, a data type, an icon, a clickable flag and extra data.
 */
package com.braravik.reader.providers;

import android.content.Context;
import android.net.Uri;

public class CustomContract {

    public static final class Custom {
        public static final String PATH = "custom";

        public static Uri getContentUri(Context context) {
            return Uri.withAppendedPath(Uri.parse("content://" + context.getPackageName()), PATH);
        }

        public static Uri getContentUri(Context context, String bookId) {
            return Uri.withAppendedPath(Uri.parse("content://" + context.getPackageName()), PATH + "/" + bookId);
        }
    }

    public static class CustomColumns {
        public static final String _ID = "_id";
        // 书籍unid
        public static final String BOOK_UUID = "book_uuid";

        /**
         * The three start and three end columns use the same chapter, paragraph and atom
         * coordinates as BookPosition.
         */
        public static final String START_CHAPTER_INDEX = "start_chapter_index";
        public static final String END_CHAPTER_INDEX = "end_chapter_index";

        public static final String START_PARAGRAPH_INDEX = "start_paragraph_index";
        public static final String END_PARAGRAPH_INDEX = "end_paragraph_index";

        public static final String START_ATOM_INDEX = "start_atom_index";
        public static final String END_ATOM_INDEX = "end_atom_index";

        public static final String BACKGROUND_COLOR = "background_color";

        public static final String UNDERLINE_COLOR = "underline_color";
        //原文
        public static final String ORIGINAL_CONTENT = "origin_content";
        //创建时间
        public static final String CREATED_TIME = "create_time";
        //更新时间
        public static final String MODIFY_TIME = "modify_time";

        //数据类型
        public static final String DATA_TYPE = "data_type";

        //附属图标
        public static final String FOOT_ICON = "foot_icon";

        //是否可点击
        public static final String CLICKABLE = "clickable";

        //扩展数据
        public static final String EXPAND_DATA = "expand_data";

    }

}
