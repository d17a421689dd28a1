// Stand-in for CalendarPicker (com.github.gzuliyujiang.calendarpicker.core.CalendarView; not served): a weekday header
// over a vertical list of months (see CalendarAdapter), optionally snapping one month per page.
package com.github.gzuliyujiang.calendarpicker.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CalendarView extends LinearLayout {

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private final CalendarAdapter adapter = new CalendarAdapter();
    private final RecyclerView recyclerView;
    private boolean pagerSnap;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
        for (String name : WEEK_NAMES) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.GRAY);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            header.addView(label, new LayoutParams(0, height, 1f));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public CalendarAdapter getAdapter() {
        return adapter;
    }

    /** Scrolling stops on whole months. */
    public void enablePagerSnap() {
        if (!pagerSnap) {
            pagerSnap = true;
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
        }
    }

    public void setColorScheme(ColorScheme colorScheme) {
        adapter.colorScheme(colorScheme);
    }
}
