/*
 * Room access to t_book_user, which holds book rows keyed by user. It can list a user's books,
 * fetch one by user and book id, save with replace-on-conflict, or delete by entity.
 */
package com.beldetec.yxparent.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.beldetec.apublic.beans.BookInfoBean

@Dao
interface BookInfoDao {
    @Query(value = "select * from t_book_user where user_id=:userId")
    fun getUserBookList(userId: String):List<BookInfoBean>

    /**
     * Returns null when that user has no row for the book.
     */
    @Query(value = "select * from t_book_user where user_id=:userId and book_id =:bookId")
    fun getUserBook(userId: String,bookId: String):BookInfoBean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUserBook(bookInfoBean: BookInfoBean)

    @Delete
    fun deleteUserBook(bookInfoBean: BookInfoBean)
}
