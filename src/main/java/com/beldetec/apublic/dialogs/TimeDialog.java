/*
 * Shows a 24-hour time picker in a centered dialog that reuses the date-time layout. It returns
 * "HH:mm", or a caller-supplied date string followed by the time. newInstance stores only the
 * mode, so the caller sets the date and the listener through setters before the dialog is shown.
 * init reads the mode, recolours the hour and minute spinners, registers for time changes and
 * fills the label; each change rebuilds the label, and Confirm delivers its text.
 */
package com.beldetec.apublic.dialogs;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;

import com.beldetec.android.ui.base.dialog.BaseDialog;
import com.beldetec.apublic.R;
import com.beldetec.apublic.databinding.DialogDateTimeBinding;

import java.lang.reflect.Field;

public class TimeDialog extends BaseDialog<DialogDateTimeBinding> implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener, View.OnClickListener {

    /**
     * When true, the label holds only "HH:mm". Otherwise date is prefixed to the time.
     */
    private boolean onlyTime = false;
    /**
     * Prefix used as-is when onlyTime is false. It is kept only in this field, not in the
     * arguments.
     */
    private String date;

    public static TimeDialog newInstance(boolean onlyTime) {
        Bundle args = new Bundle();
        TimeDialog dateTimeDialog = new TimeDialog();
        args.putBoolean("onlyTime", onlyTime);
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

    private OnTimePickListener timePickListener;

    public void setTimePickListener(OnTimePickListener timePickListener) {
        this.timePickListener = timePickListener;
    }

    @Override
    protected void init() {
        // getArguments is non-null when the dialog comes from newInstance.
        onlyTime = getArguments().getBoolean("onlyTime");
        dataBinding.setOnlyTime(onlyTime);
        dataBinding.setListener(this);
        initNumberPicker();
        dataBinding.timePicker.setIs24HourView(true);
        dataBinding.timePicker.setOnTimeChangedListener(this);
        // Builds the first label, so setDate must already have been called for the date prefix to
        // appear.
        dataBinding.tvPickTime.setText(getDateTime());
    }

    /**
     * Pads hour and minute to two digits, so 9 and 5 give "09:05". It uses getHour and getMinute
     * from API 23 on and the older getCurrentHour and getCurrentMinute below that.
     */
    private String getDateTime() {
        String hourMin;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hourMin = resetValue(dataBinding.timePicker.getHour()) + ":" + resetValue(dataBinding.timePicker.getMinute());
        } else {
            hourMin = resetValue(dataBinding.timePicker.getCurrentHour()) + ":" + resetValue(dataBinding.timePicker.getCurrentMinute());
        }
        return onlyTime ? hourMin : date + " " + hourMin;
    }

    /**
     * Takes effect on the next label rebuild, which is init or any later time change.
     */
    public void setDate(String date) {
        this.date = date;
    }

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
     * Resolves the non-public hour and minute spinner ids from the "android" package at runtime,
     * then recolours both.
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
     * Sets the private divider drawable found on the picker's runtime class to colorPrimary and
     * redraws. Failures are ignored, and the divider keeps its default.
     */
    private void setNumberPickerDivider(NumberPicker numberPicker) {
        final int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            try {
                Field dividerField = numberPicker.getClass().getDeclaredField("mSelectionDivider");
                dividerField.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                dividerField.set(numberPicker, colorDrawable);
                numberPicker.invalidate();
            } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            }
        }
    }

    /**
     * Gets "HH:mm", or the date prefix followed by "HH:mm".
     */
    public interface OnTimePickListener {
        void onTimePick(String time);
    }
}
