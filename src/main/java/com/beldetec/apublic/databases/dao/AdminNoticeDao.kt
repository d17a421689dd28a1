/*
 * Reads and writes the admin_notice table. List queries are scoped to one userId and return the
 * newest rows first by time, while the read-flag update and the unread counts span every row.
 */
package com.beldetec.apublic.databases.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.beldetec.apublic.beans.AdminNoticeBean

@Dao
interface AdminNoticeDao {
    /**
     * REPLACE: a notice whose primary key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAdminNotice(adminNoticeBean: AdminNoticeBean)

    @Query("select * from admin_notice where userId = :userId order by time desc")
    fun getNoticeAllList(userId: String): MutableList<AdminNoticeBean>

    /**
     * '%'||:pushTitle||'%' turns the argument into a substring match, so a title argument of 'fee'
     * matches a stored 'school fee notice'.
     */
    @Query("select * from admin_notice where userId = :userId and pushTitle like '%'||:pushTitle||'%' order by time desc")
    fun searchNoticeList(userId: String, pushTitle:String?): MutableList<AdminNoticeBean>

    @Query("select * from admin_notice where userId = :userId and action like '%'||:action||'%' order by time desc")
    fun getNoticeByAction(userId: String, action: String): MutableList<AdminNoticeBean>

    @Query("select * from admin_notice where userId = :userId and childId = :childId order by time desc")
    fun getParentNoticeAllList(userId: String, childId: String?): MutableList<AdminNoticeBean>

    /**
     * Uses the same substring match on action, but drops rows whose pushTitle is exactly '缴费提醒'. A
     * null pushTitle is kept only because of the explicit 'is null' test, since != alone yields
     * null for it.
     */
    @Query("select * from admin_notice where userId = :userId and action like '%'||:action||'%' and (pushTitle is null or pushTitle != '缴费提醒') and childId = :childId order by time desc")
    fun getParentNoticeByAction(userId: String, action: String, childId: String? = null): MutableList<AdminNoticeBean>

    @Delete
    fun deleteNotice(adminNoticeBean: AdminNoticeBean)

    @Query("update admin_notice set pushIsRead = '1'")
    fun updateNoticeAllRead()

    @Query("select count(  pushId ) from admin_notice where pushIsRead = '0'")
    fun getUnReadCount(): Int

    @Query("select count(  pushId ) from admin_notice where pushIsRead = '0' and action like '%'||:action||'%'")
    fun getUnReadWorkCount(action: String): Int

    @Query("select * from admin_notice where pushId = :messageId limit 1")
    fun getNoticeById(messageId: String): AdminNoticeBean?
}
