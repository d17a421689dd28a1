/*
 * Exposes fragment_daily_review_tab3 as typed fields: two TextView pickers and a date TextView, a
 * calendar pair, a divider, a row LinearLayout, a CustomRefreshView and a RecyclerView. The class
 * also carries one bindable variable, an OnSingleClickListener. Static inflate and bind overloads
 * all end in the base machinery with R.layout.fragment_daily_review_tab3 and return the subclass
 * that found the views. Callers set the listener through setListener, and the subclass then
 * installs it as the click handler on the tvGrade, tvClass and lineView views during its binding
 * pass.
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

import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.android.ui.utils.OnSingleClickListener;
import com.beldetec.apublic.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * Review statistics: grade and class pickers, month calendar and the refreshable class list.
 */
public abstract class FragmentDailyReviewTab3Binding extends ViewDataBinding {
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
    public final CustomRefreshView refreshView;
    @NonNull
    public final TextView tvClass;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvGrade;
    /**
     * Holds the latest value given to setListener; the subclass reads it in its binding pass and
     * installs it on the grade, class and row views. It is null until it is set.
     */
    @Bindable
    protected OnSingleClickListener mListener;

    /**
     * The views arrive already located by the subclass, and each one must be the view with the
     * matching id or tag; the fields are final.
     */
    protected FragmentDailyReviewTab3Binding(Object _bindingComponent, View _root, int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView, ImageView imgDiverLine, LinearLayout lineView, RecyclerView recyclerView, CustomRefreshView refreshView, TextView tvClass, TextView tvDate, TextView tvGrade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.imgDiverLine = imgDiverLine;
        this.lineView = lineView;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.tvClass = tvClass;
        this.tvDate = tvDate;
        this.tvGrade = tvGrade;
    }

    /**
     * Implemented by the subclass, which stores the value in mListener, marks it dirty and
     * schedules a rebind.
     */
    public abstract void setListener(@Nullable OnSingleClickListener listener);

    /**
     * Returns whatever was last set, which may be null.
     */
    @Nullable
    public OnSingleClickListener getListener() {
        return mListener;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentDailyReviewTab3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the given component to the created binding in place of the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentDailyReviewTab3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDailyReviewTab3Binding>inflateInternal(inflater, R.layout.fragment_daily_review_tab3, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching; the caller must add getRoot() to a
     * container.
     */
    @NonNull
    public static FragmentDailyReviewTab3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDailyReviewTab3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDailyReviewTab3Binding>inflateInternal(inflater, R.layout.fragment_daily_review_tab3, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_daily_review_tab3 tree; the base result is
     * cast to this type.
     */
    public static FragmentDailyReviewTab3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDailyReviewTab3Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDailyReviewTab3Binding)bind(component, view, R.layout.fragment_daily_review_tab3);
    }
}
