package com.beldetec.apublic.databases.dao

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.beldetec.apublic.beans.NoteDetailEntity

@Dao
interface NoteDetailDao {
    /**
     * The caller supplies the SQL and must close the returned Cursor.
     */
    @RawQuery
    fun query(query: SupportSQLiteQuery): Cursor

    /**
     * Notes whose status is not the given one; status defaults to 2 (deleted), so callers that omit
     * it get every note not deleted.
     */
    @Query("select * from note_detail where bookId = :bookId and userId = :userId and status != :status")
    fun getNoteListByBookId(bookId: String, userId: String, status: Int = 2): MutableList<NoteDetailEntity>

    /**
     * Returns null when no note has this id or the note has the given status (deleted by default).
     */
    @Query("select * from note_detail where appNoteId = :noteId and status != :status")
    fun getNoteById(noteId: String, status: Int = 2): NoteDetailEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveNote(noteDetailEntity: NoteDetailEntity)

    @Delete
    fun deleteNote(note: NoteDetailEntity)

}
