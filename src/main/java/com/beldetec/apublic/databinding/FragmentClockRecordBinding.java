/*
 * Declares the typed handle for fragment_clock_record: a RecyclerView and a CustomRefreshView,
 * each a final field assigned once. The inflate overloads inflate R.layout.fragment_clock_record,
 * and the bind overloads wrap an existing root. Overloads without a component pass
 * DataBindingUtil's default component, and the deprecated ones pass the given component straight
 * to ViewDataBinding.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.apublic.R;

/**
 * Clock-in records: refreshable list.
 */
public abstract class FragmentClockRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CustomRefreshView refreshView;

    /**
     * Views arrive already located by the subclass; _localFieldCount tells ViewDataBinding how
     * many observed fields to track.
     */
    protected FragmentClockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, CustomRefreshView refreshView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshView = refreshView;
    }

    @NonNull
    public static FragmentClockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared path for the three-argument overload; root may be null, in which case there is no
        // parent to attach to.
        return ViewDataBinding.<FragmentClockRecordBinding>inflateInternal(inflater, R.layout.fragment_clock_record, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentClockRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentClockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentClockRecordBinding>inflateInternal(inflater, R.layout.fragment_clock_record, null, false, component);
    }

    public static FragmentClockRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentClockRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout id.
        return (FragmentClockRecordBinding)bind(component, view, R.layout.fragment_clock_record);
    }
}
