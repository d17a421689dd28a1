/*
 * Room data access for the t_admin_notice table covers lists, filters by child or action, title
 * search, lookup by id, unread counts, and insert, delete and mark-read writes. Every list and
 * search query keeps only rows with notice_type 0, and the list queries return the newest
 * triggered_date first. Room binds arguments by name, not by position.
 */
package com.beldetec.yxparent.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.beldetec.apublic.beans.AdminNoticeBean

@Dao
interface AdminNoticeDao {
    @Query(value = "SELECT * FROM t_admin_notice WHERE user_id = :userId AND notice_type = 0 ORDER BY triggered_date DESC")
    fun getNoticeAllList(userId: String): List<AdminNoticeBean>

    @Query(value = "SELECT * FROM t_admin_notice WHERE user_id = :userId AND child_user_id = :childId AND notice_type = 0 ORDER BY triggered_date DESC")
    fun getParentNoticeAllList(userId: String, childId: String): List<AdminNoticeBean>

    @Query(value = "SELECT * FROM t_admin_notice WHERE user_id = :userId AND notice_type = 0 AND action in (:action) ORDER BY triggered_date DESC")
    fun getNoticeByAction(userId: String, action: String): List<AdminNoticeBean>

    /**
     * The childId argument fills :childId wherever it sits in the parameter list; a null childId
     * makes child_user_id = NULL, which matches no row.
     */
    @Query(value = "SELECT * FROM t_admin_notice WHERE user_id = :userId AND child_user_id = :childId AND notice_type = 0 AND action = :action ORDER BY triggered_date DESC")
    fun getParentNoticeByAction(userId: String, action: String, childId: String? = null): List<AdminNoticeBean>

    /**
     * With REPLACE, a row that clashes on the primary key or a unique value is deleted, and this
     * one is inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAdminNotice(adminNoticeBean: AdminNoticeBean)

    @Delete
    fun deleteNotice(adminNoticeBean: AdminNoticeBean)

    /**
     * Sets unread to 0 on every row in the table, whatever its user.
     */
    @Query(value = "UPDATE t_admin_notice SET unread = 0")
    fun updateNoticeAllRead()

    /**
     * pushTitle is bound as given, so callers must add % wildcards for a substring match. At most
     * 20 rows come back, in no set order.
     */
    @Query(value = "SELECT * FROM t_admin_notice WHERE user_id = :userId AND notice_type = 0 AND push_title LIKE :pushTitle LIMIT 20")
    fun searchNoticeList(userId: String, pushTitle: String): List<AdminNoticeBean>

    @Query(value = "SELECT * FROM t_admin_notice WHERE id = :messageId")
    fun getNoticeById(messageId: String): AdminNoticeBean?

    @Query(value = "SELECT count(*) FROM t_admin_notice WHERE unread = 1")
    fun getUnReadCount(): Int

    /**
     * Counts unread rows with this action across all users.
     */
    @Query(value = "SELECT count(*) FROM t_admin_notice WHERE action=:action AND unread = 1")
    fun getUnReadWorkCount(action: String): Int
}
