/*
 * Week header for the calendar view: it inflates a row of day labels on a white background,
 * highlights the label for the selected date and relabels every cell when the week's start value
 * changes.
 */
package com.beldetec.apublic.modules.duty.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.beldetec.apublic.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

public class MixWeekBar extends WeekBar {
    private int mPreSelectedIndex;
    public MixWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {

        // The cell marked last time is cleared before the new one is marked, and its index is kept
        // for the next call; the index starts at 0.
        getChildAt(mPreSelectedIndex).setSelected(false);
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);

        mPreSelectedIndex = index;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        for (int i = 0; i < this.getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setText(getWeekString(i, weekStart));
        }
    }
    private String getWeekString(int index, int weekStart){
        int type = 6;
        String[] strings = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        // Needs an array of at least seven labels. weekStart 1 uses it in order; 2 shifts it left
        // and wraps entry 0 to cell 6; other values shift it right and put entry 6 first. For
        // example, weekStart 2 puts strings[1] in cell 0.
        if (weekStart == 1){
            return strings[index];
        }else if (weekStart == 2){
            return index == 6 ? strings[0]:strings[index+1];
        }else {
            return index==0 ? strings[type] : strings[index - 1];
        }
    }
}
