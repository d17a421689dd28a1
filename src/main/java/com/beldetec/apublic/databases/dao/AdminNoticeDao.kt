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
     * REPLACE removes any row with the same primary key before inserting, so re-saving a notice
     * overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAdminNotice(adminNoticeBean: AdminNoticeBean)

    @Query("select * from admin_notice where userId = :userId order by dateTime desc")
    fun getNoticeAllList(userId: String): MutableList<AdminNoticeBean>

    /**
     * Substring match on title or content. An empty pushTitle gives '%%', which matches every
     * non-null title. A % or _ in the input acts as a wildcard.
     */
    @Query("select * from admin_notice where userId = :userId and ( pushTitle like '%'||:pushTitle||'%' or pushContent like '%'||:pushTitle||'%' ) order by dateTime desc")
    fun searchNoticeList(userId: String, pushTitle:String?): MutableList<AdminNoticeBean>

    @Query("select * from admin_notice where userId = :userId and action = :action order by dateTime desc")
    fun getNoticeByAction(userId: String, action: String): MutableList<AdminNoticeBean>

    /**
     * That child's notices plus those for no child (school-wide ones).
     */
    @Query("select * from admin_notice where userId = :userId and ( childId is null or childId = :childId ) order by dateTime desc")
    fun getParentNoticeAllList(userId: String, childId: String?): MutableList<AdminNoticeBean>

    /**
     * That child's notices of the action plus those for no child; 缴费提醒 rows are left out, rows
     * with a null pushTitle are kept.
     */
    @Query("select * from admin_notice where userId = :userId and ( childId = :childId or childId is null ) and action = :action and (pushTitle is null or pushTitle != '缴费提醒') order by dateTime desc")
    fun getParentNoticeByAction(userId: String, action: String, childId: String? = null): MutableList<AdminNoticeBean>

    @Delete
    fun deleteNotice(adminNoticeBean: AdminNoticeBean)

    /**
     * Applies to every row, whatever its userId.
     */
    @Query("update admin_notice set isRead = 1 where isRead = 0")
    fun updateNoticeAllRead()

    /**
     * Counts across all users.
     */
    @Query("select count(isRead) from admin_notice where isRead = 0")
    fun getUnReadCount(): Int

    @Query("select count(isRead) from admin_notice where action = :action and isRead = 0")
    fun getUnReadWorkCount(action: String): Int

    /**
     * Returns null when no notice has this pushId.
     */
    @Query("select * from admin_notice where _id = :messageId")
    fun getNoticeById(messageId: String): AdminNoticeBean?
}
