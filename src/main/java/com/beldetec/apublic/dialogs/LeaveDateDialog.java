/*
 * Full-width bottom dialog for choosing one day inside a six-month window plus one of two fixed
 * period options, returned as two strings. newInstance stores the window start, and init shows
 * that day in the date label, sets up the calendar adapter and fills the option picker. Tapping
 * the date or time label switches the visible picker through the binding's isDate flag. Confirm
 * passes the date label, converted by DateTimeUtil.dateToDate, and the time label to
 * OnTimePickListener.
 */
package com.beldetec.apublic.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.beldetec.android.ui.base.dialog.BaseDialog;
import com.beldetec.apublic.R;
import com.beldetec.apublic.databinding.DialogLeaveDateBinding;
import com.beldetec.apublic.utils.DateTimeUtil;
import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.github.gzuliyujiang.calendarpicker.core.FestivalProvider;
import com.github.gzuliyujiang.calendarpicker.core.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LeaveDateDialog extends BaseDialog<DialogLeaveDateBinding> implements View.OnClickListener {

    /**
     * May stay null, in which case Confirm only dismisses.
     */
    private OnTimePickListener timePickListener;

    /**
     * date is the epoch-millisecond start of the selectable window. 0 means start from the current
     * time.
     */
    public static LeaveDateDialog newInstance(long date) {
        Bundle args = new Bundle();
        args.putLong("minDate", date);
        LeaveDateDialog dateTimeDialog = new LeaveDateDialog();
        dateTimeDialog.setArguments(args);
        return dateTimeDialog;
    }

    /**
     * Equivalent to newInstance(0): the window starts now.
     */
    public static LeaveDateDialog newInstance() {
        Bundle args = new Bundle();
        args.putLong("minDate", 0);
        LeaveDateDialog dateTimeDialog = new LeaveDateDialog();
        dateTimeDialog.setArguments(args);
        return dateTimeDialog;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_leave_date;
    }

    @Override
    protected int gravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isFullWidth() {
        return true;
    }

    public void setTimePickListener(OnTimePickListener timePickListener) {
        this.timePickListener = timePickListener;
    }

    @Override
    protected void init() {
        // The 0 sentinel is replaced by the current time both here and in initDatePicker, so the
        // label and the calendar start on the same day.
        long minDate = getArguments().getLong("minDate");
        dataBinding.setListener(this);
        // Uses a year-month-day pattern with literal separator characters. Confirm later converts
        // this exact text.
        dataBinding.tvPickDate.setText(DateTimeUtil.getTime(new Date(minDate != 0 ? minDate : System.currentTimeMillis()), "yyyy年MM月dd日"));
        initDatePicker(minDate);
        // The option picker gets two fixed entries. Choosing one copies its text into tvPickTime,
        // which Confirm delivers as the time.
        List<String> list = new ArrayList<>();
        list.add("上午");
        list.add("下午");
        dataBinding.timePicker.setData(list);
        dataBinding.timePicker.setOnOptionSelectedListener((index, item) -> dataBinding.tvPickTime.setText(item.toString()));
    }

    private void initDatePicker(long minDate) {
        // Opens with the calendar visible rather than the option picker.
        dataBinding.setIsDate(true);
        Date now = new Date(minDate != 0 ? minDate : System.currentTimeMillis());
        Calendar next = DateUtils.calendar(now);
        // Calendar.add keeps the day of month but clamps it to the target month's length. A start
        // on 31 August therefore ends on the last day of February.
        next.add(Calendar.MONTH, 6);
        Date nextDate = next.getTime();
        dataBinding.datePicker.enablePagerSnap();
        // Configures single-day selection, date labels and the same start-to-end span for both the
        // valid and the displayed range, and preselects the start day. The refresh() call below
        // redraws with these settings.
        dataBinding.datePicker.getAdapter().notify(false)
                .single(true)
                .festivalProvider(new MyFestivalProvider())
                .valid(now, nextDate)
                .select(now.getTime(), now.getTime())
                .range(now, nextDate)
                .setOnCalendarSelectedListener(new OnDateSelectedListener() {
                    @Override
                    public void onSingleSelected(Date date) {
                        // Uses the same pattern as init, so the text Confirm converts keeps one
                        // format.
                        dataBinding.tvPickDate.setText(DateTimeUtil.getTime(date, "yyyy年MM月dd日"));
                    }

                    @Override
                    public void onRangeSelected(Date startDate, Date endDate) {

                    }
                });
        dataBinding.datePicker.getAdapter().refresh();
        // Colours are ARGB ints, with alpha 0xFF meaning opaque.
        dataBinding.datePicker.setColorScheme(new ColorScheme()
                .daySelectBackgroundColor(0xFF2196F3)
                .dayStressTextColor(0xFF2196F3));
    }

    @Override
    public void onClick(View v) {
        // The three checks are independent, but a view id matches at most one. Confirm closes
        // before notifying, while the two labels only toggle which picker is visible.
        int id = v.getId();
        if (id == R.id.tvConfirm) {
            dismiss();
            if (timePickListener != null) {
                timePickListener.onTimePick(DateTimeUtil.dateToDate(dataBinding.tvPickDate.getText().toString()), dataBinding.tvPickTime.getText().toString());
            }
        }

        if (id == R.id.tvPickTime) {
            dataBinding.setIsDate(false);
        }

        if (id == R.id.tvPickDate) {
            dataBinding.setIsDate(true);
        }
    }

    /**
     * Maps a date's zero-padded month and day ("0910" is 10 September) to a fixed label. Any other
     * day yields an empty string, so it gets no label.
     */
    private static class MyFestivalProvider implements FestivalProvider {

        @Override
        public String provideText(Date date) {
            switch (new SimpleDateFormat("MMdd", Locale.PRC).format(date)) {
                case "0101":
                    return "元旦";
                case "0214":
                    return "情人节";
                case "0308":
                    return "妇女节";
                case "0312":
                    return "植树节";
                case "0401":
                    return "愚人节";
                case "0501":
                    return "劳动节";
                case "0504":
                    return "青年节";
                case "0601":
                    return "儿童节";
                case "0701":
                    return "建党";
                case "0801":
                    return "建军节";
                case "0910":
                    return "教师节";
                case "1001":
                    return "国庆节";
                case "1111":
                    return "光棍节";
                case "1225":
                    return "圣诞节";
                default:
                    return "";
            }
        }

    }


    /**
     * date is the dateToDate result for the date label, and time is whatever text tvPickTime
     * holds.
     */
    public interface OnTimePickListener {
        void onTimePick(String date, String time);
    }
}
