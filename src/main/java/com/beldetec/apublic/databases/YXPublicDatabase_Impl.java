/*
 * Room's concrete database for three tables. createOpenHelper hands RoomOpenHelper a delegate at
 * schema version 6. The delegate creates, drops and validates the tables, and on open it hooks up
 * the invalidation tracker and the app callbacks. createInvalidationTracker names the tables whose
 * changes observers can follow. clearAllTables empties all three tables in one transaction and
 * then compacts the file. Each DAO getter builds its DAO lazily under this object's lock and
 * reuses it afterwards.
 */
package com.beldetec.apublic.databases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.beldetec.apublic.databases.dao.AdminNoticeDao;
import com.beldetec.apublic.databases.dao.AdminNoticeDao_Impl;
import com.beldetec.apublic.databases.dao.BookmarkDao;
import com.beldetec.apublic.databases.dao.BookmarkDao_Impl;
import com.beldetec.apublic.databases.dao.NoteDetailDao;
import com.beldetec.apublic.databases.dao.NoteDetailDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of YXPublicDatabase (version 6), written in the form room-compiler generates:
 * the schema of the three entities (admin_notice, note_detail, bookmark), its validation after a
 * migration, and the DAO instances, created once each.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class YXPublicDatabase_Impl extends YXPublicDatabase {
  // volatile lets a thread that reads a non-null DAO without the lock also see it fully built. The
  // same holds for the two fields below.
  private volatile AdminNoticeDao _adminNoticeDao;

  private volatile NoteDetailDao _noteDetailDao;

  private volatile BookmarkDao _bookmarkDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 is the schema version. When the file on disk has another version, RoomOpenHelper runs
    // the migrations from the configuration. If no path exists, it either drops and recreates the
    // tables or fails, depending on that configuration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Holds the eleven admin_notice columns with _id as a text primary key. The NOT NULL flags
        // here must match the notNull values checked in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `admin_notice` (`_id` TEXT NOT NULL, `action` TEXT NOT NULL, `pushContent` TEXT NOT NULL, `pushTitle` TEXT NOT NULL, `userId` TEXT NOT NULL, `message` TEXT, `dateTime` TEXT NOT NULL, `itemId` INTEGER, `disType` INTEGER, `isRead` INTEGER NOT NULL, `childId` TEXT, PRIMARY KEY(`_id`))");
        // The composite index leads with userId, so SQLite can use it for lookups by userId alone
        // or by userId with a dateTime range or order. It cannot use it for dateTime alone.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_admin_notice_userId_dateTime` ON `admin_notice` (`userId`, `dateTime`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `note_detail` (`createTime` TEXT, `modifyTime` INTEGER NOT NULL, `appNoteId` TEXT NOT NULL, `userId` TEXT, `notesLabelid` INTEGER NOT NULL, `notesTitle` TEXT, `bookContent` TEXT, `annotation` TEXT, `appUnderlineId` INTEGER NOT NULL, `bookReadnoteId` INTEGER NOT NULL, `readnoteType` INTEGER NOT NULL, `readnoteColor` INTEGER NOT NULL, `status` INTEGER NOT NULL, `createBy` INTEGER NOT NULL, `modifyBy` INTEGER NOT NULL, `bookUserId` INTEGER NOT NULL, `bookNoteid` INTEGER NOT NULL, `srcRange` TEXT NOT NULL, `noteAccountPhoto` TEXT, `nickname` TEXT, `coverPath` TEXT, `bookName` TEXT, `bookId` TEXT, `chapter` TEXT, `bookAuthor` TEXT, `selected` INTEGER NOT NULL, `auditBy` TEXT, `auditReason` TEXT, `auditStatus` INTEGER NOT NULL, `auditTime` INTEGER NOT NULL, `uploaderName` TEXT, `underlineContent` TEXT, PRIMARY KEY(`appNoteId`))");
        // uniqueKey is an INTEGER PRIMARY KEY, so it aliases the rowid. AUTOINCREMENT keeps SQLite
        // from reusing the id of a deleted bookmark.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark` (`uniqueKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookUuid` TEXT NOT NULL, `chapterIndex` INTEGER NOT NULL, `paragraphIndex` INTEGER NOT NULL, `atomIndex` INTEGER NOT NULL, `description` TEXT, `createTime` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `itemType` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema's identity hash in the one row with id 42. On open, RoomOpenHelper
        // compares the stored hash with the one passed below, so a schema change made without a
        // version change is caught.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8cd0ecd58dbaf988f341e0e60edd160b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room uses this only when it is allowed to drop and recreate the tables instead of
        // migrating; any rows in them are lost.
        _db.execSQL("DROP TABLE IF EXISTS `admin_notice`");
        _db.execSQL("DROP TABLE IF EXISTS `note_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `bookmark`");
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
        // Keeps the open database and installs the invalidation tracker's bookkeeping on it before
        // any app callback can run a query.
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
        // Drops any of Room's FTS sync triggers from the file so that migration steps do not fire
        // them. The shown schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * After a migration, each table must match its entity exactly, or Room refuses to open it.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map size equals the column count, 11. In each Column, the boolean is NOT NULL and
        // the next number is the column's position in the primary key, with 0 for columns outside
        // the key.
        final HashMap<String, TableInfo.Column> _columnsAdminNotice = new HashMap<String, TableInfo.Column>(11);
        _columnsAdminNotice.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminNotice.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminNotice.put("pushContent", new TableInfo.Column("pushContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminNotice.put("pushTitle", new TableInfo.Column("pushTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminNotice.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminNotice.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminNotice.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminNotice.put("itemId", new TableInfo.Column("itemId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminNotice.put("disType", new TableInfo.Column("disType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminNotice.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdminNotice.put("childId", new TableInfo.Column("childId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdminNotice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdminNotice = new HashSet<TableInfo.Index>(1);
        // The expected index must match the one created in createAllTables in name, uniqueness
        // (false) and column order (userId, dateTime).
        _indicesAdminNotice.add(new TableInfo.Index("index_admin_notice_userId_dateTime", false, Arrays.asList("userId","dateTime")));
        final TableInfo _infoAdminNotice = new TableInfo("admin_notice", _columnsAdminNotice, _foreignKeysAdminNotice, _indicesAdminNotice);
        // Reads the table's actual columns, foreign keys and indices from the file, so that equals
        // compares them with what the entity expects.
        final TableInfo _existingAdminNotice = TableInfo.read(_db, "admin_notice");
        if (! _infoAdminNotice.equals(_existingAdminNotice)) {
          // An invalid result makes Room refuse to open the database, with a message showing the
          // expected and found table side by side.
          return new RoomOpenHelper.ValidationResult(false, "admin_notice(com.beldetec.apublic.beans.AdminNoticeBean).\n"
                  + " Expected:\n" + _infoAdminNotice + "\n"
                  + " Found:\n" + _existingAdminNotice);
        }
        // 32 entries, one per note_detail column. appNoteId is the only column with primary key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsNoteDetail = new HashMap<String, TableInfo.Column>(32);
        _columnsNoteDetail.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("modifyTime", new TableInfo.Column("modifyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("appNoteId", new TableInfo.Column("appNoteId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("notesLabelid", new TableInfo.Column("notesLabelid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("notesTitle", new TableInfo.Column("notesTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("bookContent", new TableInfo.Column("bookContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("annotation", new TableInfo.Column("annotation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("appUnderlineId", new TableInfo.Column("appUnderlineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("bookReadnoteId", new TableInfo.Column("bookReadnoteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("readnoteType", new TableInfo.Column("readnoteType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("readnoteColor", new TableInfo.Column("readnoteColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("createBy", new TableInfo.Column("createBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("modifyBy", new TableInfo.Column("modifyBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("bookUserId", new TableInfo.Column("bookUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("bookNoteid", new TableInfo.Column("bookNoteid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("srcRange", new TableInfo.Column("srcRange", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("noteAccountPhoto", new TableInfo.Column("noteAccountPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("bookAuthor", new TableInfo.Column("bookAuthor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("auditBy", new TableInfo.Column("auditBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("auditReason", new TableInfo.Column("auditReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("auditStatus", new TableInfo.Column("auditStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("auditTime", new TableInfo.Column("auditTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("uploaderName", new TableInfo.Column("uploaderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoteDetail.put("underlineContent", new TableInfo.Column("underlineContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoteDetail = new HashSet<TableInfo.ForeignKey>(0);
        // No index is expected on note_detail, so an extra index left in the file by a migration
        // also fails the check.
        final HashSet<TableInfo.Index> _indicesNoteDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNoteDetail = new TableInfo("note_detail", _columnsNoteDetail, _foreignKeysNoteDetail, _indicesNoteDetail);
        final TableInfo _existingNoteDetail = TableInfo.read(_db, "note_detail");
        if (! _infoNoteDetail.equals(_existingNoteDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "note_detail(com.beldetec.apublic.beans.NoteDetailEntity).\n"
                  + " Expected:\n" + _infoNoteDetail + "\n"
                  + " Found:\n" + _existingNoteDetail);
        }
        // Nine bookmark columns; uniqueKey is the primary key.
        final HashMap<String, TableInfo.Column> _columnsBookmark = new HashMap<String, TableInfo.Column>(9);
        _columnsBookmark.put("uniqueKey", new TableInfo.Column("uniqueKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("bookUuid", new TableInfo.Column("bookUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("chapterIndex", new TableInfo.Column("chapterIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("paragraphIndex", new TableInfo.Column("paragraphIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("atomIndex", new TableInfo.Column("atomIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("pageNum", new TableInfo.Column("pageNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmark = new TableInfo("bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
        final TableInfo _existingBookmark = TableInfo.read(_db, "bookmark");
        if (! _infoBookmark.equals(_existingBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmark(com.beldetec.apublic.beans.BookmarkEntity).\n"
                  + " Expected:\n" + _infoBookmark + "\n"
                  + " Found:\n" + _existingBookmark);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8cd0ecd58dbaf988f341e0e60edd160b", "8cd0ecd58dbaf988f341e0e60edd160b");
    // The name comes from the builder's configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so both maps are empty. Observers can follow writes to
    // these three tables only.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "admin_notice","note_detail","bookmark");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row and vacuuming block the caller, so Room throws if this runs on the main
    // thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together or, if one throws, none of them do.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `admin_notice`");
      _db.execSQL("DELETE FROM `note_detail`");
      _db.execSQL("DELETE FROM `bookmark`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when a delete failed. A FULL checkpoint copies the write-ahead log back into the
      // main file before the VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. When clearAllTables runs within a caller's
      // outer transaction, the compaction is skipped and the deleted rows stay gone.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AdminNoticeDao adminNoticeDao() {
    // This read without the lock is the fast path after the first call; the lock is taken only
    // while the DAO is still null.
    if (_adminNoticeDao != null) {
      return _adminNoticeDao;
    } else {
      synchronized(this) {
        // Checked again under the lock. If two threads both see null, the first creates the DAO
        // and the second finds it set and returns the same instance.
        if(_adminNoticeDao == null) {
          _adminNoticeDao = new AdminNoticeDao_Impl(this);
        }
        return _adminNoticeDao;
      }
    }
  }

  @Override
  public NoteDetailDao noteDetailDao() {
    if (_noteDetailDao != null) {
      return _noteDetailDao;
    } else {
      synchronized(this) {
        // Same check under the lock as for adminNoticeDao, so only one NoteDetailDao_Impl is ever
        // created per database object.
        if(_noteDetailDao == null) {
          _noteDetailDao = new NoteDetailDao_Impl(this);
        }
        return _noteDetailDao;
      }
    }
  }

  @Override
  public BookmarkDao bookmarkDao() {
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        // Same check under the lock, so every caller shares one BookmarkDao_Impl bound to this
        // database.
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }
}
