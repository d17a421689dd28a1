/*
 * Room access to t_book_mark lists the bookmarks for one page_uuid, sorted by page_num. It also
 * looks up a bookmark by unique_key, saves with replace, deletes, and offers a raw query path that
 * returns a Cursor.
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

import com.beldetec.apublic.beans.BookmarkEntity

@Dao
interface BookmarkDao {
    @Query(value = "SELECT * FROM t_book_mark WHERE page_uuid = :bookUuid ORDER BY page_num ASC")
    fun getBookMarkList(bookUuid: String): List<BookmarkEntity>

    /**
     * Runs SQL built by the caller, which Room does not check at compile time; the caller must
     * close the returned Cursor.
     */
    @RawQuery
    fun query(query: SupportSQLiteQuery): Cursor

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveBookMark(bookmarkEntity: BookmarkEntity)

    @Delete
    fun deleteBookMark(bookmarkEntity: BookmarkEntity)

    @Query(value = "SELECT * FROM t_book_mark WHERE unique_key = :uniqueKey")
    fun getBookMark(uniqueKey: String): BookmarkEntity?
}
