/*
 * Holds typed references to the views of the weekly ranking layout and the bindable year string,
 * and offers static factories that either inflate that layout or attach to an existing view. The
 * inflate overloads without a component pass DataBindingUtil's default component on to the
 * overloads that take one, which call inflateInternal with the fragment_week_comment layout; bind
 * works the same way through ViewDataBinding.bind. Concrete subclasses must implement setYear so
 * that writing the year schedules a rebind, while getYear only reads the stored field.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.apublic.R;

/**
 * Weekly ranking: year and week switcher, back to this week, ranking list.
 */
public abstract class FragmentWeekCommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLastWeek;
    @NonNull
    public final ImageView ivNextWeek;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvBackCurWeek;
    @NonNull
    public final TextView tvCurWeek;
    @Bindable
    protected String mYear;

    /**
     * Subclasses pass views already found in the inflated hierarchy, and the fields are final, so
     * they stay fixed for the life of the binding.
     */
    protected FragmentWeekCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLastWeek, ImageView ivNextWeek, LinearLayout llTime, RecyclerView recyclerView, TextView tvBackCurWeek, TextView tvCurWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLastWeek = ivLastWeek;
        this.ivNextWeek = ivNextWeek;
        this.llTime = llTime;
        this.recyclerView = recyclerView;
        this.tvBackCurWeek = tvBackCurWeek;
        this.tvCurWeek = tvCurWeek;
    }

    /**
     * Implementations must store the value in mYear and request a rebind; null is accepted and
     * leads to an empty year text.
     */
    public abstract void setYear(@Nullable String year);

    @Nullable
    public String getYear() {
        return mYear;
    }

    @NonNull
    public static FragmentWeekCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWeekCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters and the caller adds the returned view itself.
        return ViewDataBinding.<FragmentWeekCommentBinding>inflateInternal(inflater, R.layout.fragment_week_comment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWeekCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWeekCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root carries no layout parameters from a container
        // until the caller attaches it.
        return ViewDataBinding.<FragmentWeekCommentBinding>inflateInternal(inflater, R.layout.fragment_week_comment, null, false, component);
    }

    public static FragmentWeekCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWeekCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which binding class to build for this view.
        return (FragmentWeekCommentBinding)bind(component, view, R.layout.fragment_week_comment);
    }
}
