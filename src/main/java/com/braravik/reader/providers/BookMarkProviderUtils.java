/*
 * Reads and writes one book's bookmarks through the content resolver, each bookmark being a
 * chapter, paragraph and atom index with a description. Every write first calls
 * hasBookmarkProvider, which probes once and caches the answer, and then runs on ThreadPool so the
 * caller never waits. getBookmarkId is the one read: it turns a page's start and end positions
 * into a selection and returns the first matching row's id, or -1.
 */
package com.braravik.reader.providers;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.braravik.reader.core.ThreadPool;
import com.braravik.reader.core.entities.BookPosition;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.providers.BookmarkContract.BookmarkColumns;
import com.braravik.reader.utils.LogUtils;

public class BookMarkProviderUtils {
    private static final String TAG = BookMarkProviderUtils.class.getSimpleName();
    /**
     * Null until the first probe; once set it is never reset.
     */
    private static Boolean hasBookmark;

    public static boolean hasBookmarkProvider(Context context) {
        if (hasBookmark != null) {
            return hasBookmark;
        }
        // The client only shows that a provider answers, so it is released at once.
        ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(BookmarkContract.Bookmarks.getContentUri(context));
        if (client != null) {
            client.release();
            return hasBookmark = true;
        }
        return hasBookmark = false;
    }

    /**
     * 根据首页位置和尾页位置  获取书签id
     */
    public static int getBookmarkId(Context context, String bookId, ReaderPageEntity page) {
        // A bookmark belongs to the page when its stored point lies between the page's start and
        // end positions.
        LogUtils.d(TAG, "getBookmarkId " + page + page.getStartBookPosition() + page.getEndBookPosition());
        return getBookmarkId(context, bookId,page.getStartBookPosition(),page.getEndBookPosition());
    }

