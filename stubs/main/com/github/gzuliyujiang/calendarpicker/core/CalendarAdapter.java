// Stand-in for CalendarPicker (com.github.gzuliyujiang.calendarpicker.core.CalendarAdapter; not served): the months of
// a CalendarView, one list item each, from the first to the last month of range(); days outside valid() cannot be
// picked; a tap picks one day (single) or the ends of a range and tells the OnDateSelectedListener. With notify(true)
// every setting redraws at once, else refresh() does.
package com.github.gzuliyujiang.calendarpicker.core;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthHolder> {

    private final List<Calendar> months = new ArrayList<>();
    private boolean notify = true;
    private boolean single;
    private FestivalProvider festivalProvider;
    private long validStart = Long.MIN_VALUE;
    private long validEnd = Long.MAX_VALUE;
    private long selectStart = -1;
    private long selectEnd = -1;
    private ColorScheme colorScheme = new ColorScheme();
    private OnDateSelectedListener listener;

    CalendarAdapter() {
        Calendar month = DateUtils.calendar(new Date());
        range(month.getTime(), month.getTime());
    }

    /** Whether each setting below redraws the calendar at once. */
    public CalendarAdapter notify(boolean notify) {
        this.notify = notify;
        return this;
    }

    /** Picks one day (true) or a range of days (false). */
    public CalendarAdapter single(boolean single) {
        this.single = single;
        return changed();
    }

    public CalendarAdapter festivalProvider(FestivalProvider provider) {
        festivalProvider = provider;
        return changed();
    }

    /** Days from start to end (inclusive) can be picked. */
    public CalendarAdapter valid(Date start, Date end) {
        validStart = DateUtils.dayStart(start);
        validEnd = DateUtils.dayStart(end);
        return changed();
    }

    /** Days from start to end (milliseconds, inclusive) are shown as selected. */
    public CalendarAdapter select(long start, long end) {
        selectStart = DateUtils.dayStart(new Date(start));
        selectEnd = DateUtils.dayStart(new Date(end));
        return changed();
    }

    /** The months from start's to end's are shown. */
    public CalendarAdapter range(Date start, Date end) {
        months.clear();
        Calendar month = DateUtils.calendar(new Date(DateUtils.dayStart(start)));
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = DateUtils.calendar(end);
        while (month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH)
                <= last.get(Calendar.YEAR) * 12 + last.get(Calendar.MONTH)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        return changed();
    }

    public CalendarAdapter setOnCalendarSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /** Redraws the calendar with the current settings. */
    public void refresh() {
        notifyDataSetChanged();
    }

    void colorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme == null ? new ColorScheme() : colorScheme;
        refresh();
    }

    private CalendarAdapter changed() {
        if (notify) {
            refresh();
        }
        return this;
    }

    boolean isValid(long day) {
        return day >= validStart && day <= validEnd;
    }

    boolean isSelected(long day) {
        if (selectStart < 0) {
            return false;
        }
        return selectEnd < 0 ? day == selectStart : day >= selectStart && day <= selectEnd;
    }

    boolean isSelectionEnd(long day) {
        return day == selectStart || day == selectEnd;
    }

    String festival(Date day) {
        return festivalProvider == null ? "" : festivalProvider.provideText(day);
    }

    ColorScheme colorScheme() {
        return colorScheme;
    }

    void onDayClick(long day) {
        if (!isValid(day)) {
            return;
        }
        if (single) {
            selectStart = day;
            selectEnd = day;
            refresh();
            if (listener != null) {
                listener.onSingleSelected(new Date(day));
            }
            return;
        }
        if (selectStart < 0 || selectEnd >= 0 || day < selectStart) {
            selectStart = day;
            selectEnd = -1;
            refresh();
            return;
        }
        selectEnd = day;
        refresh();
        if (listener != null) {
            listener.onRangeSelected(new Date(selectStart), new Date(selectEnd));
        }
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MonthView view = new MonthView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        ((MonthView) holder.itemView).bind(this, months.get(position));
    }

    static class MonthHolder extends RecyclerView.ViewHolder {

        MonthHolder(MonthView view) {
            super(view);
        }
    }
}
