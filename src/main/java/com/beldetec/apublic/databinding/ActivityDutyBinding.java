/*
 * Binds the duty roster layout, holding the month calendar, a date label, a list and the included
 * toolbar binding, with one bindable title value. The static inflate and bind methods all pass
 * R.layout.activity_duty to ViewDataBinding. The data binding runtime uses that layout key to
 * return the concrete subclass that implements setTitleEntity. The calendar, date label and list
 * are only exposed here, so callers fill them directly; the title reaches the toolbar through
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;
import com.haibin.calendarview.CalendarView;

/**
 * Duty roster: month calendar and the duties of the chosen day.
 */
public abstract class ActivityDutyBinding extends ViewDataBinding {
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDate;
    @Bindable
    protected TitleBean mTitleEntity;

    protected ActivityDutyBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, LayoutBindingToolbarBinding layoutBindingToolbar, RecyclerView recyclerView, TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Makes the toolbar binding a child of this one, so its rebinds run during this binding's
        // pass instead of being scheduled on their own.
        setContainedBinding(this.layoutBindingToolbar);
        this.recyclerView = recyclerView;
        this.tvDate = tvDate;
    }

    /**
     * The implementation stores the title, observes it for changes and schedules a rebind; null is
     * accepted.
     */
    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    /**
     * Delegates with the default component, which is null unless one was set through
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityDutyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDutyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view becomes a child of root; when false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityDutyBinding>inflateInternal(inflater, R.layout.activity_duty, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDutyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDutyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the root view gets no layout parameters and the caller attaches
        // it.
        return ViewDataBinding.<ActivityDutyBinding>inflateInternal(inflater, R.layout.activity_duty, null, false, component);
    }

    /**
     * The view must have been inflated from activity_duty; the layout id passed on selects the
     * binding type that is built.
     */
    public static ActivityDutyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDutyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDutyBinding)bind(component, view, R.layout.activity_duty);
    }
}
