/*
 * Maps AdminNoticeBean objects to and from rows of the admin_notice table through Room's
 * RoomDatabase. The constructor prepares three reusable write helpers: an upsert, a delete by _id
 * and an all-read update. The write methods run these inside a begin/succeed/end transaction. Each
 * query method takes a pooled RoomSQLiteQuery, binds its arguments by position (a null argument
 * becomes SQL NULL), reads the cursor, and releases both cursor and statement in a finally block.
 * List queries rebuild one bean per row and return the newest first by dateTime, while the count
 * queries and getNoticeById read only the first row.
 */
package com.beldetec.apublic.databases.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.beldetec.apublic.beans.AdminNoticeBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdminNoticeDao_Impl implements AdminNoticeDao {
  // Database that every method uses for its transactions, queries and thread checks.
  private final RoomDatabase __db;

  // Upsert helper used by saveAdminNotice. Its column order fixes the placeholder positions bound
  // below.
  private final EntityInsertionAdapter<AdminNoticeBean> __insertionAdapterOfAdminNoticeBean;

  // Delete helper used by deleteNotice. It is keyed only on _id, so the other fields of the bean
  // passed in play no part.
  private final EntityDeletionOrUpdateAdapter<AdminNoticeBean> __deletionAdapterOfAdminNoticeBean;

  // Shared statement behind updateNoticeAllRead. acquire hands out a compiled statement and
  // release gives it back, so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNoticeAllRead;

  // Builds the three helpers once. They only hold SQL and binding rules, so creating them here
  // runs nothing against the database.
  public AdminNoticeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdminNoticeBean = new EntityInsertionAdapter<AdminNoticeBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing row on a unique or primary
        // key replace that row instead of failing. Placeholders 1 to 11 follow the column list
        // exactly, so adding a column means extending both this string and bind.
        return "INSERT OR REPLACE INTO `admin_notice` (`_id`,`action`,`pushContent`,`pushTitle`,`userId`,`isRead`,`dateTime`,`childId`,`message`,`disType`,`itemId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdminNoticeBean value) {
        // Each nullable String getter binds SQL NULL when the value is absent, because bindString
        // does not accept null. The position numbers must stay in step with the column list in
        // createQuery.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getAction() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAction());
        }
        if (value.getPushContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPushContent());
        }
        if (value.getPushTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPushTitle());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        // isRead is stored as an integer, true as 1 and false as 0. updateNoticeAllRead and the
        // unread counts compare against these values.
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getDateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDateTime());
        }
        if (value.getChildId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChildId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessage());
        }
        // disType and itemId are Integer objects. A null binds NULL and any other value is widened
        // to long, so the read side can restore null through isNull.
        if (value.getDisType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDisType());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getItemId());
        }
      }
    };
    this.__deletionAdapterOfAdminNoticeBean = new EntityDeletionOrUpdateAdapter<AdminNoticeBean>(__db) {
      @Override
      public String createQuery() {
        // Matches one row by _id. A bean whose _id is null binds NULL, and `_id = NULL` is never
        // true in SQL, so nothing is deleted in that case.
        return "DELETE FROM `admin_notice` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdminNoticeBean value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
    // The statement has no placeholders, so it is acquired and released without binding anything.
    this.__preparedStmtOfUpdateNoticeAllRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows holding 0 are touched. A row already at 1, or at any other non-zero value, is
        // left as is, and readers still treat it as read because they test for non-zero.
        final String _query = "update admin_notice set isRead=1 where isRead=0";
        return _query;
      }
    };
  }

  // Upserts one notice in its own transaction.
  @Override
  public void saveAdminNotice(final AdminNoticeBean adminNoticeBean) {
    // Room's guard that fails fast when this blocking call is made while a suspending transaction
    // is active.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back, leaving the table unchanged. endTransaction must run on every path, or the
    // transaction would stay open on this connection.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdminNoticeBean.insert(adminNoticeBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose _id equals the bean's _id, in its own transaction with the same rollback
  // behaviour as saveAdminNotice.
  @Override
  public void deleteNotice(final AdminNoticeBean adminNoticeBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the bean's _id and runs the delete. The count of deleted rows it returns is
      // not passed on, so deleting a notice that is not there has no visible effect.
      __deletionAdapterOfAdminNoticeBean.handle(adminNoticeBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Marks every unread notice as read for all users, because the statement has no userId
  // condition.
  @Override
  public void updateNoticeAllRead() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after
    // endTransaction in finally, so it is returned to the helper even when the update fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNoticeAllRead.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, and that count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNoticeAllRead.release(_stmt);
    }
  }

  // Returns all notices of one user, newest first by dateTime. When no row matches it returns an
  // empty list, not null.
  @Override
  public List<AdminNoticeBean> getNoticeAllList(final String userId) {
    final String _sql = "select * from admin_notice where userId=? order by dateTime desc";
    // Pooled query sized for one argument. It goes back to the pool in finally, after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and `userId = NULL` is never true in SQL. The result is then an
    // empty list, not the rows whose userId is null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The guard runs after binding and before the query, so a disallowed call fails before it
    // touches the database.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal. This method owns the
    // cursor and must close it, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order that
      // `select *` returns does not matter. A missing column throws IllegalArgumentException
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfPushContent = CursorUtil.getColumnIndexOrThrow(_cursor, "pushContent");
      final int _cursorIndexOfPushTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTitle");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDisType = CursorUtil.getColumnIndexOrThrow(_cursor, "disType");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      // Presized to the row count, so the list does not grow while it fills.
      final List<AdminNoticeBean> _result = new ArrayList<AdminNoticeBean>(_cursor.getCount());
      // Each row becomes a new bean with all 11 columns copied, so the bean mirrors what
      // saveAdminNotice stored.
      while(_cursor.moveToNext()) {
        final AdminNoticeBean _item;
        _item = new AdminNoticeBean();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAction);
        _item.setAction(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPushContent);
        _item.setPushContent(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPushTitle);
        _item.setPushTitle(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmp_4);
        final boolean _tmp_5;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsRead);
        // Any non-zero stored value reads as true. For example, 1 gives true and 0 gives false.
        _tmp_5 = _tmp_6 != 0;
        _item.setRead(_tmp_5);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfDateTime);
        _item.setDateTime(_tmp_7);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfChildId);
        _item.setChildId(_tmp_8);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmp_9);
        final Integer _tmp_10;
        // getInt would turn NULL into 0, so the isNull check keeps an absent disType as null
        // rather than 0. itemId below is read the same way.
        if (_cursor.isNull(_cursorIndexOfDisType)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfDisType);
        }
        _item.setDisType(_tmp_10);
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmp_11);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws. Order
      // matters here: the statement is released only after the cursor that used it is closed.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a user's notices that belong either to the given child or to no child at all, newest
  // first.
  @Override
  public List<AdminNoticeBean> getParentNoticeAllList(final String userId, final String childId) {
    // The `childId is null` branch includes notices that have no child for every child asked
    // about. Example: rows with childId "a", "b" and NULL, asked for "a", return the "a" row and
    // the NULL row. A null childId makes `childId=?` never true, so only the notices without a
    // child come back.
    final String _sql = "select * from admin_notice where userId=?  and ( childId is null or childId=? ) order by dateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Arguments bind in the order their placeholders appear in the SQL: 1 is userId and 2 is
    // childId.
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfPushContent = CursorUtil.getColumnIndexOrThrow(_cursor, "pushContent");
      final int _cursorIndexOfPushTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTitle");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDisType = CursorUtil.getColumnIndexOrThrow(_cursor, "disType");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      // Mapping from here on is identical to getNoticeAllList. A change to the columns must be
      // repeated in each query method of this class.
      final List<AdminNoticeBean> _result = new ArrayList<AdminNoticeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdminNoticeBean _item;
        _item = new AdminNoticeBean();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAction);
        _item.setAction(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPushContent);
        _item.setPushContent(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPushTitle);
        _item.setPushTitle(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmp_4);
        final boolean _tmp_5;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmp_5 = _tmp_6 != 0;
        _item.setRead(_tmp_5);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfDateTime);
        _item.setDateTime(_tmp_7);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfChildId);
        _item.setChildId(_tmp_8);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmp_9);
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDisType)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfDisType);
        }
        _item.setDisType(_tmp_10);
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmp_11);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a user's notices whose title or content contains key as a substring, newest first.
  @Override
  public List<AdminNoticeBean> searchNoticeList(final String userId, final String key) {
    // The pattern is built in SQL as '%' || key || '%', so key "abc" matches a title "xabcx".
    // SQLite's LIKE ignores ASCII case by default, so "ABC" matches too. A null key makes the
    // concatenation NULL, so no row matches.
    final String _sql = "select * from admin_notice where userId=? and ( pushTitle like '%' || ? || '%' or pushContent like '%' || ? || '%' ) order by dateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Placeholder 2 feeds the pushTitle test.
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 3;
    // Placeholder 3 repeats key for the pushContent test. Both must get the same value, or the
    // title and content checks would search for different text.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfPushContent = CursorUtil.getColumnIndexOrThrow(_cursor, "pushContent");
      final int _cursorIndexOfPushTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTitle");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDisType = CursorUtil.getColumnIndexOrThrow(_cursor, "disType");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      // The mapping matches the other list queries. A notice that matches in both title and
      // content still appears once, because each row is read once.
      final List<AdminNoticeBean> _result = new ArrayList<AdminNoticeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdminNoticeBean _item;
        _item = new AdminNoticeBean();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAction);
        _item.setAction(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPushContent);
        _item.setPushContent(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPushTitle);
        _item.setPushTitle(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmp_4);
        final boolean _tmp_5;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmp_5 = _tmp_6 != 0;
        _item.setRead(_tmp_5);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfDateTime);
        _item.setDateTime(_tmp_7);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfChildId);
        _item.setChildId(_tmp_8);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmp_9);
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDisType)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfDisType);
        }
        _item.setDisType(_tmp_10);
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmp_11);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Combines the child filter of getParentNoticeAllList with an exact match on the action column.
  @Override
  public List<AdminNoticeBean> getParentNoticeByAction(final String userId, final String disType,
      final String childId) {
    // The two child conditions are in parentheses, so the `or` cannot escape the userId and action
    // checks. Without them, a row with the matching childId could come from any user.
    final String _sql = "select * from admin_notice where userId=? and (childId=? or childId is null) and `action`=? order by dateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Placeholders bind in SQL order, not parameter order: 2 takes childId even though childId is
    // the third parameter.
    _argIndex = 2;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // Placeholder 3 takes the disType argument, and the SQL compares it with the action column,
    // not the disType column. A null argument therefore matches no row.
    _argIndex = 3;
    if (disType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, disType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfPushContent = CursorUtil.getColumnIndexOrThrow(_cursor, "pushContent");
      final int _cursorIndexOfPushTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTitle");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDisType = CursorUtil.getColumnIndexOrThrow(_cursor, "disType");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      // Same row mapping as the other list queries. The list is empty when nothing matches.
      final List<AdminNoticeBean> _result = new ArrayList<AdminNoticeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdminNoticeBean _item;
        _item = new AdminNoticeBean();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAction);
        _item.setAction(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPushContent);
        _item.setPushContent(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPushTitle);
        _item.setPushTitle(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmp_4);
        final boolean _tmp_5;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmp_5 = _tmp_6 != 0;
        _item.setRead(_tmp_5);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfDateTime);
        _item.setDateTime(_tmp_7);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfChildId);
        _item.setChildId(_tmp_8);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmp_9);
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDisType)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfDisType);
        }
        _item.setDisType(_tmp_10);
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmp_11);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a user's notices whose action equals the disType argument, newest first. Unlike
  // getParentNoticeByAction, childId is not filtered.
  @Override
  public List<AdminNoticeBean> getNoticeByAction(final String userId, final String disType) {
    final String _sql = "select * from admin_notice where userId=? and `action`=? order by dateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Placeholder 2 is compared by plain equality with the action column, so the match is exact
    // and case-sensitive.
    _argIndex = 2;
    if (disType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, disType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfPushContent = CursorUtil.getColumnIndexOrThrow(_cursor, "pushContent");
      final int _cursorIndexOfPushTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTitle");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDisType = CursorUtil.getColumnIndexOrThrow(_cursor, "disType");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      // Same row mapping as the other list queries.
      final List<AdminNoticeBean> _result = new ArrayList<AdminNoticeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdminNoticeBean _item;
        _item = new AdminNoticeBean();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAction);
        _item.setAction(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPushContent);
        _item.setPushContent(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPushTitle);
        _item.setPushTitle(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmp_4);
        final boolean _tmp_5;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmp_5 = _tmp_6 != 0;
        _item.setRead(_tmp_5);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfDateTime);
        _item.setDateTime(_tmp_7);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfChildId);
        _item.setChildId(_tmp_8);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmp_9);
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDisType)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfDisType);
        }
        _item.setDisType(_tmp_10);
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmp_11);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts unread notices across the whole table, for every user.
  @Override
  public int getUnReadCount() {
    // count(isRead) counts the non-null isRead values among the matching rows, and every row kept
    // by isRead = 0 is non-null. For example, 3 unread and 5 read rows give 3.
    final String _sql = "select count(isRead) from admin_notice where isRead = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY yields one row even on an empty table, with a count of 0.
      // The else branch covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The same count, limited to rows whose action column equals the disType argument. Like
  // getUnReadCount, it ignores userId.
  @Override
  public int getUnReadWorkCount(final String disType) {
    final String _sql = "select count(isRead) from admin_notice where `action`=? and isRead = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and `action = NULL` matches no row, so the count is 0.
    if (disType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, disType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one notice by _id. It returns null when no row matches, including when id is null.
  @Override
  public AdminNoticeBean getNoticeById(final String id) {
    final String _sql = "select * from admin_notice where _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `_id = NULL` is never true in SQL, so that call always returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfPushContent = CursorUtil.getColumnIndexOrThrow(_cursor, "pushContent");
      final int _cursorIndexOfPushTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "pushTitle");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDisType = CursorUtil.getColumnIndexOrThrow(_cursor, "disType");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final AdminNoticeBean _result;
      // Only the first row is read. Any further rows with the same _id would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new AdminNoticeBean();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfId);
        _result.set_id(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAction);
        _result.setAction(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPushContent);
        _result.setPushContent(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfPushTitle);
        _result.setPushTitle(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmp_4);
        final boolean _tmp_5;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmp_5 = _tmp_6 != 0;
        _result.setRead(_tmp_5);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfDateTime);
        _result.setDateTime(_tmp_7);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfChildId);
        _result.setChildId(_tmp_8);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfMessage);
        _result.setMessage(_tmp_9);
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDisType)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfDisType);
        }
        _result.setDisType(_tmp_10);
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfItemId);
        }
        _result.setItemId(_tmp_11);
      } else {
        // null means not found, so callers must check for it before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on both the found and not-found paths, so the pooled query is always
      // released.
      _cursor.close();
      _statement.release();
    }
  }
}
