// Part of the stand-in for haibin CalendarView (com.haibin.calendarview; not served): the lunar text and solar term of
// a day. Lunar dates come from the platform's Chinese calendar (ICU, Android 7+); solar terms from the sun's apparent
// longitude (low-precision solar formula), reckoned in China time.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;
import android.icu.util.TimeZone;
import android.os.Build;

final class LunarUtil {

    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /** Solar terms by the sun's apparent longitude, 0° (春分) onwards in steps of 15°. */
    private static final String[] TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露",
            "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰"};

    private LunarUtil() {
    }

    static void fill(Calendar calendar) {
        String term = solarTerm(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        calendar.setSolarTerm(term);
        calendar.setLunar(term.isEmpty() ? lunarText(calendar.getYear(), calendar.getMonth(), calendar.getDay()) : term);
    }

    private static String lunarText(int year, int month, int day) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "";
        }
        ChineseCalendar chinese = new ChineseCalendar(TimeZone.getTimeZone("Asia/Shanghai"));
        java.util.Calendar gregorian = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        gregorian.clear();
        gregorian.set(year, month - 1, day, 12, 0);
        chinese.setTimeInMillis(gregorian.getTimeInMillis());
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            String name = MONTHS[chinese.get(ChineseCalendar.MONTH)];
            return chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" + name : name;
        }
        if (lunarDay == 10) {
            return "初十";
        }
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay == 30) {
            return "三十";
        }
        return DAY_TENS[lunarDay / 10] + DIGITS[lunarDay % 10 - 1];
    }

    /** The solar term whose longitude the sun reaches during this day (China time), else "". */
    private static String solarTerm(int year, int month, int day) {
        java.util.Calendar utc = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month - 1, day, 0, 0);
        // Midnight in China (UTC+8) is 16:00 UTC of the day before.
        double start = julianDay(utc.getTimeInMillis()) - 8.0 / 24.0;
        int before = (int) Math.floor(sunLongitude(start) / 15.0);
        int after = (int) Math.floor(sunLongitude(start + 1.0) / 15.0);
        return before == after ? "" : TERMS[after % 24];
    }

    private static double julianDay(long millis) {
        return millis / 86400000.0 + 2440587.5;
    }

    /** Apparent ecliptic longitude of the sun in degrees (0..360) at Julian day jd. */
    private static double sunLongitude(double jd) {
        double t = (jd - 2451545.0) / 36525.0;
        double l0 = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double m = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double c = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(m)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * m) + 0.000289 * Math.sin(3 * m);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double apparent = l0 + c - 0.00569 - 0.00478 * Math.sin(omega);
        return ((apparent % 360.0) + 360.0) % 360.0;
    }
}
