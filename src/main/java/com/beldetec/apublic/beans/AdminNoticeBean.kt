/*
 * Room entity for notices that arrive as chat messages, keyed by message id and indexed on userId
 * plus dateTime. onReceiveMessage parses a message's ext map into a NoticeBean, convert copies
 * that into a row for the current user, and saveAdminNotice writes the row. The other companion
 * functions query, count, mark read or delete rows through the notice DAO from
 * YXPublicDatabase.getInstance(). Several of them read UserCenter.getUserId() with !!, so they
 * throw when no user id is available.
 */
package com.beldetec.apublic.beans

import android.text.TextUtils
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.beldetec.android.base.utils.DateFormatUtil
import com.beldetec.android.base.utils.JsonUtil
import com.beldetec.apublic.VideoCacheHelper
import com.beldetec.apublic.databases.YXPublicDatabase
import com.beldetec.apublic.utils.UserCenter
import com.beldetec.im.beans.NoticeBean
import com.hyphenate.chat.EMMessage

@Entity(indices = [Index(value = ["userId", "dateTime"])])
class AdminNoticeBean {
    /**
     * Holds the chat message id set by convert, so each message maps to at most one row.
     */
    @PrimaryKey
    var _id: String = ""
    var action: String = ""
    var pushContent: String = ""
    var pushTitle: String = ""
    var userId: String = ""
    var message: String? = null
    /**
     * A string made by DateFormatUtil.longToDate1 from the notice's message time, not the raw
     * milliseconds.
     */
    var dateTime = ""
    /**
     * The source field that fills this depends on action (see convert); it stays null for actions
     * that convert does not list.
     */
    var itemId: Int? = null
    var disType: Int? = null
    var isRead = false
    /**
     * convert copies this only for exam and student work actions; on parent clients,
     * onReceiveMessage first sets it on the NoticeBean from the current child.
     */
    var childId: String? = null

    companion object {
        const val NOTICE_TYPE = 1;
        const val CLASS_NOTICE_TYPE = 2;

        /**
         * The ext map is turned into JSON and parsed back as a NoticeBean, so only keys that match
         * NoticeBean fields carry over. A null ext or a null parse result saves nothing.
         */
        fun onReceiveMessage(message: EMMessage) {
            val ext = message.ext()
            val json = JsonUtil.moderToString(ext)
            ext?.let { it ->
                val saveData = JsonUtil.strToModel(json, NoticeBean::class.java)
                // Tags the notice with the selected child's id, so the child-filtered queries can
                // find it later.
                if (VideoCacheHelper.isParentClient()) {
                    saveData?.childId = UserCenter.getChildInfoBeanInfo()?.childId
                }
                saveData?.let {
                    // messageTime must be set before convert runs, because convert formats it into
                    // dateTime.
                    it.messageTime = message.msgTime
                    AdminNoticeBean.saveAdminNotice(convert(message.msgId, it))
                }
            }
        }

        /**
         * Throws NullPointerException through the !! on userId when UserCenter has no user id.
         */
        fun convert(messageId: String, noticeBean: NoticeBean): AdminNoticeBean {
            val userId = UserCenter.getUserId()
            val adminNoticeBean = AdminNoticeBean()
            adminNoticeBean._id = messageId
            adminNoticeBean.action = noticeBean.action
            adminNoticeBean.pushContent = noticeBean.emApnsExtBean.em_push_content
            adminNoticeBean.pushTitle = noticeBean.title
            adminNoticeBean.userId = userId!!
            adminNoticeBean.message = noticeBean.message
            adminNoticeBean.dateTime =
                DateFormatUtil.longToDate1(noticeBean.getMessageTime())
            // Example: notice2examInfo takes itemId from examInfoId and also copies childId.
            // Unknown actions leave itemId, disType and childId null.
            when (noticeBean.action) {
                "notice2notice" -> {
                    adminNoticeBean.itemId = noticeBean.noticeId
                    adminNoticeBean.disType = noticeBean.disType
                }
                "notice2points", "notice2evalution" -> {
                    adminNoticeBean.itemId = noticeBean.noticeId
                }
                "notice2examInfo" -> {
                    adminNoticeBean.itemId = noticeBean.examInfoId
                    adminNoticeBean.childId = noticeBean.childId
                }
                "notice2studentWork" -> {
                    adminNoticeBean.itemId = noticeBean.workId
                    adminNoticeBean.childId = noticeBean.childId
                }
                "notice2clockin" -> {
                    adminNoticeBean.itemId = noticeBean.clockinId
                }
                else -> {

                }
            }
            return adminNoticeBean
        }

        /**
         * A null or empty childId returns all of the user's notices; otherwise the parent query is
         * passed that childId.
         */
        fun getAllNotice(childId: String?): List<AdminNoticeBean> {
            val userId = UserCenter.getUserId()!!
            return if (TextUtils.isEmpty(childId)) {
                YXPublicDatabase.getInstance().adminNoticeDao().getNoticeAllList(userId)
            } else {
                YXPublicDatabase.getInstance().adminNoticeDao()
                    .getParentNoticeAllList(userId, childId)
            }
        }

        fun searchNotice(keywords: String?): List<AdminNoticeBean> {
            val userId = UserCenter.getUserId()!!
            return YXPublicDatabase.getInstance().adminNoticeDao()
                .searchNoticeList(userId, keywords)
        }

        fun getAdminNoticeByAction(action: String): List<AdminNoticeBean> {
            val userId = UserCenter.getUserId()!!
            return YXPublicDatabase.getInstance().adminNoticeDao()
                .getNoticeByAction(userId, action)
        }

        fun getParentAdminNoticeByAction(action: String, childId: String? = null): List<AdminNoticeBean> {
            val userId = UserCenter.getUserId()!!
            return YXPublicDatabase.getInstance().adminNoticeDao()
                .getParentNoticeByAction(userId, action, childId)
        }

        fun saveAdminNotice(adminNoticeBean: AdminNoticeBean) {
            YXPublicDatabase.getInstance().adminNoticeDao().saveAdminNotice(adminNoticeBean)
        }

        /**
         * Unlike the list queries above, this count passes no user id to the DAO.
         */
        fun getUnReadNoticeCount(): Int {
            return YXPublicDatabase.getInstance().adminNoticeDao().getUnReadCount()
        }

        /**
         * As with getUnReadNoticeCount, no user id is passed; only the action is given.
         */
        fun getUnReadWorkNoticeCount(action: String): Int {
            return YXPublicDatabase.getInstance().adminNoticeDao().getUnReadWorkCount(action)
        }

        fun updateNoticeAllRead() {
            YXPublicDatabase.getInstance().adminNoticeDao().updateNoticeAllRead()
        }

        /**
         * Looks the row up first and deletes only when it is found, so an unknown id does nothing.
         */
        fun deleteNotice(messageId: String) {
            val notice =
                YXPublicDatabase.getInstance().adminNoticeDao()
                    .getNoticeById(messageId)
            notice?.let {
                YXPublicDatabase.getInstance().adminNoticeDao().deleteNotice(it)
            }
        }
    }

}
