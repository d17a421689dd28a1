/*
 * Accesses school_table rows, which are listed by schoolZone descending and marked by a selected
 * flag.
 */
package com.beldetec.apublic.databases.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.beldetec.apublic.beans.SchoolBean

/**
 * 学校表Dao
 */
@Dao
interface SchoolDao {

    @Query("SELECT * FROM school_table ORDER BY schoolZone DESC")
    fun getAll(): MutableList<SchoolBean>

    /**
     * Called with no argument, Kotlin picks this overload and looks for the selected row.
     */
    @Query("SELECT * FROM school_table WHERE selected = :isDefault")
    fun getSchoolBean(isDefault: Boolean = true): SchoolBean?

    @Query("SELECT * FROM school_table WHERE schoolId = :id")
    fun getSchoolBean(id: String): SchoolBean?

    @Insert
    fun insertAll(vararg schoolBean: SchoolBean)

    /**
     * No conflict strategy is given, so Room's default ABORT makes a duplicate key throw.
     */
    @Insert
    fun insertAll(schools: MutableList<SchoolBean>)

    @Update
    fun update(vararg schoolBean: SchoolBean)

    @Delete
    fun delete(schoolBean: SchoolBean)

}
