/*
 * Opens the app's Room database and hands out its one DAO. createOpenHelper builds a
 * RoomOpenHelper delegate that creates, drops and checks the test_bean table. On open, it gives
 * the live database to the invalidation tracker and then to any registered callbacks.
 * createInvalidationTracker watches test_bean so observers hear of writes to it. clearAllTables
 * empties the table off the main thread, and testDao lazily builds a single TestDao_Impl that all
 * callers share.
 */
package com.beldetec.yxparent.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.beldetec.yxparent.database.dao.TestDao;
import com.beldetec.yxparent.database.dao.TestDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of YXParentDatabase (version 1, table test_bean), in the form room-compiler generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class YXParentDatabase_Impl extends YXParentDatabase {
  // Volatile so that the unlocked first read in testDao sees a fully built instance that was
  // written under the lock.
  private volatile TestDao _testDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 1 given here and the identity string passed after the delegate must match what
    // createAllTables stores in room_master_table. RoomOpenHelper compares them on open to decide
    // whether the file on disk has this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the primary key and both columns are NOT NULL, which is the same shape that
        // onValidateSchema expects below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `test_bean` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under that key, so running creation again
        // overwrites the stored identity rather than adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '675b2ba29be625e6f75fdfb2746444f0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only test_bean is dropped here; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `test_bean`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is set up and before the callbacks run, because both
        // may use the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape of test_bean. id has primary key position 1 and name has 0, meaning
        // it is not part of the key. Both are TEXT and not null, with no default value.
        final HashMap<String, TableInfo.Column> _columnsTestBean = new HashMap<String, TableInfo.Column>(2);
        _columnsTestBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestBean.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestBean = new TableInfo("test_bean", _columnsTestBean, _foreignKeysTestBean, _indicesTestBean);
        // Reads the table as it really exists in the file. If any column, key or index differs,
        // opening fails with a message that shows both shapes, so mismatched rows are never read.
        final TableInfo _existingTestBean = TableInfo.read(_db, "test_bean");
        if (! _infoTestBean.equals(_existingTestBean)) {
          return new RoomOpenHelper.ValidationResult(false, "test_bean(com.beldetec.yxparent.database.dao.TestBean).\n"
                  + " Expected:\n" + _infoTestBean + "\n"
                  + " Found:\n" + _existingTestBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "675b2ba29be625e6f75fdfb2746444f0", "675b2ba29be625e6f75fdfb2746444f0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory decides how the SQLite file is opened; only the name and the callback
    // are set here.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker follows test_bean alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "test_bean");
  }

  @Override
  public void clearAllTables() {
    // Deleting rows and VACUUM are blocking disk work, so calls from the main thread are refused.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `test_bean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletions into the main file.
      // VACUUM then runs only if no outer transaction is still open, because SQLite rejects VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TestDao testDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. The second null
    // check inside the lock stops two threads from each building one.
    if (_testDao != null) {
      return _testDao;
    } else {
      synchronized(this) {
        if(_testDao == null) {
          _testDao = new TestDao_Impl(this);
        }
        return _testDao;
      }
    }
  }
}
