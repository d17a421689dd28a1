/*
 * Saves, deletes and loads BookmarkEntity rows of the book_mark table, and also hands arbitrary
 * queries straight to the database. The constructor builds an insert-or-replace adapter over eight
 * columns and a delete adapter matched on _id; the save and delete methods each run their adapter
 * in a transaction. One read returns a single bookmark by _id and another returns every bookmark
 * whose book_uuid matches, both copying each column into a new entity through its setters.
 */
package com.beldetec.yxparent.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.beldetec.apublic.beans.BookmarkEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BookmarkDao_Impl implements BookmarkDao {
  /**
   * Shared database that both adapters and every query run against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookmarkEntity> __insertionAdapterOfBookmarkEntity;

  private final EntityDeletionOrUpdateAdapter<BookmarkEntity> __deletionAdapterOfBookmarkEntity;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkEntity = new EntityInsertionAdapter<BookmarkEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL for _id when the bound key is 0, so an entity whose key was
        // never set is not stored under _id 0; any other key replaces a conflicting row that
        // already holds that _id.
        return "INSERT OR REPLACE INTO `book_mark` (`_id`,`book_uuid`,`chapter_index`,`paragraph_index`,`atom_index`,`description`,`pageNum`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkEntity value) {
        // Placeholder 1 takes the key, which nullif turns into NULL when it is 0; the other seven
        // bind in the order of the column list.
        stmt.bindLong(1, value.getUniqueKey());
        if (value.getBookUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookUuid());
        }
        stmt.bindLong(3, value.getChapterIndex());
        stmt.bindLong(4, value.getParagraphIndex());
        stmt.bindLong(5, value.getAtomIndex());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindLong(7, value.getPageNum());
        // createTime is bound as a long, and the reads take it back with getLong, unlike the int
        // columns.
        stmt.bindLong(8, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfBookmarkEntity = new EntityDeletionOrUpdateAdapter<BookmarkEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on _id only; here a key of 0 is not turned into NULL, so a bookmark still
        // holding 0 deletes only a row whose _id is 0.
        return "DELETE FROM `book_mark` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkEntity value) {
        stmt.bindLong(1, value.getUniqueKey());
      }
    };
  }

  @Override
  public void saveBookMark(final BookmarkEntity bookMark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, the transaction is never marked successful and endTransaction rolls it
      // back.
      __insertionAdapterOfBookmarkEntity.insert(bookMark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBookMark(final BookmarkEntity bookMark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count returned by handle is dropped, so a missing row goes unnoticed.
      __deletionAdapterOfBookmarkEntity.handle(bookMark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BookmarkEntity getBookMark(final String bookId) {
    // The string argument is compared with the _id column, not with book_uuid; a null argument
    // matches no row.
    final String _sql = "select * from book_mark where _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfBookUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "book_uuid");
      final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_index");
      final int _cursorIndexOfParagraphIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraph_index");
      final int _cursorIndexOfAtomIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "atom_index");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNum");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final BookmarkEntity _result;
      // Only the first matching row is mapped; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new BookmarkEntity();
        final int _tmpUniqueKey;
        _tmpUniqueKey = _cursor.getInt(_cursorIndexOfUniqueKey);
        _result.setUniqueKey(_tmpUniqueKey);
        final String _tmpBookUuid;
        _tmpBookUuid = _cursor.getString(_cursorIndexOfBookUuid);
        _result.setBookUuid(_tmpBookUuid);
        final int _tmpChapterIndex;
        _tmpChapterIndex = _cursor.getInt(_cursorIndexOfChapterIndex);
        _result.setChapterIndex(_tmpChapterIndex);
        final int _tmpParagraphIndex;
        _tmpParagraphIndex = _cursor.getInt(_cursorIndexOfParagraphIndex);
        _result.setParagraphIndex(_tmpParagraphIndex);
        final int _tmpAtomIndex;
        _tmpAtomIndex = _cursor.getInt(_cursorIndexOfAtomIndex);
        _result.setAtomIndex(_tmpAtomIndex);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final int _tmpPageNum;
        _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
        _result.setPageNum(_tmpPageNum);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookmarkEntity> getBookMarkList(final String bookId) {
    // Selects every bookmark whose book_uuid equals the argument, in whatever order the database
    // returns; no match gives an empty list, and a null argument matches nothing.
    final String _sql = "select * from book_mark where book_uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfBookUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "book_uuid");
      final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_index");
      final int _cursorIndexOfParagraphIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraph_index");
      final int _cursorIndexOfAtomIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "atom_index");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNum");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookmarkEntity _item;
        _item = new BookmarkEntity();
        final int _tmpUniqueKey;
        _tmpUniqueKey = _cursor.getInt(_cursorIndexOfUniqueKey);
        _item.setUniqueKey(_tmpUniqueKey);
        final String _tmpBookUuid;
        _tmpBookUuid = _cursor.getString(_cursorIndexOfBookUuid);
        _item.setBookUuid(_tmpBookUuid);
        final int _tmpChapterIndex;
        _tmpChapterIndex = _cursor.getInt(_cursorIndexOfChapterIndex);
        _item.setChapterIndex(_tmpChapterIndex);
        final int _tmpParagraphIndex;
        _tmpParagraphIndex = _cursor.getInt(_cursorIndexOfParagraphIndex);
        _item.setParagraphIndex(_tmpParagraphIndex);
        final int _tmpAtomIndex;
        _tmpAtomIndex = _cursor.getInt(_cursorIndexOfAtomIndex);
        _item.setAtomIndex(_tmpAtomIndex);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpPageNum;
        _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
        _item.setPageNum(_tmpPageNum);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor query(final SupportSQLiteQuery query) {
    // The cursor returned here is not closed by this method, so the caller owns it and must close
    // it.
    return __db.query(query);
  }
}
