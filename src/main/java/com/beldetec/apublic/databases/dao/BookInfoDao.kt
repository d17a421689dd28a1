/*
 * Keeps each user's saved books in book_info, looked up by userId plus bookId; saving a book whose
 * key already exists replaces the stored row.
 */
package com.beldetec.apublic.databases.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.beldetec.apublic.beans.BookInfoBean

@Dao
interface BookInfoDao {
    @Query("select * from book_info where userId = :userId order by time desc")
    fun getUserBookList(userId: String): MutableList<BookInfoBean>

    /**
     * limit 1 returns null when the user has no such book.
     */
    @Query("select * from book_info where userId = :userId and bookId = :bookId limit 1")
    fun getUserBook(userId: String, bookId: String): BookInfoBean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUserBook(bookInfoBean: BookInfoBean)

    @Delete
    fun deleteUserBook(bookInfoBean: BookInfoBean)

}
