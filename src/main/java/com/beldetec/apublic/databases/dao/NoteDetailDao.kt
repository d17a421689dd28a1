/*
 * Stores note details per user and book. Every typed read filters on status, which defaults to 2
 * when the caller omits it.
 */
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
     * Raw SQL escape hatch; the caller must close the returned Cursor.
     */
    @RawQuery
    fun query(query: SupportSQLiteQuery): Cursor

    @Query("select * from note_detail where userId = :userId and bookId = :bookId and status = :status order by time desc")
    fun getNoteListByBookId(bookId: String, userId: String, status: Int = 2): MutableList<NoteDetailEntity>

    /**
     * Looks up by id and status only, so a note with that id but another status returns null.
     */
    @Query("select * from note_detail where id = :noteId and  status = :status limit 1")
    fun getNoteById(noteId: String, status: Int = 2): NoteDetailEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveNote(noteDetailEntity: NoteDetailEntity)

    @Delete
    fun deleteNote(note: NoteDetailEntity)

}
