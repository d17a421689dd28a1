/*
 * Room access to t_note_main returns the notes for one book and user, newest create_time first, or
 * one note by id. Both queries keep only rows whose status is at least the given floor, 2 by
 * default.
 */
package com.beldetec.yxparent.database.dao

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
    @Query("SELECT * FROM t_note_main WHERE book_id = :bookId AND status>= :status AND user_id =:userId ORDER BY create_time DESC")
    fun getNoteListByBookId(bookId: String, userId: String, status: Int = 2): List<NoteDetailEntity>

    /**
     * Returns null both when the id is absent and when its status is below the floor; for example,
     * status 1 with the default floor of 2.
     */
    @Query(value = "SELECT * FROM t_note_main WHERE id = :noteId AND status >= :status")
    fun getNoteById(noteId: String, status: Int = 2): NoteDetailEntity?

    @RawQuery
    fun query(query: SupportSQLiteQuery): Cursor

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveNote(noteDetailEntity: NoteDetailEntity)

    @Delete
    fun deleteNote(note: NoteDetailEntity)
}
