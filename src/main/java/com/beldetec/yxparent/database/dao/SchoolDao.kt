/*
 * Room access to t_school_list reads all rows, the default school, or one school by id, and
 * inserts, updates or deletes rows.
 */
package com.beldetec.yxparent.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.beldetec.apublic.beans.SchoolBean

@Dao
interface SchoolDao {
    @Query("SELECT * FROM t_school_list")
    fun getAll(): List<SchoolBean>

    /**
     * Returns one row with is_default = 1, in no set order, or null if there is none.
     */
    @Query("SELECT * FROM t_school_list WHERE is_default = 1 LIMIT 1")
    fun getSchoolBean(isDefault:Boolean=true): SchoolBean?


    @Query("SELECT * FROM t_school_list WHERE id = :id")
    fun getSchoolBean(id:String): SchoolBean?

    @Insert
    fun insertAll(vararg schoolBean: SchoolBean)


    @Insert
    fun insertAll(schools: List<SchoolBean>)

    @Update
    fun update(vararg schoolBean: SchoolBean)

    @Delete
    fun delete(schoolBean: SchoolBean)
}
