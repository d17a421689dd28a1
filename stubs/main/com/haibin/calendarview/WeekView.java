// Stand-in for haibin CalendarView (com.haibin.calendarview.WeekView; not served): draws one row of seven days; the
// CalendarView stacks six rows for a month or shows one row for a week. Subclasses (named by the CalendarView's
// week_view attribute) draw each day through the hooks, with the paints and sizes kept here; a tap selects a day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public abstract class WeekView extends View {

    protected List<Calendar> mItems = new ArrayList<>();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurMonthLunarTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthLunarTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedLunarTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeLunarTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurDayLunarTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int touchSlop;
    private CalendarView calendarView;
    private float downX;
    private float downY;

    public WeekView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        float dayText = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        float lunarText = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        // The paints get fixed colours and sizes here, and the row a fixed 56dp height, whereas
        // the library sets them from the CalendarView's attributes, such as its text colours and
        // sizes and its calendar height.
        text(mCurMonthTextPaint, dayText, 0xFF111111);
        text(mOtherMonthTextPaint, dayText, 0xFFE1E1E1);
        text(mSchemeTextPaint, dayText, 0xFF111111);
        text(mSelectTextPaint, dayText, 0xFF111111);
        text(mCurDayTextPaint, dayText, Color.RED);
        text(mCurMonthLunarTextPaint, lunarText, 0xFF979797);
        text(mOtherMonthLunarTextPaint, lunarText, 0xFFE1E1E1);
        text(mSchemeLunarTextPaint, lunarText, 0xFF979797);
        text(mSelectedLunarTextPaint, lunarText, 0xFF979797);
        text(mCurDayLunarTextPaint, lunarText, Color.RED);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFF50CFCF);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x50CFCFCF);
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    private static void text(Paint paint, float size, int color) {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size);
        paint.setColor(color);
    }

    void setup(CalendarView calendarView, List<Calendar> items) {
        this.calendarView = calendarView;
        mItems = items;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), mItemHeight);
    }

    /** Called before each row is drawn, once the item sizes are known. */
    protected abstract void onPreviewHook();

    /** Draws the selection of a day at x; returning true lets the scheme of a selected day be drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    /** Draws the mark of a day with a scheme at x; mSchemePaint carries the day's scheme colour. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    /** Draws the day number and lunar text of a day at x. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    protected boolean isSelected(Calendar calendar) {
        return calendarView != null && calendarView.isSelectedDay(calendar);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems == null || mItems.isEmpty()) {
            return;
        }
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            int x = getPaddingLeft() + i * mItemWidth;
            Calendar calendar = mItems.get(i);
            boolean selected = isSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean drawScheme = !selected || onDrawSelected(canvas, calendar, x, true);
                if (drawScheme) {
                    // A day without its own scheme colour gets this fixed colour, whereas the
                    // library uses the scheme theme colour set on the CalendarView.
                    mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : 0xFF50CFCF);
                    onDrawScheme(canvas, calendar, x);
                }
            } else if (selected) {
                onDrawSelected(canvas, calendar, x, false);
            }
            onDrawText(canvas, calendar, x, hasScheme, selected);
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
                boolean tap = Math.hypot(event.getX() - downX, event.getY() - downY) < touchSlop;
                if (tap && mItemWidth > 0 && calendarView != null && !mItems.isEmpty()) {
                    int index = (int) ((event.getX() - getPaddingLeft()) / mItemWidth);
                    calendarView.onDayClick(mItems.get(Math.max(0, Math.min(mItems.size() - 1, index))));
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
