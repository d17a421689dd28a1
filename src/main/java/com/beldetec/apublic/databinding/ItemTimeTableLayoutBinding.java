/*
 * Declares the binding for one row of the timetable list: three TextViews and a bindable
 * TimeTableBean. Subclasses implement setEntity and write the bean's values into the views;
 * getEntity returns the stored field. The static inflate and bind overloads all lead to
 * R.layout.item_time_table_layout. The overloads without a component use DataBindingUtil's default
 * component.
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
import com.beldetec.apublic.beans.TimeTableBean;

/**
 * One timetable of the list: coloured class and name line (set by the adapter), term and creation
 * time.
 */
public abstract class ItemTimeTableLayoutBinding extends ViewDataBinding {
    /**
     * Views are set once in the constructor; the implementation writes text into tvTerm and
     * tvTime.
     */
    @NonNull
    public final TextView tvTerm;
    @NonNull
    public final TextView tvTime;
    /**
     * The implementation only locates this view by id and gives it no value.
     */
    @NonNull
    public final TextView tvTitles;
    @Bindable
    protected TimeTableBean mEntity;

    /**
     * The views arrive already cast, in this parameter order; _localFieldCount is the number of
     * watched observable fields.
     */
    protected ItemTimeTableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTerm, TextView tvTime, TextView tvTitles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTerm = tvTerm;
        this.tvTime = tvTime;
        this.tvTitles = tvTitles;
    }

    public abstract void setEntity(@Nullable TimeTableBean entity);

    @Nullable
    public TimeTableBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemTimeTableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTimeTableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching only if attachToRoot is true.
        return ViewDataBinding.<ItemTimeTableLayoutBinding>inflateInternal(inflater, R.layout.item_time_table_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTimeTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTimeTableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: parent layout params are not applied, and the view is returned unattached.
        return ViewDataBinding.<ItemTimeTableLayoutBinding>inflateInternal(inflater, R.layout.item_time_table_layout, null, false, component);
    }

    public static ItemTimeTableLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTimeTableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns any binding already tagged on the view or creates one; the cast assumes this
        // layout.
        return (ItemTimeTableLayoutBinding)bind(component, view, R.layout.item_time_table_layout);
    }
}
