package com.beldetec.android.base.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Dates are "yyyy-MM-dd", times "yyyy-MM-dd HH:mm:ss"; unparseable input reads as 0.
 */
public class DateFormatUtil {
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** Today as yyyy-MM-dd. */
    public static String getToday() {
        return format(DATE, System.currentTimeMillis());
    }

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String getToday1() {
        return format(DATE_TIME, System.currentTimeMillis());
    }

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String getNewDate() {
        return format(DATE_TIME, System.currentTimeMillis());
    }

    /**
     * Millis of a "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" text (a date alone is its midnight); 0 when
     * empty or unparseable.
     */
    public static long getDateLong(String date) {
        long time = date2TimeStamp(DATE_TIME, date);
        return time != 0 ? time : date2TimeStamp(DATE, date);
    }

    public static String longToDate(long time) {
        return format(DATE, time);
    }

    public static String longToDate1(long time) {
        return format(DATE_TIME, time);
    }

    /** Millis of date read with pattern; 0 when empty or unparseable. */
    public static long date2TimeStamp(String pattern, String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** e.g. "05月01日". */
    public static String getDateMmDd(long time) {
        return format("MM月dd日", time);
    }

    /** The date part of a time text; the text itself when it is not a date. */
    public static String dateParse(String date) {
        long time = getDateLong(date);
        if (time == 0) {
            return date == null ? "" : date;
        }
        return format(DATE, time);
    }

    /** True when the time (or date) lies before now; false when empty or unparseable. */
    public static boolean isPastDate(String date) {
        long time = getDateLong(date);
        return time != 0 && time < System.currentTimeMillis();
    }

    /** Seconds as mm:ss, or HH:mm:ss from one hour on. */
    public static String secondToTime(int second) {
        int hours = second / 3600;
        int minutes = second % 3600 / 60;
        int seconds = second % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /** "今天", "昨天", or the date (yyyy-MM-dd) for other days; the text itself when not a date. */
    public static String getTimeFormatText(String date) {
        long time = getDateLong(date);
        if (time == 0) {
            return date == null ? "" : date;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long start = today.getTimeInMillis();
        if (time >= start && time < start + DAY_MS) {
            return "今天";
        }
        if (time >= start - DAY_MS && time < start) {
            return "昨天";
        }
        return format(DATE, time);
    }
}
