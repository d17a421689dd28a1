// Stand-in for haibin CalendarView (com.haibin.calendarview.CalendarView; not served): a week bar over a month of six
// week rows (or, once a CalendarLayout shrinks it, the one row of the selected week). A tap selects a day, a
// horizontal fling pages to the next or previous month (week), selecting its first day or today; days with a scheme
// are marked (with "记" when their scheme text is empty). The week bar and row classes can be named with the
// week_bar_view and week_view attributes. Weeks start on Sunday; the range is 1971-01-01 to 2055-12-31, as the
// library's defaults.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /** A day outside the calendar's range was tapped. */
        void onCalendarOutOfRange(Calendar calendar);

        /** A day was selected, by a tap (isClick) or by paging or scrolling. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnViewChangeListener {
        /** The calendar switched to the month view (true) or to the week view (false). */
        void onViewChange(boolean isMonthView);
    }

    public interface OnWeekChangeListener {
        /** The week view moved to another week, whose seven days are given. */
        void onWeekChange(List<Calendar> weekCalendars);
    }

    /** First day of the week, as the library numbers it: 1 Sunday, 2 Monday, 7 Saturday. */
    private static final int WEEK_START = 1;
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;
    private static final int ROWS = 6;
    /** Scheme text of a marked day whose own scheme text is empty (the library's default scheme_text). */
    private static final String DEFAULT_SCHEME_TEXT = "记";

    private final WeekBar weekBar;
    private final List<WeekView> rows = new ArrayList<>();
    private final GestureDetector gestures;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private java.util.Calendar selected;
    private boolean weekMode;
    private OnCalendarSelectListener calendarSelectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnViewChangeListener viewChangeListener;
    private OnWeekChangeListener weekChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        weekBar = create(attribute(attrs, "week_bar_view"), WeekBar.class, new WeekBar(context));
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        String weekViewClass = attribute(attrs, "week_view");
        for (int i = 0; i < ROWS; i++) {
            WeekView row = create(weekViewClass, WeekView.class, null);
            if (row == null) {
                row = new DefaultWeekView(context);
            }
            rows.add(row);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                page(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
        selected = today();
        weekBar.onWeekStartChange(WEEK_START);
        refresh();
        weekBar.onDateSelected(getSelectedCalendar(), WEEK_START, false);
    }

    /** Value of this view's attribute name (of the app's own attributes) in attrs, or null. */
    private String attribute(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        int id = getResources().getIdentifier(name, "attr", getContext().getPackageName());
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (id != 0 && attrs.getAttributeNameResource(i) == id) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    /** A new instance of className made with its (Context) constructor, or fallback when no class is named. */
    private <T> T create(String className, Class<T> type, T fallback) {
        if (className == null || className.isEmpty()) {
            return fallback;
        }
        try {
            return type.cast(Class.forName(className).getConstructor(Context.class).newInstance(getContext()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + className + " for CalendarView", e);
        }
    }

    /** 0 (Sunday) to 6 (Saturday): the weekday a week starting on weekStart (1 Sunday, 2 Monday, 7 Saturday) begins with. */
    static int weekdayOfStart(int weekStart) {
        return weekStart == 2 ? 1 : weekStart == 7 ? 6 : 0;
    }

    private static java.util.Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH), now.get(java.util.Calendar.DAY_OF_MONTH));
        return day;
    }

    private static java.util.Calendar date(int year, int month, int day) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        return date;
    }

    private static boolean sameDay(java.util.Calendar a, java.util.Calendar b) {
        return a.get(java.util.Calendar.YEAR) == b.get(java.util.Calendar.YEAR)
                && a.get(java.util.Calendar.DAY_OF_YEAR) == b.get(java.util.Calendar.DAY_OF_YEAR);
    }

    private static boolean inRange(java.util.Calendar date) {
        int year = date.get(java.util.Calendar.YEAR);
        return year >= MIN_YEAR && year <= MAX_YEAR;
    }

    /** First day of the week that holds date. */
    private static java.util.Calendar weekStartOf(java.util.Calendar date) {
        java.util.Calendar start = (java.util.Calendar) date.clone();
        int weekday = date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        start.add(java.util.Calendar.DAY_OF_MONTH, -((weekday - weekdayOfStart(WEEK_START) + 7) % 7));
        return start;
    }

    /** The library's Calendar for date, seen from the month shown (that of the selected day). */
    private Calendar toCalendar(java.util.Calendar date) {
        Calendar calendar = new Calendar();
        calendar.setYear(date.get(java.util.Calendar.YEAR));
        calendar.setMonth(date.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setWeek(date.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        calendar.setCurrentMonth(date.get(java.util.Calendar.YEAR) == selected.get(java.util.Calendar.YEAR)
                && date.get(java.util.Calendar.MONTH) == selected.get(java.util.Calendar.MONTH));
        calendar.setCurrentDay(sameDay(date, today()));
        LunarUtil.fill(calendar);
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.hasScheme() ? scheme.getScheme() : DEFAULT_SCHEME_TEXT);
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    private List<Calendar> week(java.util.Calendar start) {
        List<Calendar> days = new ArrayList<>();
        java.util.Calendar day = (java.util.Calendar) start.clone();
        for (int i = 0; i < 7; i++) {
            days.add(toCalendar(day));
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** Lays the rows out again: six weeks from the week of the 1st of the selected month, or the selected week alone. */
    private void refresh() {
        java.util.Calendar start;
        if (weekMode) {
            start = weekStartOf(selected);
        } else {
            java.util.Calendar first = (java.util.Calendar) selected.clone();
            first.set(java.util.Calendar.DAY_OF_MONTH, 1);
            start = weekStartOf(first);
        }
        for (int i = 0; i < rows.size(); i++) {
            WeekView row = rows.get(i);
            boolean shown = !weekMode || i == 0;
            row.setVisibility(shown ? View.VISIBLE : View.GONE);
            row.setup(this, shown ? week(start) : new ArrayList<>());
            start.add(java.util.Calendar.DAY_OF_MONTH, 7);
        }
    }

    /** Selects date, redraws and tells the listeners: week change (week view), month change, then the selection. */
    private void select(java.util.Calendar date, boolean isClick) {
        java.util.Calendar previous = selected;
        selected = date;
        refresh();
        if (weekMode && weekChangeListener != null && !sameDay(weekStartOf(previous), weekStartOf(date))) {
            weekChangeListener.onWeekChange(week(weekStartOf(date)));
        }
        if (monthChangeListener != null && (previous.get(java.util.Calendar.YEAR) != date.get(java.util.Calendar.YEAR)
                || previous.get(java.util.Calendar.MONTH) != date.get(java.util.Calendar.MONTH))) {
            monthChangeListener.onMonthChange(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1);
        }
        Calendar calendar = getSelectedCalendar();
        weekBar.onDateSelected(calendar, WEEK_START, isClick);
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    /** Moves by one month (week in the week view) forwards or backwards, selecting today there or else its first day. */
    private void page(int direction) {
        java.util.Calendar start;
        int length;
        if (weekMode) {
            start = weekStartOf(selected);
            start.add(java.util.Calendar.DAY_OF_MONTH, 7 * direction);
            length = 7;
        } else {
            start = (java.util.Calendar) selected.clone();
            start.set(java.util.Calendar.DAY_OF_MONTH, 1);
            start.add(java.util.Calendar.MONTH, direction);
            length = start.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        }
        java.util.Calendar end = (java.util.Calendar) start.clone();
        end.add(java.util.Calendar.DAY_OF_MONTH, length - 1);
        if (!inRange(start) && !inRange(end)) {
            return;
        }
        java.util.Calendar today = today();
        boolean holdsToday = !today.before(start) && !today.after(end);
        java.util.Calendar target = holdsToday ? today : inRange(start) ? start : end;
        select(target, false);
    }

    void onDayClick(Calendar calendar) {
        java.util.Calendar date = date(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        if (!inRange(date)) {
            if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        select(date, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    boolean isSelectedDay(Calendar calendar) {
        return calendar.getYear() == selected.get(java.util.Calendar.YEAR)
                && calendar.getMonth() == selected.get(java.util.Calendar.MONTH) + 1
                && calendar.getDay() == selected.get(java.util.Calendar.DAY_OF_MONTH);
    }

    boolean isWeekMode() {
        return weekMode;
    }

    /** Shows the selected week alone (true) or the whole month (false), telling the view-change listener. */
    void setWeekMode(boolean weekMode) {
        if (this.weekMode == weekMode) {
            return;
        }
        this.weekMode = weekMode;
        refresh();
        if (viewChangeListener != null) {
            viewChangeListener.onViewChange(!weekMode);
        }
    }

    public int getCurYear() {
        return today().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public Calendar getSelectedCalendar() {
        return toCalendar(selected);
    }

    /** Selects today and shows its month (week). */
    public void scrollToCurrent() {
        select(today(), false);
    }

    /** Selects the given day (month 1 to 12) and shows its month (week); a day outside the range is ignored. */
    public void scrollToCalendar(int year, int month, int day) {
        java.util.Calendar date = date(year, month, day);
        if (inRange(date)) {
            select(date, false);
        }
    }

    /** Marks the day of calendar with its scheme text and colour. */
    public void addSchemeDate(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        schemes.put(calendar.toString(), calendar);
        refresh();
    }

    /** Replaces all marks: keys are the days as yyyyMMdd, values carry the scheme text and colour. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        weekChangeListener = listener;
    }
}
