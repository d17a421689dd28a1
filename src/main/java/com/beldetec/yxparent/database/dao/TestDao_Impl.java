/*
 * Reads every row of test_bean into a list of TestBean objects, using the RoomDatabase passed to
 * the constructor.
 */
package com.beldetec.yxparent.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of TestDao (reads table test_bean), in the form room-compiler generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TestDao_Impl implements TestDao {
  private final RoomDatabase __db;

  public TestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<TestBean> getTestList() {
    final String _sql = "SELECT * FROM test_bean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory. The finally block closes the cursor
    // and releases the pooled statement even if mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name, and a missing column throws rather than
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is sized to the row count; an empty table gives an empty list, not null.
      final List<TestBean> _result = new ArrayList<TestBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TestBean _item = new TestBean();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
