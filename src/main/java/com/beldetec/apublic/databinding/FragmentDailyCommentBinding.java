/*
 * Holds typed references to the six id-carrying views of the fragment_daily_comment layout and
 * offers static factories that inflate that layout or wrap an existing view tree of it. Each
 * inflate overload ends in inflateInternal with R.layout.fragment_daily_comment, and each bind
 * overload ends in the base bind with the same layout id. Either way the object returned is a
 * subclass that has located the views and passed them to the protected constructor. The layout
 * declares no bindable variables, so these final fields are all that callers work with.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.apublic.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * Daily comment page: month calendar over the per-class comment list.
 */
public abstract class FragmentDailyCommentBinding extends ViewDataBinding {
    @NonNull
    public final CalendarLayout calendarLayout;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ImageView imgDiverLine;
    @NonNull
    public final LinearLayout lineView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDate;

    /**
     * Receives views that the subclass has already located; each argument must be the view
     * carrying the matching id, because the fields are final and are set only here.
     */
    protected FragmentDailyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView, ImageView imgDiverLine, LinearLayout lineView, RecyclerView recyclerView, TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.imgDiverLine = imgDiverLine;
        this.lineView = lineView;
        this.recyclerView = recyclerView;
        this.tvDate = tvDate;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters. The application's default binding component is used.
     */
    @NonNull
    public static FragmentDailyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the given component through to the binding it creates, in place of the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentDailyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDailyCommentBinding>inflateInternal(inflater, R.layout.fragment_daily_comment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentDailyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDailyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDailyCommentBinding>inflateInternal(inflater, R.layout.fragment_daily_comment, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_daily_comment hierarchy; the result of the
     * base bind is cast to this type.
     */
    public static FragmentDailyCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDailyCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDailyCommentBinding)bind(component, view, R.layout.fragment_daily_comment);
    }
}
