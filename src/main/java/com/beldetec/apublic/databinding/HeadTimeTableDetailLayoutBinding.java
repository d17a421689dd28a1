/*
 * Exposes the header views of the timetable detail layout, a constraint layout and three text
 * views, and gives static ways to obtain them by inflating head_time_table_detail_layout or by
 * binding an existing view. It declares no bindable variables, so callers change these views
 * directly through the public fields. Each overload without a component delegates to the matching
 * one that takes DataBindingUtil's default component.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;

/**
 * Header of the weekly timetable: coloured title and the weekday row (Saturday and Sunday shown on
 * demand).
 */
public abstract class HeadTimeTableDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clLayout;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvDay2;
    @NonNull
    public final TextView tvTitles;

    /**
     * Receives the views found by a subclass; the fields are final and non-null, so they stay
     * fixed for the life of the binding.
     */
    protected HeadTimeTableDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLayout, TextView tvDay, TextView tvDay2, TextView tvTitles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLayout = clLayout;
        this.tvDay = tvDay;
        this.tvDay2 = tvDay2;
        this.tvTitles = tvTitles;
    }

    @NonNull
    public static HeadTimeTableDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadTimeTableDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater: with true the header is added to
        // root, and with false root only supplies layout parameters.
        return ViewDataBinding.<HeadTimeTableDetailLayoutBinding>inflateInternal(inflater, R.layout.head_time_table_detail_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HeadTimeTableDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeadTimeTableDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view itself.
        return ViewDataBinding.<HeadTimeTableDetailLayoutBinding>inflateInternal(inflater, R.layout.head_time_table_detail_layout, null, false, component);
    }

    public static HeadTimeTableDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeadTimeTableDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view of this layout, using the layout id to choose
        // the class.
        return (HeadTimeTableDetailLayoutBinding)bind(component, view, R.layout.head_time_table_detail_layout);
    }
}
