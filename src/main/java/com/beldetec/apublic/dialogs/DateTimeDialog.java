/*
 * Lets the user pick a date, or a date plus a 24-hour time, in a centered dialog and returns the
 * choice as text. newInstance puts the mode and an optional lower date bound in the arguments
 * Bundle, and init reads them back. init then recolours the picker dividers, seeds the date picker
 * with today and registers this dialog for date, time and click events. Each picker change
 * rebuilds the label from the pickers' current values, and Confirm hands that label's text to
 * OnTimePickListener.
 */
package com.beldetec.apublic.dialogs;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;

import com.beldetec.android.ui.base.dialog.BaseDialog;
import com.beldetec.apublic.R;
import com.beldetec.apublic.databinding.DialogDateTimeBinding;
import com.beldetec.apublic.utils.DateTimeUtil;

import java.lang.reflect.Field;
import java.util.Calendar;

public class DateTimeDialog extends BaseDialog<DialogDateTimeBinding> implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener, View.OnClickListener {

    /**
     * When true, the label and the delivered text carry only the date part. It is read from the
     * arguments in init.
     */
    private boolean onlyDate = false;
    /**
     * Lower bound for the date picker in epoch milliseconds. 0 means no caller bound, and init
     * then falls back to a fixed 1980-01-01 floor.
     */
    private long minDate = 0;

    /**
     * Stores both settings in the arguments Bundle rather than in fields, so that init can read
     * them back when the dialog is built.
     */
    public static DateTimeDialog newInstance(boolean onlyDate, long minDate) {
        Bundle args = new Bundle();
        args.putBoolean("onlyDate", onlyDate);
        args.putLong("minDate", minDate);
        DateTimeDialog dateTimeDialog = new DateTimeDialog();
        dateTimeDialog.setArguments(args);
        return dateTimeDialog;
    }

    /**
     * Same as the two-argument factory with minDate 0, so the 1980 floor applies.
     */
    public static DateTimeDialog newInstance(boolean onlyDate) {
        Bundle args = new Bundle();
        args.putBoolean("onlyDate", onlyDate);
        args.putLong("minDate", 0);
        DateTimeDialog dateTimeDialog = new DateTimeDialog();
        dateTimeDialog.setArguments(args);
        return dateTimeDialog;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_date_time;
    }

    @Override
    protected int gravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean isFullWidth() {
        return false;
    }

    /**
     * Receives the label text on Confirm. It may stay null, and Confirm then only closes the
     * dialog.
     */
    private OnTimePickListener timePickListener;

    public void setTimePickListener(OnTimePickListener timePickListener) {
        this.timePickListener = timePickListener;
    }

    @Override
    protected void init() {
        // getArguments is expected to be non-null, which holds when the dialog comes from one of
        // the newInstance factories.
        onlyDate = getArguments().getBoolean("onlyDate");
        minDate = getArguments().getLong("minDate");
        dataBinding.setOnlyDate(onlyDate);
        setDatePickerDividerColor((DatePicker) dataBinding.datePicker);
        initNumberPicker();
        dataBinding.timePicker.setIs24HourView(true);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // A zero minDate selects the parsed 1980 floor. Any other value is used directly as the
        // earliest selectable day.
        dataBinding.datePicker.setMinDate(minDate == 0 ? DateTimeUtil.getLongTime("1980-01-01 00:00:00") : minDate);
        // Seeds the picker with today's year, zero-based month and day. It also registers this
        // dialog as the date listener, so every change refreshes the label.
        dataBinding.datePicker.init(year, month, day, this);
        dataBinding.timePicker.setOnTimeChangedListener(this);
        // Fills the label once up front, so it shows a value before the user touches either
        // picker.
        dataBinding.tvPickTime.setText(getDateTime());
        dataBinding.setListener(this);
    }

    /**
     * Builds "yyyy-MM-dd" from the date picker, adding 1 to its zero-based month (index 2 becomes
     * "03"). It then appends " HH:mm" from the time picker unless onlyDate is set.
     */
    private String getDateTime() {
        String time = dataBinding.datePicker.getYear() + "-" + resetValue(dataBinding.datePicker.getMonth() + 1)
                + "-" + resetValue(dataBinding.datePicker.getDayOfMonth());
        String hourMin;
        // getHour and getMinute exist from API 23 on. Older releases only offer getCurrentHour and
        // getCurrentMinute, which return Integer and are unboxed for resetValue.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hourMin = resetValue(dataBinding.timePicker.getHour()) + ":" + resetValue(dataBinding.timePicker.getMinute());
        } else {
            hourMin = resetValue(dataBinding.timePicker.getCurrentHour()) + ":" + resetValue(dataBinding.timePicker.getCurrentMinute());
        }
        return onlyDate ? time : time + " " + hourMin;
    }

    /**
     * Pads to two digits: 7 gives "07", while 12 stays "12".
     */
    private String resetValue(int value) {
        if (value < 10) {
            return "0" + value;
        } else {
            return String.valueOf(value);
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        dataBinding.tvPickTime.setText(getDateTime());
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        dataBinding.tvPickTime.setText(getDateTime());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            dismiss();
            if (timePickListener != null) {
                timePickListener.onTimePick(dataBinding.tvPickTime.getText().toString());
            }
        }
    }

    /**
     * Relies on the spinner-mode hierarchy. The picker's first child is a LinearLayout whose first
     * child holds one NumberPicker per date field, and each of those gets a ColorDrawable of
     * colorPrimary.
     */
    private void setDatePickerDividerColor(DatePicker datePicker) {
        // Recolour the selection divider of each spinner through reflection
        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);
            // The fields are read from NumberPicker.class rather than from the runtime class, so
            // the private field declared on NumberPicker is found.
            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    try {
                        pf.set(picker, new ColorDrawable(ContextCompat.getColor(getContext(), R.color.colorPrimary)));
                    } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    // Only one field can carry this name, so the scan stops once it is set.
                    break;
                }
            }
        }
    }

    /**
     * The hour and minute spinners have no public ids. Their ids are therefore resolved at runtime
     * from the "android" package before both are recoloured.
     */
    private void initNumberPicker() {
        Resources systemResources = Resources.getSystem();
        int hourId = systemResources.getIdentifier("hour", "id", "android");
        int minuteId = systemResources.getIdentifier("minute", "id", "android");
        NumberPicker hourPicker = (NumberPicker) dataBinding.timePicker.findViewById(hourId);
        NumberPicker minutePicker = (NumberPicker) dataBinding.timePicker.findViewById(minuteId);
        setNumberPickerDivider(hourPicker);
        setNumberPickerDivider(minutePicker);
    }

    /**
     * Sets the private mSelectionDivider found on the picker's runtime class to a colorPrimary
     * drawable. Any lookup or access failure is ignored, and the divider keeps its default.
     */
    private void setNumberPickerDivider(NumberPicker numberPicker) {
        final int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            try {
                Field dividerField = numberPicker.getClass().getDeclaredField("mSelectionDivider");
                dividerField.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                dividerField.set(numberPicker, colorDrawable);
                // Forces a redraw so the new divider drawable shows at once.
                numberPicker.invalidate();
            } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            }
        }
    }

    /**
     * Gets the label text, "yyyy-MM-dd" or "yyyy-MM-dd HH:mm" depending on onlyDate.
     */
    public interface OnTimePickListener {
        void onTimePick(String time);
    }
}
