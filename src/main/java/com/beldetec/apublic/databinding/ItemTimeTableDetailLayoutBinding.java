/*
 * Declares the binding for one timetable detail row, exposing the container llContain and a
 * bindable TimeTableDetailBean. The concrete subclass implements setEntity; getEntity returns the
 * stored field. Every inflate and bind overload resolves to
 * R.layout.item_time_table_detail_layout. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.TimeTableDetailBean;

/**
 * One lesson row of the weekly timetable: the period and the lesson of each weekday.
 */
public abstract class ItemTimeTableDetailLayoutBinding extends ViewDataBinding {
    /**
     * The only view handed over by the constructor; nothing here puts children into it.
     */
    @NonNull
    public final LinearLayout llContain;
    @Bindable
    protected TimeTableDetailBean mEntity;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected ItemTimeTableDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContain = llContain;
    }

    /**
     * Implementations must store the value in mEntity and schedule a rebind.
     */
    public abstract void setEntity(@Nullable TimeTableDetailBean entity);

    @Nullable
    public TimeTableDetailBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemTimeTableDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTimeTableDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true, and returns the binding
        // tied to the new root view.
        return ViewDataBinding.<ItemTimeTableDetailLayoutBinding>inflateInternal(inflater, R.layout.item_time_table_detail_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTimeTableDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTimeTableDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout params from a parent are not applied and the caller
        // attaches the view.
        return ViewDataBinding.<ItemTimeTableDetailLayoutBinding>inflateInternal(inflater, R.layout.item_time_table_detail_layout, null, false, component);
    }

    public static ItemTimeTableDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTimeTableDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a binding already tagged on the view or creates one; the cast assumes the view
        // came from this layout.
        return (ItemTimeTableDetailLayoutBinding)bind(component, view, R.layout.item_time_table_detail_layout);
    }
}
