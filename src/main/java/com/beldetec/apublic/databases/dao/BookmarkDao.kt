/*
 * Stores bookmarks per book, found by bookUuid for lists and by uniqueKey for single lookups, and
 * exposes a raw query for anything else.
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
import com.beldetec.apublic.beans.BookmarkEntity

@Dao
interface BookmarkDao {
    /**
     * Returns an open Cursor for SQL the caller builds; the caller must close it.
     */
    @RawQuery
    fun query(query: SupportSQLiteQuery): Cursor

    /**
     * Sorted by itemType first, then by pageNum within each type.
     */
    @Query("select * from bookmark where bookUuid = :bookUuid order by itemType,pageNum")
    fun getBookMarkList(bookUuid: String): MutableList<BookmarkEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveBookMark(bookmarkEntity: BookmarkEntity)

    @Delete
    fun deleteBookMark(bookmarkEntity: BookmarkEntity)

    @Query("select * from bookmark where uniqueKey = :uniqueKey limit 1")
    fun getBookMark(uniqueKey:String): BookmarkEntity?
}
