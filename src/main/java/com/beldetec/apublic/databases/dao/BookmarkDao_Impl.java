/*
 * Stores, deletes and reads bookmark rows through Room on one shared RoomDatabase. The constructor
 * builds two reusable statement adapters: one inserts or replaces a row, and one deletes a row by
 * uniqueKey. saveBookMark and deleteBookMark each run their adapter inside a transaction of their
 * own. Reads acquire a pooled query and bind its argument, then turn each cursor row into a
 * BookmarkEntity through __entityFromCursor. They close the cursor and release the statement
 * before returning. Every method first checks that it is not running inside a suspending
 * transaction.
 */
package com.beldetec.apublic.databases.dao;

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

/**
 * Room DAO for the `bookmark` table, written in the form room-compiler generates for BookmarkDao.
 * uniqueKey is an auto-generated key: a bookmark saved with uniqueKey 0 gets the next row id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDao_Impl implements BookmarkDao {
  private final RoomDatabase __db;

  // OR REPLACE makes a row that conflicts on a unique key overwrite the stored row instead of
  // failing, so saving a loaded bookmark again updates it.
  private final EntityInsertionAdapter<BookmarkEntity> __insertionAdapterOfBookmarkEntity;

  private final EntityDeletionOrUpdateAdapter<BookmarkEntity> __deletionAdapterOfBookmarkEntity;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkEntity = new EntityInsertionAdapter<BookmarkEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite pick the key for a new bookmark (uniqueKey 0).
        return "INSERT OR REPLACE INTO `bookmark` (`uniqueKey`,`bookUuid`,`chapterIndex`,`paragraphIndex`,`atomIndex`,`description`,`createTime`,`pageNum`,`itemType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkEntity value) {
        // Placeholders are bound in the column order of the INSERT, 1 to 9, so adding a column
        // means changing both the query and this sequence.
        stmt.bindLong(1, value.getUniqueKey());
        // Each nullable text column gets an explicit NULL, and bindString is only ever given a
        // non-null value.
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
        stmt.bindLong(7, value.getCreateTime());
        stmt.bindLong(8, value.getPageNum());
        stmt.bindLong(9, value.getItemType());
      }
    };
    // Deletion matches on uniqueKey alone and ignores the entity's other fields; a key with no row
    // deletes nothing.
    this.__deletionAdapterOfBookmarkEntity = new EntityDeletionOrUpdateAdapter<BookmarkEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bookmark` WHERE `uniqueKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkEntity value) {
        stmt.bindLong(1, value.getUniqueKey());
      }
    };
  }

  @Override
  public void saveBookMark(final BookmarkEntity bookmarkEntity) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back; endTransaction must run on every path to close the transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkEntity.insert(bookmarkEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBookMark(final BookmarkEntity bookmarkEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, and that count is dropped here.
      __deletionAdapterOfBookmarkEntity.handle(bookmarkEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Cursor query(final SupportSQLiteQuery query) {
    // The caller owns the cursor and closes it.
    __db.assertNotSuspendingTransaction();
    return DBUtil.query(__db, query, false, null);
  }

  @Override
  public List<BookmarkEntity> getBookMarkList(final String bookUuid) {
    // Rows come back sorted by itemType, then by pageNum. For example, (itemType 1, page 5), (0,
    // 9) and (1, 2) are returned as (0, 9), (1, 2), (1, 5).
    final String _sql = "select * from bookmark where bookUuid = ? order by itemType,pageNum";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null bookUuid is bound as NULL, and in SQL `= NULL` matches no row, so the result is an
    // empty list.
    if (bookUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount presizes the list, and a query with no matches still returns an empty, non-null
      // list.
      final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally keeps both from leaking
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BookmarkEntity getBookMark(final String uniqueKey) {
    // limit 1 stops at the first match; when nothing matches, moveToFirst is false and the method
    // returns null.
    final String _sql = "select * from bookmark where uniqueKey = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uniqueKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        return __entityFromCursor(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps the cursor's current row. The nine column indices are looked up by name on every call,
  // and getColumnIndexOrThrow throws when any of them is absent from the result.
  private BookmarkEntity __entityFromCursor(Cursor _cursor) {
    final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
    final int _cursorIndexOfBookUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUuid");
    final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterIndex");
    final int _cursorIndexOfParagraphIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphIndex");
    final int _cursorIndexOfAtomIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "atomIndex");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
    final int _cursorIndexOfPageNum = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNum");
    final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
    final BookmarkEntity _item = new BookmarkEntity();
    _item.setUniqueKey(_cursor.getInt(_cursorIndexOfUniqueKey));
    _item.setBookUuid(_cursor.getString(_cursorIndexOfBookUuid));
    _item.setChapterIndex(_cursor.getInt(_cursorIndexOfChapterIndex));
    _item.setParagraphIndex(_cursor.getInt(_cursorIndexOfParagraphIndex));
    _item.setAtomIndex(_cursor.getInt(_cursorIndexOfAtomIndex));
    // description is read only when it is not NULL, so a stored NULL comes back as null without
    // calling getString.
    if (_cursor.isNull(_cursorIndexOfDescription)) {
      _item.setDescription(null);
    } else {
      _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
    }
    _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
    _item.setPageNum(_cursor.getInt(_cursorIndexOfPageNum));
    _item.setItemType(_cursor.getInt(_cursorIndexOfItemType));
    return _item;
  }
}
