/*
 * Parses date strings as UTC and formats the current time, building a new SimpleDateFormat on each
 * call.
 */
package com.braravik.reader.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * describe :日期和时间处理类
 */

public class DateTimeUtils {

    /**
     * Pattern for a 24-hour clock showing only hours and minutes.
     */
    public final static String FORMAT_TIME = "HH:mm";


    /**
     * 将UTC格式时间转换为long
     *
     * @param pattern 时间格式化样式，如yyyy-MM-dd HH:mm:ss
     * @param str     日期字符串
     * @return 日期的毫秒数
     */
    public static long string2long(String pattern, String str) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Stays 0 if parsing throws a ParseException, so callers cannot tell a failed parse from
        // the epoch.
        long date = 0L;
        try {
            // The text is read as UTC, while getNowDate formats in the device's default zone.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = format.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 获取当前格式化时间
     *
     * @param pattern 时间格式化样式，如yyyy-MM-dd HH:mm:ss
     * @return 当前格式化后时间
     */
    public static String getNowDate(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date());
    }
}
