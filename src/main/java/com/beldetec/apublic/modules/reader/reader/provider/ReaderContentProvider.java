/*
 * Lets the reader library query, add and delete bookmarks and query note marks through content
 * URIs whose authority is the app's package name. query chooses the source from the URI. Bookmarks
 * are read from the Room table through queryBookmarks. Marks are rebuilt on each call: the user's
 * notes are copied into a throwaway in-memory table and the reader's clauses run against it.
 * Insert and delete accept only bookmark URIs and notify the URI afterwards, so cursors returned
 * by query see the change; update always throws.
 */
package com.beldetec.apublic.modules.reader.reader.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.braravik.reader.core.ReaderManager;
import com.braravik.reader.core.entities.BookPosition;
import com.braravik.reader.providers.BookmarkContract;
import com.braravik.reader.providers.CustomContract;
import com.braravik.reader.providers.CustomContract.CustomColumns;
import com.beldetec.android.base.utils.JsonUtil;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.BookLineContentEntity;
import com.beldetec.apublic.beans.BookmarkEntity;
import com.beldetec.apublic.beans.NoteDetailEntity;
import com.beldetec.apublic.beans.ReaderPosEntity;
import com.beldetec.apublic.beans.ReaderRecordEntity;
import com.beldetec.apublic.databases.YXPublicDatabase;
import com.beldetec.apublic.modules.reader.reader.ReaderConstants;
import com.beldetec.apublic.utils.UserCenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves the reader's bookmarks (content://&lt;package&gt;/bookmarks/&lt;bookId&gt;) from the Room
 * bookmark table and its marks (content://&lt;package&gt;/custom/&lt;bookId&gt;) from the notes of the
 * logged-in user. The reader names columns in snake case (BookmarkContract, CustomContract); the
 * bookmark table uses camel case, so queries run over an aliasing sub-select. The reader passes
 * clauses such as " limit 1" or " ORDER BY create_time DESC " as sortOrder; they are appended as
 * given. Selection values are always bound as parameters.
 */
public class ReaderContentProvider extends ContentProvider {
    /**
     * Match codes returned by mUriMatcher for the two URI kinds.
     */
    private static final int BOOKMARKS = 1;
    private static final int CUSTOM = 2;

    /**
     * The inner select renames the bookmark columns to the reader's names and filters by book. Its
     * single placeholder is bound before any selection arguments.
     */
    private static final String BOOKMARK_COLUMNS = "SELECT uniqueKey AS _id, bookUuid AS book_uuid, "
            + "chapterIndex AS chapter_index, paragraphIndex AS paragraph_index, atomIndex AS atom_index, "
            + "description, createTime AS create_time, pageNum AS page_num FROM bookmark WHERE bookUuid = ?";

    private static final String CUSTOM_TABLE = "custom";

    /**
     * Built in onCreate; a URI that fits neither pattern matches NO_MATCH.
     */
    private UriMatcher mUriMatcher;

    @Override
    public boolean onCreate() {
        String authority = getContext().getPackageName();
        mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        mUriMatcher.addURI(authority, BookmarkContract.Bookmarks.PATH + "/*", BOOKMARKS);
        mUriMatcher.addURI(authority, CustomContract.Custom.PATH + "/*", CUSTOM);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Read before matching; for either matching pattern this is the book id.
        String bookId = uri.getLastPathSegment();
        Cursor cursor;
        switch (mUriMatcher.match(uri)) {
            case BOOKMARKS:
                cursor = queryBookmarks(bookId, projection, selection, selectionArgs, sortOrder);
                break;
            case CUSTOM:
                cursor = queryCustom(bookId, projection, selection, selectionArgs, sortOrder);
                break;
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
        // Registering the URI lets notifyChange in insert and delete reach this cursor.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Both kinds are directories of rows; an unknown URI has no type.
        switch (mUriMatcher.match(uri)) {
            case BOOKMARKS:
                return "vnd.android.cursor.dir/vnd." + getContext().getPackageName() + "." + BookmarkContract.Bookmarks.PATH;
            case CUSTOM:
                return "vnd.android.cursor.dir/vnd." + getContext().getPackageName() + "." + CustomContract.Custom.PATH;
            default:
                return null;
        }
    }

    /**
     * Only bookmarks can be inserted. The page number is taken from the open book when the
     * reader has it.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (mUriMatcher.match(uri) != BOOKMARKS) {
            throw new IllegalArgumentException("Insert not supported for " + uri);
        }
        // The page number is worked out from the chapter, paragraph and atom indexes before the
        // row is stored.
        BookmarkEntity entity = BookmarkEntity.Companion.convert(values);
        entity.setPageNum(ReaderManager.getPageNum(entity.getBookUuid(),
                new BookPosition(entity.getChapterIndex(), entity.getParagraphIndex(), entity.getAtomIndex())));
        BookmarkEntity.Companion.insert(entity);
        // Stays -1 if the read-back finds nothing, so the returned URI then ends in /-1.
        long id = -1;
        // The key of the new row is read back by its position; if several bookmarks share that
        // position, the highest uniqueKey is taken.
        Cursor cursor = YXPublicDatabase.Companion.getInstance().bookmarkDao().query(new SimpleSQLiteQuery(
                "SELECT uniqueKey FROM bookmark WHERE bookUuid = ? AND chapterIndex = ? AND paragraphIndex = ? "
                        + "AND atomIndex = ? ORDER BY uniqueKey DESC LIMIT 1",
                new Object[]{entity.getBookUuid(), entity.getChapterIndex(), entity.getParagraphIndex(), entity.getAtomIndex()}));
        if (cursor.moveToFirst()) {
            id = cursor.getLong(0);
        }
        cursor.close();
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    /**
     * Only bookmarks can be deleted; the selection uses the snake-case column names.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (mUriMatcher.match(uri) != BOOKMARKS) {
            throw new IllegalArgumentException("Delete not supported for " + uri);
        }
        // The selection runs through queryBookmarks, so it uses the reader's column names and is
        // limited to the URI's book. The matching ids are collected and the cursor is closed
        // before any row is removed.
        Cursor cursor = queryBookmarks(uri.getLastPathSegment(), new String[]{BookmarkContract.BookmarkColumns._ID},
                selection, selectionArgs, null);
        List<String> ids = new ArrayList<>();
        while (cursor.moveToNext()) {
            ids.add(cursor.getString(0));
        }
        cursor.close();
        for (String id : ids) {
            BookmarkEntity.Companion.deleteById(id);
        }
        // Observers are notified only when something was removed; the count of removed ids is
        // returned.
        if (!ids.isEmpty()) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return ids.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates are never supported; every call throws.
        throw new UnsupportedOperationException("Update not supported for " + uri);
    }

    /**
     * Wraps BOOKMARK_COLUMNS in an outer select. For example, projection [_id], selection
     * "chapter_index = ?", args ["3"], sortOrder " limit 1" and bookId "b1" give SELECT _id FROM
     * (…WHERE bookUuid = ?) WHERE chapter_index = ? limit 1, bound as ["b1", "3"].
     */
    private Cursor queryBookmarks(String bookId, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        StringBuilder sql = new StringBuilder("SELECT ")
                .append(projection == null ? "*" : TextUtils.join(", ", projection))
                .append(" FROM (").append(BOOKMARK_COLUMNS).append(")");
        if (!TextUtils.isEmpty(selection)) {
            sql.append(" WHERE ").append(selection);
        }
        if (!TextUtils.isEmpty(sortOrder)) {
            sql.append(" ").append(sortOrder);
        }
        List<Object> args = new ArrayList<>();
        // The book id comes first because the inner select's placeholder comes first in the SQL.
        args.add(bookId);
        if (selectionArgs != null) {
            args.addAll(Arrays.asList(selectionArgs));
        }
        return YXPublicDatabase.Companion.getInstance().bookmarkDao().query(new SimpleSQLiteQuery(sql.toString(), args.toArray()));
    }

    /**
     * The user's notes of the book become rows of a temporary in-memory table, so the reader's
     * selection and order apply to them as SQL.
     */
    private Cursor queryCustom(String bookId, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // An in-memory database that disappears when closed; one is made per call, so each query
        // sees the notes as they are at that moment.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        try {
            db.execSQL("CREATE TABLE " + CUSTOM_TABLE + " ("
                    + CustomColumns._ID + " TEXT, "
                    + CustomColumns.BOOK_UUID + " TEXT, "
                    + CustomColumns.START_CHAPTER_INDEX + " INTEGER, "
                    + CustomColumns.START_PARAGRAPH_INDEX + " INTEGER, "
                    + CustomColumns.START_ATOM_INDEX + " INTEGER, "
                    + CustomColumns.END_CHAPTER_INDEX + " INTEGER, "
                    + CustomColumns.END_PARAGRAPH_INDEX + " INTEGER, "
                    + CustomColumns.END_ATOM_INDEX + " INTEGER, "
                    + CustomColumns.BACKGROUND_COLOR + " INTEGER, "
                    + CustomColumns.UNDERLINE_COLOR + " INTEGER, "
                    + CustomColumns.FOOT_ICON + " TEXT, "
                    + CustomColumns.DATA_TYPE + " INTEGER, "
                    + CustomColumns.EXPAND_DATA + " TEXT, "
                    + CustomColumns.CLICKABLE + " INTEGER, "
                    + CustomColumns.ORIGINAL_CONTENT + " TEXT, "
                    + CustomColumns.CREATED_TIME + " TEXT, "
                    + CustomColumns.MODIFY_TIME + " TEXT)");
            // Without a logged-in user or a book id, the table stays empty and the query returns
            // its columns with no rows.
            if (UserCenter.INSTANCE.getUserInfo() != null && bookId != null) {
                for (NoteDetailEntity note : NoteDetailEntity.Companion.getNoteList(bookId)) {
                    ContentValues values = toCustomValues(note);
                    // Notes without a usable range give null and are skipped.
                    if (values != null) {
                        db.insert(CUSTOM_TABLE, null, values);
                    }
                }
            }
            StringBuilder sql = new StringBuilder("SELECT ")
                    .append(projection == null ? "*" : TextUtils.join(", ", projection))
                    .append(" FROM ").append(CUSTOM_TABLE);
            if (!TextUtils.isEmpty(selection)) {
                sql.append(" WHERE ").append(selection);
            }
            if (!TextUtils.isEmpty(sortOrder)) {
                sql.append(" ").append(sortOrder);
            }
            // The reader's selection arguments are bound here, unchanged.
            Cursor cursor = db.rawQuery(sql.toString(), selectionArgs);
            // Rows are copied into a MatrixCursor because the database is closed in finally, after
            // which the raw cursor could not be read.
            MatrixCursor result = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
            while (cursor.moveToNext()) {
                Object[] row = new Object[cursor.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    // Integers are kept as longs and nulls as nulls; any other type is read as a
                    // string.
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            row[i] = cursor.getLong(i);
                            break;
                        case Cursor.FIELD_TYPE_NULL:
                            row[i] = null;
                            break;
                        default:
                            row[i] = cursor.getString(i);
                            break;
                    }
                }
                result.addRow(row);
            }
            cursor.close();
            return result;
        } finally {
            db.close();
        }
    }

    /**
     * Styles 1-3 are background colours, 4-5 underline colours (ReaderConstants). A note with
     * text (type 0) carries a foot icon whose tap shows the text. Returns null for a note without
     * a stored range.
     */
    private ContentValues toCustomValues(NoteDetailEntity note) {
        // The stored range is JSON in the note's underline content; a missing begin or end
        // position drops the note.
        BookLineContentEntity line = JsonUtil.Companion.strToModel(note.getUnderlineContent(), BookLineContentEntity.class);
        if (line == null || line.getReaderBeginPos() == null || line.getReaderEndPos() == null) {
            return null;
        }
        BookPosition start = toBookPosition(line.getReaderBeginPos());
        BookPosition end = toBookPosition(line.getReaderEndPos());

        // The whole note, with its book text only for TYPE_NOTE, is serialised into EXPAND_DATA
        // for the reader to hand back when the mark is tapped.
        ReaderRecordEntity record = new ReaderRecordEntity(note.getAppNoteId(), note.getReadnoteType(),
                note.getReadnoteColor(), note.getUserId(), note.getNickname(),
                note.getReadnoteType() == NoteDetailEntity.TYPE_NOTE ? note.getBookContent() : null,
                note.getAnnotation(), note.getCreateTime(), start, end);

        ContentValues values = new ContentValues();
        values.put(CustomColumns._ID, note.getAppNoteId());
        values.put(CustomColumns.BOOK_UUID, note.getBookId());
        values.put(CustomColumns.START_CHAPTER_INDEX, start.getChapterIndex());
        values.put(CustomColumns.START_PARAGRAPH_INDEX, start.getParagraphIndex());
        values.put(CustomColumns.START_ATOM_INDEX, start.getAtomIndex());
        values.put(CustomColumns.END_CHAPTER_INDEX, end.getChapterIndex());
        values.put(CustomColumns.END_PARAGRAPH_INDEX, end.getParagraphIndex());
        values.put(CustomColumns.END_ATOM_INDEX, end.getAtomIndex());
        // A style fills either the background or the underline column and leaves the other 0. For
        // example, CUSTOM_STYLE_4 gives background 0 and underline STYLE_4_COLOR, and an unknown
        // style gives 0 for both.
        values.put(CustomColumns.BACKGROUND_COLOR, backgroundColor(note.getReadnoteColor()));
        values.put(CustomColumns.UNDERLINE_COLOR, underlineColor(note.getReadnoteColor()));
        if (note.getReadnoteType() == NoteDetailEntity.TYPE_NOTE && !TextUtils.isEmpty(note.getBookContent())) {
            values.put(CustomColumns.FOOT_ICON, "android.resource://" + getContext().getPackageName() + "/" + R.drawable.reader_note_foot);
        }
        values.put(CustomColumns.DATA_TYPE, note.getReadnoteType());
        values.put(CustomColumns.EXPAND_DATA, JsonUtil.Companion.moderToString(record));
        // Every mark is clickable.
        values.put(CustomColumns.CLICKABLE, 1);
        values.put(CustomColumns.ORIGINAL_CONTENT, note.getAnnotation());
        values.put(CustomColumns.CREATED_TIME, note.getCreateTime());
        values.put(CustomColumns.MODIFY_TIME, String.valueOf(note.getModifyTime()));
        return values;
    }

    private static BookPosition toBookPosition(ReaderPosEntity pos) {
        // Each index is parsed on its own, so one bad value does not drop the position.
        return new BookPosition(toInt(pos.getChapterIndex()), toInt(pos.getParaIndex()), toInt(pos.getAtomIndex()));
    }

    /**
     * A null or non-numeric string becomes 0: "12" gives 12, "x" gives 0.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int backgroundColor(int style) {
        switch (style) {
            case ReaderConstants.CUSTOM_STYLE_1:
                return ReaderConstants.STYLE_1_COLOR;
            case ReaderConstants.CUSTOM_STYLE_2:
                return ReaderConstants.STYLE_2_COLOR;
            case ReaderConstants.CUSTOM_STYLE_3:
                return ReaderConstants.STYLE_3_COLOR;
            default:
                return 0;
        }
    }

    private static int underlineColor(int style) {
        switch (style) {
            case ReaderConstants.CUSTOM_STYLE_4:
                return ReaderConstants.STYLE_4_COLOR;
            case ReaderConstants.CUSTOM_STYLE_5:
                return ReaderConstants.STYLE_5_COLOR;
            default:
                return 0;
        }
    }
}
