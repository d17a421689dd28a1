/*
 * Exposes the six id-carrying views of fragment_daily_review_tab2 as final typed fields and
 * provides static factories to inflate that layout or wrap an already inflated copy. The fields
 * are a CalendarLayout with its CalendarView, a divider ImageView, a LinearLayout, a RecyclerView
 * and a TextView. Every inflate overload reaches inflateInternal with
 * R.layout.fragment_daily_review_tab2, and every bind overload uses the same id. Either path
 * returns the subclass that found the views and passed them to the protected constructor. No
 * bindable variables are declared.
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
 * Submitted reviews: month calendar over the records of the chosen day.
 */
public abstract class FragmentDailyReviewTab2Binding extends ViewDataBinding {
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
     * The subclass must pass each view that carries the matching id; nothing here checks this, and
     * the final fields cannot be reassigned afterwards.
     */
    protected FragmentDailyReviewTab2Binding(Object _bindingComponent, View _root, int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView, ImageView imgDiverLine, LinearLayout lineView, RecyclerView recyclerView, TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.imgDiverLine = imgDiverLine;
        this.lineView = lineView;
        this.recyclerView = recyclerView;
        this.tvDate = tvDate;
    }

    /**
     * Relies on the default binding component. When attachToRoot is true the tree joins root;
     * otherwise root only shapes the layout parameters.
     */
    @NonNull
    public static FragmentDailyReviewTab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Installs the given component on the created binding instead of the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentDailyReviewTab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDailyReviewTab2Binding>inflateInternal(inflater, R.layout.fragment_daily_review_tab2, root, attachToRoot, component);
    }

    /**
     * Parentless, detached inflation; the caller is responsible for adding getRoot() to a
     * container.
     */
    @NonNull
    public static FragmentDailyReviewTab2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDailyReviewTab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDailyReviewTab2Binding>inflateInternal(inflater, R.layout.fragment_daily_review_tab2, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_daily_review_tab2 hierarchy, and the base
     * result is cast to this class.
     */
    public static FragmentDailyReviewTab2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDailyReviewTab2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDailyReviewTab2Binding)bind(component, view, R.layout.fragment_daily_review_tab2);
    }
}
