/*
 * Declares the binding for one entry of the timetable grade or class pop-up: a single TextView
 * plus two bindable variables, a ChooseGradeBean and a boxed isSelection flag. Subclasses
 * implement both setters; the getters return the stored fields. Every inflate and bind overload
 * resolves to R.layout.item_time_table_pop. The overloads without a component use
 * DataBindingUtil's default component.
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
import com.beldetec.apublic.beans.ChooseGradeBean;

/**
 * One grade or class in the timetable pop-up; the selected one is highlighted.
 */
public abstract class ItemTimeTablePopBinding extends ViewDataBinding {
    /**
     * The one view; the implementation writes its text, selected state and colour.
     */
    @NonNull
    public final TextView tvName;
    @Bindable
    protected ChooseGradeBean mEntity;
    /**
     * Boxed, so it may be null; the implementation treats null as not selected.
     */
    @Bindable
    protected Boolean mIsSelection;

    /**
     * Receives the already-cast tvName; _localFieldCount is the number of observable fields
     * watched.
     */
    protected ItemTimeTablePopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public abstract void setEntity(@Nullable ChooseGradeBean entity);

    @Nullable
    public ChooseGradeBean getEntity() {
        return mEntity;
    }

    /**
     * Implementations must store the value and schedule a rebind so the highlight updates.
     */
    public abstract void setIsSelection(@Nullable Boolean isSelection);

    @Nullable
    public Boolean getIsSelection() {
        return mIsSelection;
    }

    @NonNull
    public static ItemTimeTablePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTimeTablePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only if attachToRoot is true.
        return ViewDataBinding.<ItemTimeTablePopBinding>inflateInternal(inflater, R.layout.item_time_table_pop, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTimeTablePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTimeTablePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller attaches the view.
        return ViewDataBinding.<ItemTimeTablePopBinding>inflateInternal(inflater, R.layout.item_time_table_pop, null, false, component);
    }

    public static ItemTimeTablePopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTimeTablePopBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing binding on the view or creates one; the cast assumes this layout.
        return (ItemTimeTablePopBinding)bind(component, view, R.layout.item_time_table_pop);
    }
}
