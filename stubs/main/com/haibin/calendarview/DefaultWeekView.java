// Part of the stand-in for haibin CalendarView (com.haibin.calendarview; not served): the row used when no week_view
// class is named: a disc behind the selected day, a dot of the scheme colour under a marked day, day number and lunar text.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

final class DefaultWeekView extends WeekView {

    private float radius;

    DefaultWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        radius = Math.min(mItemWidth, mItemHeight) * 0.4f;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, radius, mSelectedPaint);
        return true;
    }

    /**
     * Only a small dot in the scheme colour is drawn here, without the scheme text, whereas the
     * library's DefaultWeekView draws a circle in the cell's top corner and writes the scheme text
     * in it.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight - radius / 4f, radius / 8f, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2f;
        float dayY = mTextBaseLine - mItemHeight / 6f;
        float lunarY = mTextBaseLine + mItemHeight / 10f;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, dayY, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, lunarY, mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, dayY,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, lunarY,
                    calendar.isCurrentMonth() ? mSchemeLunarTextPaint : mOtherMonthLunarTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, dayY, calendar.isCurrentDay() ? mCurDayTextPaint
                    : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, lunarY, calendar.isCurrentDay() ? mCurDayLunarTextPaint
                    : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }
}