    /**
     * 查询书签  根据书籍位置
     */
    public static int getBookmarkId(Context context, String bookId, BookPosition startPosition,BookPosition endPosition) {
        String[] selectionArgs = null;
        String selection = "";
        String chapterIndex= String.valueOf(startPosition.getChapterIndex());
        String endChapterIndex= String.valueOf(endPosition.getChapterIndex());
        String paraIndex= String.valueOf(startPosition.getParagraphIndex());

        String endParaIndex= String.valueOf(endPosition.getParagraphIndex());
        String atomIndex= String.valueOf(startPosition.getAtomIndex());

        String endAtomIndex= String.valueOf(endPosition.getAtomIndex());
        // Same chapter: a row matches in a paragraph strictly between start and end, in the start
        // paragraph from its atom on, or in the end paragraph below its atom. When start and end
        // share one paragraph, the atom must be in [start, end). Example: start 5/10 and end 7/4
        // match all of paragraph 6, paragraph 5 from atom 10, and paragraph 7 below atom 4.
        if( startPosition.getChapterIndex()==endPosition.getChapterIndex() ) {
            // The order must follow the placeholders exactly; the ? == ? tests compare the two
            // bound paragraph strings.
            selectionArgs = new String[]{chapterIndex,paraIndex,endParaIndex,paraIndex,endParaIndex,paraIndex,atomIndex,endAtomIndex,paraIndex,endParaIndex, paraIndex,atomIndex,paraIndex,endParaIndex,endParaIndex,endAtomIndex};
            selection = "chapter_index == ? AND ((paragraph_index >  ? AND paragraph_index< ?) OR (( ? == ? AND paragraph_index = ?  AND atom_index >=  ? AND atom_index < ? ) OR" +
                    " ( ? != ? AND paragraph_index = ? AND atom_index >=  ? ) OR ( ? != ? AND paragraph_index = ? AND atom_index< ? ))) ";
        }else{
            // Different chapters: a row matches in the start chapter at or after the start point,
            // or in the end chapter before the end point.
            selectionArgs = new String[]{chapterIndex,paraIndex, paraIndex, atomIndex,endChapterIndex, endParaIndex,endParaIndex, endAtomIndex};
            selection = "(chapter_index == ? AND ( paragraph_index > ? OR (paragraph_index == ? AND atom_index >= ? )))  OR(" +
                    " chapter_index = ? AND ( paragraph_index < ? OR (paragraph_index == ? AND atom_index < ? ))) ";
        }
        // This copy is for the log only, with each argument put in for the next ?; the query still
        // binds the arguments.
        String logSel=selection;
        for(int i = 0; i < selectionArgs.length; i++) {
            logSel= logSel.replaceFirst("\\?", selectionArgs[i]);
        }
        LogUtils.d(TAG, "getBookmarkId " +logSel);
        int id = -1;
        // Only the first row is read, so with several matches the provider's row order decides the
        // id; ' limit 1' is passed in the sort-order slot.
        Cursor cursor = context.getContentResolver().query(BookmarkContract.Bookmarks.getContentUri(context, bookId), null, selection, selectionArgs, " limit 1");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                id = cursor.getInt(cursor.getColumnIndex(BookmarkColumns._ID));
                LogUtils.d(TAG, "query bookmark  id " + id);
            }
            cursor.close();
        }
        return id;
    }

    /**
     * Saves the page's start point, which getBookmarkId's range for the same page includes.
     */
    public static void addBookmark(Context context, final String bookId, ReaderPageEntity page) {
        ContentValues values = new ContentValues();
        values.put(BookmarkColumns.BOOK_UUID, bookId);
        values.put(BookmarkColumns.CHAPTER_INDEX, page.getChapterIndex());
        values.put(BookmarkColumns.PARAGRAPH_INDEX, page.getStartParaIndex());
        values.put(BookmarkColumns.ATOM_INDEX, page.getStartAtomIndex());
        values.put(BookmarkColumns.DESCRIPTION, page.getDescription());
        LogUtils.d(TAG, "addBookmark " + page+page.getStartBookPosition());
        // Without a provider nothing is saved; otherwise the insert runs later, so the row may not
        // exist yet when this returns.
        if (hasBookmarkProvider(context)) {
            ThreadPool.execute(() -> context.getContentResolver().insert(BookmarkContract.Bookmarks.getContentUri(context, bookId), values));
        }
    }

    public static void addBookmark(Context context,final String bookUuid, BookPosition position, String description) {
        ContentValues values = new ContentValues();
        values.put(BookmarkColumns.BOOK_UUID, bookUuid);
        values.put(BookmarkColumns.CHAPTER_INDEX, position.getChapterIndex());
        values.put(BookmarkColumns.PARAGRAPH_INDEX, position.getParagraphIndex());
        values.put(BookmarkColumns.ATOM_INDEX, position.getAtomIndex());
        values.put(BookmarkColumns.DESCRIPTION, description);
        if (hasBookmarkProvider(context)) {
            ThreadPool.execute(() -> context.getContentResolver().insert(BookmarkContract.Bookmarks.getContentUri(context, bookUuid), values));
        }
    }

    private static void addBookmark(Context context,final String bookId, int chapterIndex, int paragraphIndex, int atomIndex, String description) {
        ContentValues values = new ContentValues();
        values.put(BookmarkColumns.BOOK_UUID, bookId);
        values.put(BookmarkColumns.CHAPTER_INDEX, chapterIndex);
        values.put(BookmarkColumns.PARAGRAPH_INDEX, paragraphIndex);
        values.put(BookmarkColumns.ATOM_INDEX, atomIndex);
        values.put(BookmarkColumns.DESCRIPTION, description);
        if (hasBookmarkProvider(context)) {
            ThreadPool.execute(() -> context.getContentResolver().insert(BookmarkContract.Bookmarks.getContentUri(context, bookId), values));
        }
    }

    /**
     * Deletes by row id within the book's URI, asynchronously and only when a provider exists.
     */
    public static void removeBookmark(Context context, final String bookId, int id) {
        LogUtils.d(TAG, "remove bookmark id " + id);
        if (hasBookmarkProvider(context)) {
            ThreadPool.execute(() -> context.getContentResolver().delete(BookmarkContract.Bookmarks.getContentUri(context, bookId), "_id = ? ", new String[]{String.valueOf(id)}));
        }
    }
}
