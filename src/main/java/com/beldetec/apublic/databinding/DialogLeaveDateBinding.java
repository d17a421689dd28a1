/*
 * Holds the views of the leave-date dialog, a CalendarView for the date, an OptionWheelLayout for
 * the time and three text views, together with two bindable values: isDate, which chooses the
 * visible picker, and a click listener. The setters are abstract, so the concrete subclass flags
 * and applies each change; the getters just return the stored fields. Static inflate and bind
 * helpers load or attach to R.layout.dialog_leave_date and pass DataBindingUtil's default
 * component when none is given.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.github.gzuliyujiang.calendarpicker.core.CalendarView;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

/**
 * Leave date picker: tabs for date and time, a month calendar or a time list, and confirm.
 */
public abstract class DialogLeaveDateBinding extends ViewDataBinding {
    @NonNull
    public final CalendarView datePicker;
    @NonNull
    public final OptionWheelLayout timePicker;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvPickDate;
    @NonNull
    public final TextView tvPickTime;
    /**
     * A new binding starts with false, so until setIsDate(true) is called the first pass shows the
     * time picker and selects tvPickTime.
     */
    @Bindable
    protected boolean mIsDate;
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The two picker types come from the calendarpicker and wheelpicker libraries, and the
     * subclass casts its mapped views to exactly these types, so changing either widget in the
     * layout means changing both classes.
     */
    protected DialogLeaveDateBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView datePicker, OptionWheelLayout timePicker, TextView tvConfirm, TextView tvPickDate, TextView tvPickTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.timePicker = timePicker;
        this.tvConfirm = tvConfirm;
        this.tvPickDate = tvPickDate;
        this.tvPickTime = tvPickTime;
    }

    /**
     * Implementations must write mIsDate, because getIsDate reads that field directly.
     */
    public abstract void setIsDate(boolean isDate);

    public boolean getIsDate() {
        return mIsDate;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static DialogLeaveDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLeaveDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLeaveDateBinding>inflateInternal(inflater, R.layout.dialog_leave_date, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLeaveDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLeaveDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogLeaveDateBinding>inflateInternal(inflater, R.layout.dialog_leave_date, null, false, component);
    }

    public static DialogLeaveDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLeaveDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLeaveDateBinding)bind(component, view, R.layout.dialog_leave_date);
    }
}
