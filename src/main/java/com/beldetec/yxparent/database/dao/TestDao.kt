/*
 * Room DAO returning every test_bean row as TestBean objects, synchronously.
 */
package com.beldetec.yxparent.database.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface TestDao {
    @Query("SELECT * FROM test_bean")
    fun getTestList() : List<TestBean>

}
