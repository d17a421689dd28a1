/*
 * Stores, removes and loads BookInfoBean rows of the book_info table for a RoomDatabase. The
 * constructor builds two adapters on the shared database: an insert-or-replace statement that
 * binds all eighteen columns, and a delete matched on uniqueKey. The save and delete methods each
 * run their adapter inside a transaction, while the two reads bind userId (and bookId) into a
 * select and turn each cursor row back into a bean. Chapters and documentEntity pass through the
 * two converters as strings in both directions, so the converter pair has to be inverse of each
 * other for saved data to come back unchanged.
 */
package com.beldetec.yxparent.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.beldetec.apublic.beans.BookChapterConvert;
import com.beldetec.apublic.beans.BookInfoBean;
import com.beldetec.apublic.beans.DocumentConvert;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BookInfoDao_Impl implements BookInfoDao {
  /**
   * Database every statement and transaction runs on; given once to the constructor and shared by
   * both adapters and both reads.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter built in the constructor and reused by every saveUserBook call.
   */
  private final EntityInsertionAdapter<BookInfoBean> __insertionAdapterOfBookInfoBean;

  /**
   * Turns the chapter list into the string kept in the chapters column and back again; used by the
   * insert bind and by both reads.
   */
  private final BookChapterConvert __bookChapterConvert = new BookChapterConvert();

  /**
   * Same role for documentEntity: bean to string on write, string to bean on read.
   */
  private final DocumentConvert __documentConvert = new DocumentConvert();

  /**
   * Delete adapter; only the uniqueKey of the bean passed in is used to pick the row.
   */
  private final EntityDeletionOrUpdateAdapter<BookInfoBean> __deletionAdapterOfBookInfoBean;

  /**
   * Builds both adapters against the given database; no SQL runs until a save, delete or read is
   * called.
   */
  public BookInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookInfoBean = new EntityInsertionAdapter<BookInfoBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a save that conflicts with a stored row on a unique column overwrite
        // that row instead of failing, so saveUserBook also serves as an update. The order of this
        // column list fixes the placeholder numbers 1 to 18 used in bind, so the two must change
        // together.
        return "INSERT OR REPLACE INTO `book_info` (`uniqueKey`,`bookId`,`bookTypeId`,`bookName`,`content`,`coverPath`,`author`,`recommendWord`,`authorName`,`readdayNum`,`isCollect`,`isBorrow`,`userId`,`baseCollectId`,`bookFormat`,`chapters`,`documentEntity`,`isCheck`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookInfoBean value) {
        // Each nullable string is bound as SQL NULL when absent; placeholder 1 is uniqueKey, the
        // same value the delete statement matches on.
        if (value.getUniqueKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueKey());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookId());
        }
        // Primitive ints are bound directly, so bookTypeId and readdayNum are never written as
        // NULL.
        stmt.bindLong(3, value.getBookTypeId());
        if (value.getBookName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBookName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getCoverPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverPath());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthor());
        }
        if (value.getRecommendWord() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRecommendWord());
        }
        if (value.getAuthorName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthorName());
        }
        stmt.bindLong(10, value.getReaddayNum());
        final int _tmp;
        // Booleans are stored as 1 or 0; the reads turn any nonzero value back into true.
        _tmp = value.isCollect() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isBorrow() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserId());
        }
        if (value.getBaseCollectId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBaseCollectId());
        }
        if (value.getBookFormat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBookFormat());
        }
        // The converter's output decides NULL here: if it returns null for the chapter list, the
        // chapters column is stored as NULL.
        final String _tmp_2 = __bookChapterConvert.listConvertString(value.getChapters());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        // The document bean follows the same path through the document converter into placeholder
        // 17.
        final String _tmp_3 = __documentConvert.beanConvertString(value.getDocumentEntity());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.isCheck() ? 1 : 0;
        // isCheck binds last at placeholder 18, matching the final column of the insert list.
        stmt.bindLong(18, _tmp_4);
      }
    };
    this.__deletionAdapterOfBookInfoBean = new EntityDeletionOrUpdateAdapter<BookInfoBean>(__db) {
      @Override
      public String createQuery() {
        // Deletes by uniqueKey only; every other field of the bean is ignored, and a key matching
        // no row deletes nothing without raising an error.
        return "DELETE FROM `book_info` WHERE `uniqueKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookInfoBean value) {
        // A null key binds NULL, and uniqueKey = NULL is never true in SQL, so such a bean deletes
        // no row.
        if (value.getUniqueKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueKey());
        }
      }
    };
  }

  @Override
  public void saveUserBook(final BookInfoBean bookInfo) {
    // Throws if called inside a suspending transaction; otherwise the insert runs in a transaction
    // of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookInfoBean.insert(bookInfo);
      // Marked successful only after insert returns; if insert throws, endTransaction in the
      // finally block rolls the insert back and the exception reaches the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserBook(final BookInfoBean bookInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is dropped here, so callers cannot tell
      // whether a row existed.
      __deletionAdapterOfBookInfoBean.handle(bookInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BookInfoBean> getUserBookList(final String userId) {
    // userId = ? with a null argument matches nothing in SQL, so a null userId yields an empty
    // list rather than rows whose userId is NULL.
    final String _sql = "select * from book_info where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a column missing from the result
      // throws here rather than partway through mapping.
      final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTypeId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfRecommendWord = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendWord");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfReaddayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "readdayNum");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfIsBorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "isBorrow");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBaseCollectId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCollectId");
      final int _cursorIndexOfBookFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "bookFormat");
      final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
      final int _cursorIndexOfDocumentEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "documentEntity");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      // Sized to the row count up front; with no matching row the loop never runs and an empty
      // list, not null, is returned.
      final List<BookInfoBean> _result = new ArrayList<BookInfoBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookInfoBean _item;
        _item = new BookInfoBean();
        final String _tmpUniqueKey;
        // A NULL text column comes back as a null string, so absent fields stay null on the bean.
        _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
        _item.setUniqueKey(_tmpUniqueKey);
        final String _tmpBookId;
        _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final int _tmpBookTypeId;
        _tmpBookTypeId = _cursor.getInt(_cursorIndexOfBookTypeId);
        _item.setBookTypeId(_tmpBookTypeId);
        final String _tmpBookName;
        _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        _item.setBookName(_tmpBookName);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpCoverPath;
        _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        _item.setCoverPath(_tmpCoverPath);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _item.setAuthor(_tmpAuthor);
        final String _tmpRecommendWord;
        _tmpRecommendWord = _cursor.getString(_cursorIndexOfRecommendWord);
        _item.setRecommendWord(_tmpRecommendWord);
        final String _tmpAuthorName;
        _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _item.setAuthorName(_tmpAuthorName);
        final int _tmpReaddayNum;
        _tmpReaddayNum = _cursor.getInt(_cursorIndexOfReaddayNum);
        _item.setReaddayNum(_tmpReaddayNum);
        final boolean _tmpIsCollect;
        final int _tmp;
        // Any nonzero stored value reads as true, for example 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsCollect);
        _tmpIsCollect = _tmp != 0;
        _item.setCollect(_tmpIsCollect);
        final boolean _tmpIsBorrow;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBorrow);
        _tmpIsBorrow = _tmp_1 != 0;
        _item.setBorrow(_tmpIsBorrow);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpBaseCollectId;
        _tmpBaseCollectId = _cursor.getString(_cursorIndexOfBaseCollectId);
        _item.setBaseCollectId(_tmpBaseCollectId);
        final String _tmpBookFormat;
        _tmpBookFormat = _cursor.getString(_cursorIndexOfBookFormat);
        _item.setBookFormat(_tmpBookFormat);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfChapters);
        // The raw column string goes to the converter, which decides what a NULL chapters column
        // becomes on the bean.
        _item.setChapters(__bookChapterConvert.stringConvertList(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDocumentEntity);
        _item.setDocumentEntity(__documentConvert.stringConvertBean(_tmp_3));
        final boolean _tmpIsCheck;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp_4 != 0;
        _item.setCheck(_tmpIsCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to its pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BookInfoBean getUserBook(final String userId, final String bookId) {
    // Both arguments bind in order, userId at 1 and bookId at 2; a null in either one matches no
    // row.
    final String _sql = "select * from book_info where userId=? and bookId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueKey = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueKey");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTypeId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfRecommendWord = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendWord");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfReaddayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "readdayNum");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
      final int _cursorIndexOfIsBorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "isBorrow");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBaseCollectId = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCollectId");
      final int _cursorIndexOfBookFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "bookFormat");
      final int _cursorIndexOfChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "chapters");
      final int _cursorIndexOfDocumentEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "documentEntity");
      final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
      final BookInfoBean _result;
      // Only the first row is mapped; if several rows share this userId and bookId the rest are
      // ignored, and with no row the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new BookInfoBean();
        final String _tmpUniqueKey;
        _tmpUniqueKey = _cursor.getString(_cursorIndexOfUniqueKey);
        _result.setUniqueKey(_tmpUniqueKey);
        final String _tmpBookId;
        _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final int _tmpBookTypeId;
        _tmpBookTypeId = _cursor.getInt(_cursorIndexOfBookTypeId);
        _result.setBookTypeId(_tmpBookTypeId);
        final String _tmpBookName;
        _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        _result.setBookName(_tmpBookName);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final String _tmpCoverPath;
        _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        _result.setCoverPath(_tmpCoverPath);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _result.setAuthor(_tmpAuthor);
        final String _tmpRecommendWord;
        _tmpRecommendWord = _cursor.getString(_cursorIndexOfRecommendWord);
        _result.setRecommendWord(_tmpRecommendWord);
        final String _tmpAuthorName;
        _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        _result.setAuthorName(_tmpAuthorName);
        final int _tmpReaddayNum;
        _tmpReaddayNum = _cursor.getInt(_cursorIndexOfReaddayNum);
        _result.setReaddayNum(_tmpReaddayNum);
        final boolean _tmpIsCollect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCollect);
        _tmpIsCollect = _tmp != 0;
        _result.setCollect(_tmpIsCollect);
        final boolean _tmpIsBorrow;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBorrow);
        _tmpIsBorrow = _tmp_1 != 0;
        _result.setBorrow(_tmpIsBorrow);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpBaseCollectId;
        _tmpBaseCollectId = _cursor.getString(_cursorIndexOfBaseCollectId);
        _result.setBaseCollectId(_tmpBaseCollectId);
        final String _tmpBookFormat;
        _tmpBookFormat = _cursor.getString(_cursorIndexOfBookFormat);
        _result.setBookFormat(_tmpBookFormat);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfChapters);
        _result.setChapters(__bookChapterConvert.stringConvertList(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDocumentEntity);
        _result.setDocumentEntity(__documentConvert.stringConvertBean(_tmp_3));
        final boolean _tmpIsCheck;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCheck);
        _tmpIsCheck = _tmp_4 != 0;
        _result.setCheck(_tmpIsCheck);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
