/*
 * Binds the dialog_date_time layout. It exposes the date and time pickers and three TextViews, and
 * it holds three bindable variables: two boolean flags and a click listener, each with an abstract
 * setter. The getters return the last stored value. Static factories inflate the layout or wrap an
 * existing view through this layout's id, using DataBindingUtil's default component when none is
 * passed.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;

/**
 * Date and time picker: the chosen value, the pickers (date only or time only on request), cancel
 * and confirm.
 */
public abstract class DialogDateTimeBinding extends ViewDataBinding {
    /**
     * Exposed so that callers can read or preset the chosen date directly.
     */
    @NonNull
    public final DatePicker datePicker;
    /**
     * Exposed so that callers can read or preset the chosen time directly.
     */
    @NonNull
    public final TimePicker timePicker;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvPickTime;
    /**
     * A primitive, so it is false until setOnlyDate is called; mOnlyTime behaves the same way.
     */
    @Bindable
    protected boolean mOnlyDate;
    @Bindable
    protected boolean mOnlyTime;
    /**
     * Null until setListener is called; getListener returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected DialogDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, DatePicker datePicker, TimePicker timePicker, TextView tvCancel, TextView tvConfirm, TextView tvPickTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.timePicker = timePicker;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvPickTime = tvPickTime;
    }

    /**
     * Abstract here; the subclass setter decides how the flag reaches the views.
     */
    public abstract void setOnlyDate(boolean onlyDate);

    public boolean getOnlyDate() {
        return mOnlyDate;
    }

    public abstract void setOnlyTime(boolean onlyTime);

    public boolean getOnlyTime() {
        return mOnlyTime;
    }

    /**
     * Abstract as well; it takes a plain View.OnClickListener rather than a single-click wrapper.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<DialogDateTimeBinding>inflateInternal(inflater, R.layout.dialog_date_time, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given; the caller attaches getRoot() itself.
        return ViewDataBinding.<DialogDateTimeBinding>inflateInternal(inflater, R.layout.dialog_date_time, null, false, component);
    }

    public static DialogDateTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout.
        return (DialogDateTimeBinding)bind(component, view, R.layout.dialog_date_time);
    }
}
