/*
 * Stores, deletes and reads reading notes in the `note_detail` SQLite table through Room, mapping
 * each row to and from a NoteDetailEntity across 32 columns. Writes go through two adapters built
 * once in the constructor: an INSERT OR REPLACE adapter that binds every entity field, and a
 * DELETE adapter that binds only `appNoteId`. Each write runs in its own transaction, so the row
 * change either commits or is rolled back. The two lookup methods bind their filter values into a
 * pooled query, read columns by name into new entities, and always close the cursor and return the
 * query to the pool. A last method passes any caller-built query straight to the database and
 * returns the open cursor.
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

import com.beldetec.apublic.beans.NoteDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method runs synchronously on the calling thread and blocks it until SQLite finishes. The
 * class holds no state besides the database and the two adapters, so one instance can serve all
 * callers of NoteDetailDao that share the same RoomDatabase.
 */
@SuppressWarnings("unchecked")
public final class NoteDetailDao_Impl implements NoteDetailDao {
  /**
   * Every statement and transaction in this class goes through this database. The two adapters
   * below are bound to it as well, so they must not be reused with a different database.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by saveNote. Because its SQL is INSERT OR REPLACE, saving an entity that
   * clashes with an existing row on a unique key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<NoteDetailEntity> __insertionAdapterOfNoteDetailEntity;

  /**
   * Used only by deleteNote. It matches rows by `appNoteId` alone, so no other field of the passed
   * entity affects which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<NoteDetailEntity> __deletionAdapterOfNoteDetailEntity;

  /**
   * Both adapters are created here and keep a reference to the same database. Their SQL text comes
   * from createQuery and is prepared by Room when first needed, not at construction.
   */
  public NoteDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoteDetailEntity = new EntityInsertionAdapter<NoteDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list sets the placeholder indexes that bind() must use. For
        // example, `selected` is the 28th column, so bind() writes it at index 28. Adding,
        // removing or reordering a column means changing both this list and every index in bind().
        return "INSERT OR REPLACE INTO `note_detail` (`appNoteId`,`bookReadnoteId`,`bookId`,`uploaderName`,`userId`,`bookUserId`,`bookNoteid`,`notesTitle`,`bookContent`,`annotation`,`srcRange`,`notesLabelid`,`auditStatus`,`auditTime`,`auditBy`,`auditReason`,`nickname`,`bookAuthor`,`chapter`,`createTime`,`createBy`,`modifyTime`,`modifyBy`,`bookName`,`underlineContent`,`coverPath`,`status`,`selected`,`appUnderlineId`,`noteAccountPhoto`,`readnoteType`,`readnoteColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteDetailEntity value) {
        // A null `appNoteId` is stored as NULL. deleteNote and getNoteById can then never match
        // that row by id, because `= NULL` is never true in SQL.
        if (value.getAppNoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppNoteId());
        }
        // int values widen to long for bindLong. A stored value of 5 reads back unchanged through
        // getInt in the queries below.
        stmt.bindLong(2, value.getBookReadnoteId());
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBookId());
        }
        if (value.getUploaderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUploaderName());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        stmt.bindLong(6, value.getBookUserId());
        stmt.bindLong(7, value.getBookNoteid());
        if (value.getNotesTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNotesTitle());
        }
        if (value.getBookContent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBookContent());
        }
        if (value.getAnnotation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAnnotation());
        }
        if (value.getSrcRange() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSrcRange());
        }
        stmt.bindLong(12, value.getNotesLabelid());
        stmt.bindLong(13, value.getAuditStatus());
        // auditTime and modifyTime are longs, and the readers fetch them with getLong, so values
        // beyond the int range survive a round trip.
        stmt.bindLong(14, value.getAuditTime());
        if (value.getAuditBy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAuditBy());
        }
        if (value.getAuditReason() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAuditReason());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNickname());
        }
        if (value.getBookAuthor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBookAuthor());
        }
        if (value.getChapter() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getChapter());
        }
        // createTime is a String, unlike modifyTime, so it is stored as text here and read back
        // with getString. Changing the entity type of either field means changing both the bind
        // call and the matching read.
        if (value.getCreateTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreateTime());
        }
        // createBy, modifyBy and modifyTime are numbers. Only createTime among the audit fields is
        // text.
        stmt.bindLong(21, value.getCreateBy());
        stmt.bindLong(22, value.getModifyTime());
        stmt.bindLong(23, value.getModifyBy());
        if (value.getBookName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getBookName());
        }
        if (value.getUnderlineContent() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUnderlineContent());
        }
        if (value.getCoverPath() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCoverPath());
        }
        stmt.bindLong(27, value.getStatus());
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0. The readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(28, _tmp);
        stmt.bindLong(29, value.getAppUnderlineId());
        if (value.getNoteAccountPhoto() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNoteAccountPhoto());
        }
        stmt.bindLong(31, value.getReadnoteType());
        stmt.bindLong(32, value.getReadnoteColor());
      }
    };
    this.__deletionAdapterOfNoteDetailEntity = new EntityDeletionOrUpdateAdapter<NoteDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Exactly one placeholder, filled from the entity's `appNoteId`. Every row with that id is
        // deleted.
        return "DELETE FROM `note_detail` WHERE `appNoteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteDetailEntity value) {
        // If `appNoteId` is null, NULL is bound. `appNoteId = NULL` matches no row, so nothing is
        // deleted and no error is raised.
        if (value.getAppNoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppNoteId());
        }
      }
    };
  }

  /**
   * Writes a single note, adding it or replacing a clashing row, through the insertion adapter.
   */
  @Override
  public void saveNote(final NoteDetailEntity noteDetailEntity) {
    // Throws if this blocking call is made from inside a suspending Room transaction on this
    // thread. Without this check the call could deadlock against that transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside a transaction. setTransactionSuccessful is reached only if insert
    // returns normally. If insert throws, endTransaction in the finally block rolls back and the
    // exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNoteDetailEntity.insert(noteDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction must run on every path, or the database would be left holding an open
      // transaction.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose `appNoteId` equals the entity's. A missing row is not an error.
   */
  @Override
  public void deleteNote(final NoteDetailEntity noteDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but the count is dropped here. Callers cannot
      // tell whether a row existed.
      __deletionAdapterOfNoteDetailEntity.handle(noteDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NoteDetailEntity> getNoteListByBookId(String bookId, String userId, int status) {
    // `status!=?` excludes only the given status. Passing 2 keeps rows with status 0, 1, 3 and so
    // on. A null bookId or userId binds NULL, which `=` never matches, so the result is an empty
    // list.
    final String _sql = "select * from note_detail where bookId=? and userId=? and status!=?";
    // Takes a statement with room for 3 arguments from Room's shared pool. It must be returned
    // with release(), which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Argument indexes are 1-based and follow the order of the `?` marks in the SQL.
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    // The int status widens to long for binding.
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    // Runs the read without a cancellation signal and without copying the rows into memory first.
    // The cursor stays tied to the open query until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, by name, before the row loop. A column missing from
      // the table makes this throw, so `select *` must still return all 32 names.
      final int _cursorIndexOfAppNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "appNoteId");
      final int _cursorIndexOfBookReadnoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookReadnoteId");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfUploaderName = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUserId");
      final int _cursorIndexOfBookNoteid = CursorUtil.getColumnIndexOrThrow(_cursor, "bookNoteid");
      final int _cursorIndexOfNotesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notesTitle");
      final int _cursorIndexOfBookContent = CursorUtil.getColumnIndexOrThrow(_cursor, "bookContent");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfSrcRange = CursorUtil.getColumnIndexOrThrow(_cursor, "srcRange");
      final int _cursorIndexOfNotesLabelid = CursorUtil.getColumnIndexOrThrow(_cursor, "notesLabelid");
      final int _cursorIndexOfAuditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "auditStatus");
      final int _cursorIndexOfAuditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "auditTime");
      final int _cursorIndexOfAuditBy = CursorUtil.getColumnIndexOrThrow(_cursor, "auditBy");
      final int _cursorIndexOfAuditReason = CursorUtil.getColumnIndexOrThrow(_cursor, "auditReason");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
      final int _cursorIndexOfModifyBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyBy");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfUnderlineContent = CursorUtil.getColumnIndexOrThrow(_cursor, "underlineContent");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfAppUnderlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "appUnderlineId");
      final int _cursorIndexOfNoteAccountPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "noteAccountPhoto");
      final int _cursorIndexOfReadnoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "readnoteType");
      final int _cursorIndexOfReadnoteColor = CursorUtil.getColumnIndexOrThrow(_cursor, "readnoteColor");
      // Pre-sized to the number of rows. There is no ORDER BY, so the order is whatever SQLite
      // returns.
      final List<NoteDetailEntity> _result = new ArrayList<NoteDetailEntity>(_cursor.getCount());
      // Builds one new entity per row and fills every field with its setter.
      while(_cursor.moveToNext()) {
        final NoteDetailEntity _item;
        _item = new NoteDetailEntity();
        final String _tmpAppNoteId;
        // A NULL text column becomes a null field. An empty string stays an empty string.
        if (_cursor.isNull(_cursorIndexOfAppNoteId)) {
          _tmpAppNoteId = null;
        } else {
          _tmpAppNoteId = _cursor.getString(_cursorIndexOfAppNoteId);
        }
        _item.setAppNoteId(_tmpAppNoteId);
        final int _tmpBookReadnoteId;
        // int columns have no null check, so a NULL stored there becomes whatever the cursor's
        // getInt returns for NULL.
        _tmpBookReadnoteId = _cursor.getInt(_cursorIndexOfBookReadnoteId);
        _item.setBookReadnoteId(_tmpBookReadnoteId);
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        _item.setBookId(_tmpBookId);
        final String _tmpUploaderName;
        if (_cursor.isNull(_cursorIndexOfUploaderName)) {
          _tmpUploaderName = null;
        } else {
          _tmpUploaderName = _cursor.getString(_cursorIndexOfUploaderName);
        }
        _item.setUploaderName(_tmpUploaderName);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final int _tmpBookUserId;
        _tmpBookUserId = _cursor.getInt(_cursorIndexOfBookUserId);
        _item.setBookUserId(_tmpBookUserId);
        final int _tmpBookNoteid;
        _tmpBookNoteid = _cursor.getInt(_cursorIndexOfBookNoteid);
        _item.setBookNoteid(_tmpBookNoteid);
        final String _tmpNotesTitle;
        if (_cursor.isNull(_cursorIndexOfNotesTitle)) {
          _tmpNotesTitle = null;
        } else {
          _tmpNotesTitle = _cursor.getString(_cursorIndexOfNotesTitle);
        }
        _item.setNotesTitle(_tmpNotesTitle);
        final String _tmpBookContent;
        if (_cursor.isNull(_cursorIndexOfBookContent)) {
          _tmpBookContent = null;
        } else {
          _tmpBookContent = _cursor.getString(_cursorIndexOfBookContent);
        }
        _item.setBookContent(_tmpBookContent);
        final String _tmpAnnotation;
        if (_cursor.isNull(_cursorIndexOfAnnotation)) {
          _tmpAnnotation = null;
        } else {
          _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
        }
        _item.setAnnotation(_tmpAnnotation);
        final String _tmpSrcRange;
        if (_cursor.isNull(_cursorIndexOfSrcRange)) {
          _tmpSrcRange = null;
        } else {
          _tmpSrcRange = _cursor.getString(_cursorIndexOfSrcRange);
        }
        _item.setSrcRange(_tmpSrcRange);
        final int _tmpNotesLabelid;
        _tmpNotesLabelid = _cursor.getInt(_cursorIndexOfNotesLabelid);
        _item.setNotesLabelid(_tmpNotesLabelid);
        final int _tmpAuditStatus;
        _tmpAuditStatus = _cursor.getInt(_cursorIndexOfAuditStatus);
        _item.setAuditStatus(_tmpAuditStatus);
        final long _tmpAuditTime;
        // Read as long to match the bindLong used when saving.
        _tmpAuditTime = _cursor.getLong(_cursorIndexOfAuditTime);
        _item.setAuditTime(_tmpAuditTime);
        final String _tmpAuditBy;
        if (_cursor.isNull(_cursorIndexOfAuditBy)) {
          _tmpAuditBy = null;
        } else {
          _tmpAuditBy = _cursor.getString(_cursorIndexOfAuditBy);
        }
        _item.setAuditBy(_tmpAuditBy);
        final String _tmpAuditReason;
        if (_cursor.isNull(_cursorIndexOfAuditReason)) {
          _tmpAuditReason = null;
        } else {
          _tmpAuditReason = _cursor.getString(_cursorIndexOfAuditReason);
        }
        _item.setAuditReason(_tmpAuditReason);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _item.setNickname(_tmpNickname);
        final String _tmpBookAuthor;
        if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
          _tmpBookAuthor = null;
        } else {
          _tmpBookAuthor = _cursor.getString(_cursorIndexOfBookAuthor);
        }
        _item.setBookAuthor(_tmpBookAuthor);
        final String _tmpChapter;
        if (_cursor.isNull(_cursorIndexOfChapter)) {
          _tmpChapter = null;
        } else {
          _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
        }
        _item.setChapter(_tmpChapter);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          // Read as text, matching the bindString used for this field in saveNote.
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpCreateBy;
        _tmpCreateBy = _cursor.getInt(_cursorIndexOfCreateBy);
        _item.setCreateBy(_tmpCreateBy);
        final long _tmpModifyTime;
        _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
        _item.setModifyTime(_tmpModifyTime);
        final int _tmpModifyBy;
        _tmpModifyBy = _cursor.getInt(_cursorIndexOfModifyBy);
        _item.setModifyBy(_tmpModifyBy);
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        _item.setBookName(_tmpBookName);
        final String _tmpUnderlineContent;
        if (_cursor.isNull(_cursorIndexOfUnderlineContent)) {
          _tmpUnderlineContent = null;
        } else {
          _tmpUnderlineContent = _cursor.getString(_cursorIndexOfUnderlineContent);
        }
        _item.setUnderlineContent(_tmpUnderlineContent);
        final String _tmpCoverPath;
        if (_cursor.isNull(_cursorIndexOfCoverPath)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        }
        _item.setCoverPath(_tmpCoverPath);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpSelected;
        final int _tmp;
        // Any non-zero integer means true. A stored 1 gives true and a stored 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _item.setSelected(_tmpSelected);
        final int _tmpAppUnderlineId;
        _tmpAppUnderlineId = _cursor.getInt(_cursorIndexOfAppUnderlineId);
        _item.setAppUnderlineId(_tmpAppUnderlineId);
        final String _tmpNoteAccountPhoto;
        if (_cursor.isNull(_cursorIndexOfNoteAccountPhoto)) {
          _tmpNoteAccountPhoto = null;
        } else {
          _tmpNoteAccountPhoto = _cursor.getString(_cursorIndexOfNoteAccountPhoto);
        }
        _item.setNoteAccountPhoto(_tmpNoteAccountPhoto);
        final int _tmpReadnoteType;
        _tmpReadnoteType = _cursor.getInt(_cursorIndexOfReadnoteType);
        _item.setReadnoteType(_tmpReadnoteType);
        final int _tmpReadnoteColor;
        _tmpReadnoteColor = _cursor.getInt(_cursorIndexOfReadnoteColor);
        _item.setReadnoteColor(_tmpReadnoteColor);
        // Each entity is added only after all 32 fields are set.
        _result.add(_item);
      }
      // The list is built fresh on each call. Changing it has no effect on the database.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even if mapping throws.
      // Skipping release would keep the statement out of the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NoteDetailEntity getNoteById(String noteId, int status) {
    // A null noteId binds NULL and never matches. A matching row whose status equals the argument
    // is treated as not found.
    final String _sql = "select * from note_detail where appNoteId=? and status!=?";
    // Same pooled-statement handling as getNoteListByBookId, with 2 arguments here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (noteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, noteId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    // As in the list query, this runs uncopied and without cancellation.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved by name, so a column missing from the table throws before any row is read.
      final int _cursorIndexOfAppNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "appNoteId");
      final int _cursorIndexOfBookReadnoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookReadnoteId");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfUploaderName = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookUserId");
      final int _cursorIndexOfBookNoteid = CursorUtil.getColumnIndexOrThrow(_cursor, "bookNoteid");
      final int _cursorIndexOfNotesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notesTitle");
      final int _cursorIndexOfBookContent = CursorUtil.getColumnIndexOrThrow(_cursor, "bookContent");
      final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "annotation");
      final int _cursorIndexOfSrcRange = CursorUtil.getColumnIndexOrThrow(_cursor, "srcRange");
      final int _cursorIndexOfNotesLabelid = CursorUtil.getColumnIndexOrThrow(_cursor, "notesLabelid");
      final int _cursorIndexOfAuditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "auditStatus");
      final int _cursorIndexOfAuditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "auditTime");
      final int _cursorIndexOfAuditBy = CursorUtil.getColumnIndexOrThrow(_cursor, "auditBy");
      final int _cursorIndexOfAuditReason = CursorUtil.getColumnIndexOrThrow(_cursor, "auditReason");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
      final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
      final int _cursorIndexOfModifyBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyBy");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfUnderlineContent = CursorUtil.getColumnIndexOrThrow(_cursor, "underlineContent");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfAppUnderlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "appUnderlineId");
      final int _cursorIndexOfNoteAccountPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "noteAccountPhoto");
      final int _cursorIndexOfReadnoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "readnoteType");
      final int _cursorIndexOfReadnoteColor = CursorUtil.getColumnIndexOrThrow(_cursor, "readnoteColor");
      final NoteDetailEntity _result;
      // Only the first row is mapped. If several rows share this `appNoteId`, which one is
      // returned depends on SQLite's scan order, and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new NoteDetailEntity();
        final String _tmpAppNoteId;
        if (_cursor.isNull(_cursorIndexOfAppNoteId)) {
          _tmpAppNoteId = null;
        } else {
          _tmpAppNoteId = _cursor.getString(_cursorIndexOfAppNoteId);
        }
        _result.setAppNoteId(_tmpAppNoteId);
        final int _tmpBookReadnoteId;
        _tmpBookReadnoteId = _cursor.getInt(_cursorIndexOfBookReadnoteId);
        _result.setBookReadnoteId(_tmpBookReadnoteId);
        final String _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        }
        _result.setBookId(_tmpBookId);
        final String _tmpUploaderName;
        if (_cursor.isNull(_cursorIndexOfUploaderName)) {
          _tmpUploaderName = null;
        } else {
          _tmpUploaderName = _cursor.getString(_cursorIndexOfUploaderName);
        }
        _result.setUploaderName(_tmpUploaderName);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final int _tmpBookUserId;
        _tmpBookUserId = _cursor.getInt(_cursorIndexOfBookUserId);
        _result.setBookUserId(_tmpBookUserId);
        final int _tmpBookNoteid;
        _tmpBookNoteid = _cursor.getInt(_cursorIndexOfBookNoteid);
        _result.setBookNoteid(_tmpBookNoteid);
        final String _tmpNotesTitle;
        if (_cursor.isNull(_cursorIndexOfNotesTitle)) {
          _tmpNotesTitle = null;
        } else {
          _tmpNotesTitle = _cursor.getString(_cursorIndexOfNotesTitle);
        }
        _result.setNotesTitle(_tmpNotesTitle);
        final String _tmpBookContent;
        if (_cursor.isNull(_cursorIndexOfBookContent)) {
          _tmpBookContent = null;
        } else {
          _tmpBookContent = _cursor.getString(_cursorIndexOfBookContent);
        }
        _result.setBookContent(_tmpBookContent);
        final String _tmpAnnotation;
        if (_cursor.isNull(_cursorIndexOfAnnotation)) {
          _tmpAnnotation = null;
        } else {
          _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
        }
        _result.setAnnotation(_tmpAnnotation);
        final String _tmpSrcRange;
        if (_cursor.isNull(_cursorIndexOfSrcRange)) {
          _tmpSrcRange = null;
        } else {
          _tmpSrcRange = _cursor.getString(_cursorIndexOfSrcRange);
        }
        _result.setSrcRange(_tmpSrcRange);
        final int _tmpNotesLabelid;
        _tmpNotesLabelid = _cursor.getInt(_cursorIndexOfNotesLabelid);
        _result.setNotesLabelid(_tmpNotesLabelid);
        final int _tmpAuditStatus;
        _tmpAuditStatus = _cursor.getInt(_cursorIndexOfAuditStatus);
        _result.setAuditStatus(_tmpAuditStatus);
        final long _tmpAuditTime;
        _tmpAuditTime = _cursor.getLong(_cursorIndexOfAuditTime);
        _result.setAuditTime(_tmpAuditTime);
        final String _tmpAuditBy;
        if (_cursor.isNull(_cursorIndexOfAuditBy)) {
          _tmpAuditBy = null;
        } else {
          _tmpAuditBy = _cursor.getString(_cursorIndexOfAuditBy);
        }
        _result.setAuditBy(_tmpAuditBy);
        final String _tmpAuditReason;
        if (_cursor.isNull(_cursorIndexOfAuditReason)) {
          _tmpAuditReason = null;
        } else {
          _tmpAuditReason = _cursor.getString(_cursorIndexOfAuditReason);
        }
        _result.setAuditReason(_tmpAuditReason);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _result.setNickname(_tmpNickname);
        final String _tmpBookAuthor;
        if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
          _tmpBookAuthor = null;
        } else {
          _tmpBookAuthor = _cursor.getString(_cursorIndexOfBookAuthor);
        }
        _result.setBookAuthor(_tmpBookAuthor);
        final String _tmpChapter;
        if (_cursor.isNull(_cursorIndexOfChapter)) {
          _tmpChapter = null;
        } else {
          _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
        }
        _result.setChapter(_tmpChapter);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpCreateBy;
        _tmpCreateBy = _cursor.getInt(_cursorIndexOfCreateBy);
        _result.setCreateBy(_tmpCreateBy);
        final long _tmpModifyTime;
        _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
        _result.setModifyTime(_tmpModifyTime);
        final int _tmpModifyBy;
        _tmpModifyBy = _cursor.getInt(_cursorIndexOfModifyBy);
        _result.setModifyBy(_tmpModifyBy);
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        _result.setBookName(_tmpBookName);
        final String _tmpUnderlineContent;
        if (_cursor.isNull(_cursorIndexOfUnderlineContent)) {
          _tmpUnderlineContent = null;
        } else {
          _tmpUnderlineContent = _cursor.getString(_cursorIndexOfUnderlineContent);
        }
        _result.setUnderlineContent(_tmpUnderlineContent);
        final String _tmpCoverPath;
        if (_cursor.isNull(_cursorIndexOfCoverPath)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        }
        _result.setCoverPath(_tmpCoverPath);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // Non-zero means selected, the same rule as in the list query.
        _tmpSelected = _tmp != 0;
        _result.setSelected(_tmpSelected);
        final int _tmpAppUnderlineId;
        _tmpAppUnderlineId = _cursor.getInt(_cursorIndexOfAppUnderlineId);
        _result.setAppUnderlineId(_tmpAppUnderlineId);
        final String _tmpNoteAccountPhoto;
        if (_cursor.isNull(_cursorIndexOfNoteAccountPhoto)) {
          _tmpNoteAccountPhoto = null;
        } else {
          _tmpNoteAccountPhoto = _cursor.getString(_cursorIndexOfNoteAccountPhoto);
        }
        _result.setNoteAccountPhoto(_tmpNoteAccountPhoto);
        final int _tmpReadnoteType;
        _tmpReadnoteType = _cursor.getInt(_cursorIndexOfReadnoteType);
        _result.setReadnoteType(_tmpReadnoteType);
        final int _tmpReadnoteColor;
        _tmpReadnoteColor = _cursor.getInt(_cursorIndexOfReadnoteColor);
        _result.setReadnoteColor(_tmpReadnoteColor);
      } else {
        // No matching row gives null rather than an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on the found, not-found and exception paths alike, returning the statement to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor query(SupportSQLiteQuery sql) {
    // The caller owns the returned cursor and must close it. Unlike the other reads, this one
    // makes no suspending-transaction check and releases nothing.
    return __db.query(sql);
  }
}
