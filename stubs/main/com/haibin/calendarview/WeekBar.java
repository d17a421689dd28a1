// Stand-in for haibin CalendarView (com.haibin.calendarview.WeekBar; not served): the row of weekday names above the
// days. The plain WeekBar builds seven labels itself; a subclass (named by the CalendarView's week_bar_view attribute)
// brings its own children and overrides onDateSelected / onWeekStartChange.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekBar extends LinearLayout {

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        if (getClass() == WeekBar.class) {
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
            for (int i = 0; i < 7; i++) {
                TextView label = new TextView(context);
                label.setGravity(Gravity.CENTER);
                label.setTextColor(Color.DKGRAY);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                addView(label, new LayoutParams(0, height, 1f));
            }
        }
    }

    /** Called when a day is selected (isClick: by a tap); the plain bar marks that day's weekday label as selected. */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        int index = getViewIndexByCalendar(calendar, weekStart);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    /** Called with the first day of the week (1 Sunday, 2 Monday, 7 Saturday); the plain bar writes the names in that order. */
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setText(WEEK_NAMES[(i + CalendarView.weekdayOfStart(weekStart)) % 7]);
            }
        }
    }

    /** Position of calendar's weekday in a bar whose weeks start on weekStart. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        return (calendar.getWeek() - CalendarView.weekdayOfStart(weekStart) + 7) % 7;
    }
}
