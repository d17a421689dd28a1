/*
 * Groups string, int and float constants used across the app, with nested interfaces sorting them
 * by topic. It extends EaseConstant, so any class that implements Constant also sees that
 * interface's constants without qualification. Every field is implicitly public static final.
 */
package com.beldetec.apublic;

import com.hyphenate.easeui.EaseConstant;

public interface Constant extends EaseConstant {

    String epub = "epub";
    String pdf = "pdf";
    String txt = "txt";

    String USER_URL = "http://admin-portal.example/webh5/userAgr.html";//用户协议
    String WX_APP_ID_PARENT = "YOUR_WX_APP_ID_PARENT";
    String WX_APP_ID_TEACHER = "YOUR_WX_APP_ID_TEACHER";

    String POLICY_URL_Student = "https://school-portal.example/webh5/pa/studentPA.html";
    String POLICY_URL_TEACHER = "https://school-portal.example/webh5/pa/teacherPA.html";
    String POLICY_URL_Parent = "https://school-portal.example/webh5/pa/parentPA.html";

    String POLICY_URL_Library = "https://school-portal.example/webh5/privacysAYunX.html";

    /**
     * The two negative codes, SNAP and NONE, lie outside the consecutive 0 to 4 run taken by the
     * other five.
     */
    interface ReaderType {
        int SNAP = -1;
        int NONE = -2;
        int CATALOG = 0;
        int PROGRESS = 1;
        int BRIGHTNESS = 2;
        int SETTINGS = 3;
        int HORIZONTAL_SETTINGS = 4;
    }

    /**
     * Line-spacing factors rise from 1.0 to 1.6, and ORIGINAL at 1.1 sits between TIGHT and
     * NORMAL.
     */
    interface ReaderLineSpace {
        float LINE_SPACING_TIGHT_SIZE = 1.0f;
        float LINE_SPACING_ORIGINAL_SIZE = 1.1f;
        float LINE_SPACING_NORMAL_SIZE = 1.2f;
        float LINE_SPACING_LOOSE_SIZE = 1.6f;
    }

    interface ClockType {
        int TEXT = 1;//文字
        int NUM = 2;//数值
        int SELECT_SINGLE = 3;//单选
        int SELECT_MUL = 4;//多选
        int DATE = 5;//日期选择
        int TIME = 6;//时间选择
        int IMAGE = 7;//图片上传
        int VIDEO = 8;//文件上传
        int TIMERANGE = 9;//时间段选择
    }

    interface KeRedChannelType {
        int TEXT = 1;//文字
        int TEXTANDPIC = 2;//图文
        int VIDEO = 3;//视频
    }

    /**
     * Of the eleven message types, only COMMUNICATION lacks the notice2 prefix that the other ten
     * share.
     */
    interface MessageType {
        String COMMUNICATION = "message";//聊天消息
        String WORK = "notice2studentWork";//作业
        String ANNOUNCEMENT = "notice2notice";//通知
        String FORM = "notice2Form";//表单
        String POINT = "notice2points";//积分

        String ATTENDANCE = "notice2attendance";//考勤
        String DAILY = "notice2evalution";//日常
        String COURSE = "notice2Course";//课程
        String REWARD = "notice2Reward";//奖惩
        String SCORE = "notice2examInfo";
        String PUNCH = "notice2clockin";// 打卡
    }

    interface AchievementType {
        /**
         * The success code is the string "200", so it must be compared with equals rather than
         * against an int.
         */
        String CODE_SUCCESS = "200";
    }
}
