/*
 * Keeps SchoolBean objects in the yx_school table of a Room database, using the columns accountNo,
 * name and isDefault. The constructor builds three statement adapters: insert-or-replace, delete
 * by accountNo, and update-or-replace keyed on accountNo. Each write method runs its adapter
 * inside its own transaction. Each read method runs a select query and copies every cursor row it
 * reads into a new SchoolBean. All methods share the one RoomDatabase held in db, and each one
 * calls db.assertNotSuspendingTransaction() before it touches that database.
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

import com.beldetec.apublic.beans.SchoolBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolDao_Impl implements SchoolDao {
    private final RoomDatabase db;

    // Uses INSERT OR REPLACE, so a row that collides with an existing row on a unique constraint
    // replaces that row instead of failing the batch.
    private final EntityInsertionAdapter<SchoolBean> insertionAdapter;

    // Matches rows only by accountNo; the name and isDefault of the bean passed in play no part in
    // which row is deleted.
    private final EntityDeletionOrUpdateAdapter<SchoolBean> deletionAdapter;

    // Binds accountNo twice, once as the new value and once in the WHERE clause, so an update
    // never changes a row's accountNo; it only rewrites name and isDefault of the row whose
    // accountNo matches.
    private final EntityDeletionOrUpdateAdapter<SchoolBean> updateAdapter;

    public SchoolDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<SchoolBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `yx_school` (`accountNo`,`name`,`isDefault`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SchoolBean value) {
                // Null strings must go through bindNull; placeholder indexes are 1-based and
                // follow the column order written in the INSERT text.
                if (value.getAccountNo() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAccountNo());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                // SQLite has no boolean type, so isDefault is stored as 1 or 0; the readers below
                // turn any non-zero value back into true.
                final int _tmp;
                _tmp = value.isDefault() ? 1 : 0;
                stmt.bindLong(3, _tmp);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SchoolBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `yx_school` WHERE `accountNo` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SchoolBean value) {
                if (value.getAccountNo() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAccountNo());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SchoolBean>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `yx_school` SET `accountNo` = ?,`name` = ?,`isDefault` = ? WHERE `accountNo` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SchoolBean value) {
                if (value.getAccountNo() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAccountNo());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                final int _tmp;
                _tmp = value.isDefault() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                // The fourth placeholder is the WHERE key, filled from the same getter as
                // placeholder 1.
                if (value.getAccountNo() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAccountNo());
                }
            }
        };
    }

    @Override
    public void insertAll(SchoolBean... schools) {
        // The batch is all-or-nothing: if any row's insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of the batch.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(schools);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<SchoolBean> schools) {
        // Same transactional handling as the varargs overload, over a List instead.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(schools);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(SchoolBean school) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The affected-row count returned by handle is dropped here, so deleting an accountNo
            // that has no row does nothing and reports nothing.
            deletionAdapter.handle(school);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(SchoolBean... schools) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handleMultiple runs the update once per bean inside this single transaction; a bean
            // whose accountNo matches no row changes nothing.
            updateAdapter.handleMultiple(schools);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<SchoolBean> getAll() {
        // Returns an empty list, never null, when the table has no rows.
        final String _sql = "select * from yx_school";
        // The second argument is the number of bind arguments (0 here); the pooled statement must
        // be released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // instead of letting the loop read the wrong column.
            final int _cursorIndexOfAccountNo = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNo");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            // The list is pre-sized to the cursor's row count, so it does not grow during the
            // loop.
            final List<SchoolBean> _result = new ArrayList<SchoolBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SchoolBean _item;
                _item = new SchoolBean();
                final String _tmpAccountNo;
                _tmpAccountNo = _cursor.getString(_cursorIndexOfAccountNo);
                _item.setAccountNo(_tmpAccountNo);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final boolean _tmpIsDefault;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                // For example, a stored 1 gives true and a stored 0 gives false.
                _tmpIsDefault = _tmp != 0;
                _item.setDefault(_tmpIsDefault);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Release runs only after the cursor is closed, in the same finally block, so it also
            // happens when mapping throws.
            _statement.release();
        }
    }

    @Override
    public SchoolBean getSchoolBean(String no) {
        // Returns the first matching row, or null if none matches. A null argument is bound as SQL
        // NULL, and because accountNo = NULL is never true in SQL, that call always returns null.
        final String _sql = "select * from yx_school where accountNo=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (no == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, no);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfAccountNo = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNo");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            final SchoolBean _result;
            // Only the first row is read; any further rows with the same accountNo are ignored.
            if (_cursor.moveToFirst()) {
                _result = new SchoolBean();
                final String _tmpAccountNo;
                _tmpAccountNo = _cursor.getString(_cursorIndexOfAccountNo);
                _result.setAccountNo(_tmpAccountNo);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final boolean _tmpIsDefault;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp != 0;
                _result.setDefault(_tmpIsDefault);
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
    public SchoolBean getSchoolBean(boolean isDefaultSchool) {
        // The boolean is bound as 1 or 0 to match how isDefault is stored. If several rows share
        // that value, only the first row the cursor returns is used, and no ORDER BY fixes which
        // row that is.
        final String _sql = "select * from yx_school where isDefault=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp;
        _tmp = isDefaultSchool ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfAccountNo = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNo");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            final SchoolBean _result;
            if (_cursor.moveToFirst()) {
                _result = new SchoolBean();
                final String _tmpAccountNo;
                _tmpAccountNo = _cursor.getString(_cursorIndexOfAccountNo);
                _result.setAccountNo(_tmpAccountNo);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final boolean _tmpIsDefault;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp_1 != 0;
                _result.setDefault(_tmpIsDefault);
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
