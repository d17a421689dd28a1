/*
 * Declares the binding for one clock-record row: the tvDate and tvWeek text views plus a
 * ClockRecordBean variable. Static factories either inflate R.layout.item_clock_record or attach
 * to an existing view. All factories route to inflateInternal or the base bind, which return the
 * concrete subclass. That subclass implements setEntity and keeps the two views in step with
 * mEntity.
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
import com.beldetec.apublic.beans.ClockRecordBean;

/**
 * One clock-in record: date and weekday.
 */
public abstract class ItemClockRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvWeek;
    /**
     * Written only through the subclass's setEntity, so the dirty bit and the BR.entity
     * notification always accompany a change.
     */
    @Bindable
    protected ClockRecordBean mEntity;

    protected ItemClockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvWeek = tvWeek;
    }

    public abstract void setEntity(@Nullable ClockRecordBean entity);

    @Nullable
    public ClockRecordBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemClockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is handed to inflateInternal, and the layout id fixes which
        // layout is inflated and cast to this type.
        return ViewDataBinding.<ItemClockRecordBinding>inflateInternal(inflater, R.layout.item_clock_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClockRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters are applied until the row is
        // added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClockRecordBinding>inflateInternal(inflater, R.layout.item_clock_record, null, false, component);
    }

    public static ItemClockRecordBinding bind(@NonNull View view) {
        // Uses the default component. The view passed in should be the root of an
        // item_clock_record layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClockRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemClockRecordBinding)bind(component, view, R.layout.item_clock_record);
    }
}
