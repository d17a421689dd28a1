// Stand-in for haibin CalendarView (com.haibin.calendarview.CalendarLayout; not served): a vertical layout holding a
// CalendarView and the content below it; expand() shows the calendar's whole month, shrink() only the selected week.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private CalendarView calendarView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                return (CalendarView) getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the calendar shows its whole month. */
    public boolean isExpand() {
        CalendarView calendarView = calendarView();
        return calendarView == null || !calendarView.isWeekMode();
    }

    /** Shows the whole month; false when it already did. */
    public boolean expand() {
        CalendarView calendarView = calendarView();
        if (calendarView == null || !calendarView.isWeekMode()) {
            return false;
        }
        calendarView.setWeekMode(false);
        return true;
    }

    /** Shows only the selected week; false when it already did. */
    public boolean shrink() {
        CalendarView calendarView = calendarView();
        if (calendarView == null || calendarView.isWeekMode()) {
            return false;
        }
        calendarView.setWeekMode(true);
        return true;
    }
}
