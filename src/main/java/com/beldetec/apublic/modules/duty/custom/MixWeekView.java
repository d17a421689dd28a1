/*
 * Draws each day cell of a week row for the haibin CalendarView library: a filled circle for the
 * selected day, a light grey circle for today when it is not selected, and, for days with a
 * scheme, a white badge with the scheme text in the top-right corner and a dot near the bottom.
 * The day number is drawn above a lunar or solar-term line. The constructor sets up the paints and
 * dp sizes, and onPreviewHook derives the circle radius from the cell size. The draw callbacks
 * then reuse those shared paints and sizes for every cell they paint.
 */
package com.beldetec.apublic.modules.duty.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class MixWeekView extends WeekView {
    private Paint mTextPaint = new Paint();
    private Paint mSolarTermTextPaint = new Paint();

    private Paint mPointPaint = new Paint();
    private Paint mCurrentDayPaint = new Paint();


    private Paint mSchemeBasicPaint = new Paint();

    /**
     * mCircleRadius is the badge radius and mRadius the radius of the selection and today circles.
     * mPadding is the inset from the cell edges, and mSchemeBaseLine is the badge text baseline
     * measured from the top padding.
     */
    private float mCircleRadius;
    private int mRadius;
    private float mPointRadius;
    private int mPadding;
    private float mSchemeBaseLine;

    public MixWeekView(Context context) {
        super(context);

        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSolarTermTextPaint.setColor(0xFF489DFF);
        mSolarTermTextPaint.setAntiAlias(true);
        mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);


        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setColor(Color.WHITE);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(Color.RED);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(0xFFEAEAEA);

        mCircleRadius = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 3);
        mPointRadius = dipToPx(context, 2);

        // Places the badge text baseline inside a circle of mCircleRadius and pushes it down by 1
        // dp. It is measured with mSchemeBasicPaint's font metrics, although the badge text itself
        // is drawn with mTextPaint.
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no day items there is nothing to lay out, so the base drawing is skipped entirely.
        if (mItems == null || mItems.size() == 0) {
            return;
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onPreviewHook() {
        // The radius is 5/11 of the smaller cell side, and the integer division happens first: a
        // 110 px side gives 110/11*5 = 50, and a 100 px side gives 9*5 = 45.
        mSolarTermTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());

        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // The dot sits three paddings above the cell bottom, which is 18 px when the padding is 6
        // px. It is white on a selected day and grey otherwise.
        if (isSelected(calendar)) {
            mPointPaint.setColor(Color.WHITE);
        } else {

            mPointPaint.setColor(Color.GRAY);
        }
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - 3 * mPadding, mPointRadius, mPointPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // The negative offset lifts the day number a sixth of the cell height above mTextBaseLine,
        // while the lunar line drops a tenth below it: a 60 px cell gives 10 px up and 6 px down.
        int top = -mItemHeight / 6;
        //绘制当前日期颜色
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, mItemHeight / 2, mRadius, mCurrentDayPaint);
        }
        //绘制事件颜色
        if (hasScheme) {
            // The badge centre is inset from the right edge by mPadding plus half a badge radius.
            // The text starts a full badge radius in, using mTextPaint's default left alignment.
            canvas.drawCircle(mItemWidth + x - mPadding - mCircleRadius / 2, mPadding + mCircleRadius, mCircleRadius, mSchemeBasicPaint);
            mTextPaint.setColor(calendar.getSchemeColor());
            canvas.drawText(calendar.getScheme(), x + mItemWidth - mPadding - mCircleRadius, mPadding + mSchemeBaseLine, mTextPaint);
        }
        //星期颜色
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            mCurMonthTextPaint.setColor(0xFF333333);
            mCurMonthLunarTextPaint.setColor(0xFFCFCFCF);
            mSchemeTextPaint.setColor(0xFF333333);
            mSchemeLunarTextPaint.setColor(0xFFCFCFCF);
            mOtherMonthTextPaint.setColor(0xFFE1E1E1);
            mOtherMonthLunarTextPaint.setColor(0xFFE1E1E1);
        } else {
            mCurMonthTextPaint.setColor(0xFF333333);
            mCurMonthLunarTextPaint.setColor(0xFFCFCFCF);
            mSchemeTextPaint.setColor(0xFF333333);
            mSchemeLunarTextPaint.setColor(0xFFCFCFCF);
            mOtherMonthTextPaint.setColor(0xFFE1E1E1);
            mOtherMonthLunarTextPaint.setColor(0xFFE1E1E1);
        }
        // Selected days use the select paints. Scheme days use the scheme or other-month paint,
        // with the solar term taking the lunar line when present. Other days try today's paints
        // first, then the solar term, then month membership.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10,
                    !TextUtils.isEmpty(calendar.getSolarTerm()) ? mSolarTermTextPaint : mSchemeLunarTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            !TextUtils.isEmpty(calendar.getSolarTerm()) ? mSolarTermTextPaint :
                                    calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }

    private static int dipToPx(Context context, float dpValue){
        // Rounds half up by adding 0.5 before truncating: 7 dp at density 1.5 gives 10.5 + 0.5, so
        // 11 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5f);
    }
}
