package com.beldetec.apublic.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text helpers. Server times come as "yyyy-MM-dd HH:mm:ss" (or a prefix of it);
 * text that does not parse is shown as it is.
 */
public class DateTimeUtil {

    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_DATE = "yyyy-MM-dd";
    public static final String PATTERN_DATE_CN = "yyyy年MM月dd日";

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private DateTimeUtil() {
    }

    /**
     * Reads the leading part of text that the pattern covers, e.g. "2024-03-05 08:30:00" with
     * "yyyy-MM-dd" gives 5 March; null when it does not match.
     */
    public static Date getDate(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" time, 0 when it does not parse.
     */
    public static long getLongTime(String dateTime) {
        Date date = getDate(dateTime, PATTERN_DATE_TIME);
        return date == null ? 0L : date.getTime();
    }

    private static String reformat(String text, String from, String to) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        Date date = getDate(text, from);
        return date == null ? text : getTime(date, to);
    }

    /**
     * "2024-03-05 08:30:00" → "2024-03-05 08:30".
     */
    public static String dateToHourTime3(String dateTime) {
        return reformat(dateTime, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm");
    }

    /**
     * "2024-03-05 08:30:00" → "2024/03/05 08:30".
     */
    public static String dateToHourTime4(String dateTime) {
        return reformat(dateTime, "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm");
    }

    /**
     * Date part: "2024-03-05 08:30:00" → "2024-03-05".
     */
    public static String formatDate(String dateTime) {
        return reformat(dateTime, PATTERN_DATE, PATTERN_DATE);
    }

    /**
     * Clock part: "2024-03-05 08:30:00" → "08:30".
     */
    public static String formatTime(String dateTime) {
        return reformat(dateTime, "yyyy-MM-dd HH:mm", "HH:mm");
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurDateStr() {
        return getTime(new Date(), PATTERN_DATE);
    }

    /**
     * Today as "yyyy年MM月dd日".
     */
    public static String getCurDateStr2() {
        return getTime(new Date(), PATTERN_DATE_CN);
    }

    /**
     * Today's weekday, "星期一" … "星期日".
     */
    public static String getCurWeekDayStr() {
        return WEEK_DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * Whether text, read with pattern, falls on today's date.
     */
    public static boolean isToday(String text, String pattern) {
        Date date = getDate(text, pattern);
        if (date == null) {
            return false;
        }
        return getTime(date, PATTERN_DATE).equals(getCurDateStr());
    }

    /**
     * "2024年03月05日" → "2024-03-05".
     */
    public static String dateToDate(String dateCn) {
        return reformat(dateCn, PATTERN_DATE_CN, PATTERN_DATE);
    }

    /**
     * "2024-03-05" → "2024年03月05日".
     */
    public static String getDateStr(String date) {
        return reformat(date, PATTERN_DATE, PATTERN_DATE_CN);
    }

    /**
     * The day before a "yyyy-MM-dd" date, as "yyyy年MM月dd日": "2024-03-01" → "2024年02月29日".
     */
    public static String getYesterdayDateStr(String date) {
        Date day = getDate(date, PATTERN_DATE);
        if (day == null) {
            return date == null ? "" : date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return getTime(calendar.getTime(), PATTERN_DATE_CN);
    }
}
