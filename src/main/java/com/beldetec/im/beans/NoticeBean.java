/*
 * Data holder for a notice delivered over IM, filled field by field through its setters or by JSON
 * mapping. Besides plain fields, it keeps the push extension as a raw JSON string in em_apns_ext
 * and parses it on demand into the nested EmApnsExtBean. The string time and the long messageTime
 * are separate fields, and no code here converts one into the other.
 */
package com.beldetec.im.beans;

import com.beldetec.android.base.utils.JsonUtil;

public class NoticeBean {

    private String action;
    /**
     * Raw JSON text, not an object; getEmApnsExtBean turns it into EmApnsExtBean.
     */
    private String em_apns_ext;
    private String title;
    private int workId;

    /**
     * Stored as a String, unlike the int ids beside it.
     */
    private String childId; //通知包含孩子信息

    /**
     * 打卡拥有
     */
    private int clockinId;
    /***
     * 0=发文通知  3评语,4评论,5回复,6@了我,7,8
     */
    private int disType;

    private String time;
    private String message;

    /**
     * Independent of the string time field; each setter updates only its own field.
     */
    private long messageTime;
    /**
     * 试卷定向批改
     */

    private int examInfoId;

    public int getExamInfoId() {
        return examInfoId;
    }

    public void setExamInfoId(int examInfoId) {
        this.examInfoId = examInfoId;
    }

    /**
     * An int id like workId and clockinId, so 0 is the value when it is never set.
     */
    private int noticeId;

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }


    public int getClockinId() {
        return clockinId;
    }

    public void setClockinId(int clockinId) {
        this.clockinId = clockinId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getEm_apns_ext() {
        return em_apns_ext;
    }

    public void setEm_apns_ext(String em_apns_ext) {
        this.em_apns_ext = em_apns_ext;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWorkId() {
        return workId;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }


    /**
     * Re-parses em_apns_ext through JsonUtil on every call rather than caching, so a later
     * setEm_apns_ext is reflected immediately. What comes back for a null or malformed string
     * depends on JsonUtil.strToModel.
     */
    public EmApnsExtBean getEmApnsExtBean() {
        return JsonUtil.Companion.strToModel(em_apns_ext, EmApnsExtBean.class);
    }


    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getDisType() {
        return disType;
    }

    public void setDisType(int disType) {
        this.disType = disType;
    }

    /**
     * Target shape for em_apns_ext; its field names must match the JSON keys em_push_content and
     * em_push_name for the mapping to fill them.
     */
    public static class EmApnsExtBean {

        private String em_push_content;
        private String em_push_name;

        public String getEm_push_content() {
            return em_push_content;
        }

        public void setEm_push_content(String em_push_content) {
            this.em_push_content = em_push_content;
        }

        public String getEm_push_name() {
            return em_push_name;
        }

        public void setEm_push_name(String em_push_name) {
            this.em_push_name = em_push_name;
        }

    }

}
