// Part of the stand-in for CalendarPicker (com.github.gzuliyujiang.calendarpicker.core; not served): one month of a
// CalendarView: its title and its days in weeks from Sunday, with festival text, the selection and the days that
// cannot be picked greyed; a tap on a day hands it to the adapter.
package com.github.gzuliyujiang.calendarpicker.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

final class MonthView extends View {

    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint notePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cell = new RectF();
    private final float titleHeight;
    private final float rowHeight;
    private final int touchSlop;
    private CalendarAdapter adapter;
    private Calendar month;
    private float downX;
    private float downY;

    MonthView(Context context) {
        super(context);
        titleHeight = dp(40);
        rowHeight = dp(48);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(sp(15));
        titlePaint.setColor(0xFF333333);
        titlePaint.setFakeBoldText(true);
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setTextSize(sp(15));
        notePaint.setTextAlign(Paint.Align.CENTER);
        notePaint.setTextSize(sp(9));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    void bind(CalendarAdapter adapter, Calendar month) {
        this.adapter = adapter;
        this.month = month;
        requestLayout();
        invalidate();
    }

    /** Blank cells before the 1st in its week (weeks start on Sunday). */
    private int leading() {
        return month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int rows() {
        return (leading() + month.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = month == null ? 0 : (int) Math.ceil(titleHeight + rows() * rowHeight);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private long dayMillis(int day) {
        Calendar date = (Calendar) month.clone();
        date.set(Calendar.DAY_OF_MONTH, day);
        return date.getTimeInMillis();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (month == null) {
            return;
        }
        ColorScheme colors = adapter.colorScheme();
        float width = getWidth() / 7f;
        canvas.drawText(String.format(Locale.ROOT, "%d年%d月", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1),
                getWidth() / 2f, titleHeight / 2f - (titlePaint.ascent() + titlePaint.descent()) / 2f, titlePaint);
        long today = DateUtils.dayStart(new Date());
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            int index = leading() + day - 1;
            float left = index % 7 * width;
            float top = titleHeight + index / 7 * rowHeight;
            long millis = dayMillis(day);
            boolean valid = adapter.isValid(millis);
            boolean selected = adapter.isSelected(millis);
            if (selected) {
                selectPaint.setColor(colors.daySelectBackgroundColor());
                selectPaint.setAlpha(adapter.isSelectionEnd(millis) ? 255 : 80);
                cell.set(left + dp(2), top + dp(2), left + width - dp(2), top + rowHeight - dp(2));
                canvas.drawRoundRect(cell, dp(4), dp(4), selectPaint);
            }
            String note = adapter.festival(new Date(millis));
            int stress = colors.dayStressTextColor();
            dayPaint.setColor(selected && adapter.isSelectionEnd(millis) ? Color.WHITE
                    : !valid ? 0xFFCCCCCC : millis == today ? stress : 0xFF333333);
            notePaint.setColor(selected && adapter.isSelectionEnd(millis) ? Color.WHITE : !valid ? 0xFFCCCCCC : stress);
            boolean hasNote = note != null && !note.isEmpty();
            float centerY = top + rowHeight / 2f;
            float dayBaseline = (hasNote ? centerY - dp(2) : centerY) - (dayPaint.ascent() + dayPaint.descent()) / 2f;
            canvas.drawText(String.valueOf(day), left + width / 2f, dayBaseline, dayPaint);
            if (hasNote) {
                canvas.drawText(note, left + width / 2f, dayBaseline + dayPaint.descent() - notePaint.ascent(), notePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (month != null && Math.hypot(event.getX() - downX, event.getY() - downY) < touchSlop
                        && event.getY() >= titleHeight) {
                    int column = Math.min(6, (int) (event.getX() / (getWidth() / 7f)));
                    int row = (int) ((event.getY() - titleHeight) / rowHeight);
                    int day = row * 7 + column - leading() + 1;
                    if (day >= 1 && day <= month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                        adapter.onDayClick(dayMillis(day));
                        performClick();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
