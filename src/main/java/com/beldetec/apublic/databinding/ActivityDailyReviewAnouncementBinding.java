/*
 * Holds typed references for the daily review announcement layout: calendar layout and view, date
 * text, tab strip, pager, list, divider image, a LinearLayout and the included toolbar binding,
 * plus a bindable TitleBean. A subclass constructor passes in the views it found, and this
 * constructor links the toolbar as a contained binding. setTitleEntity is abstract; the
 * implementation stores the bean and forwards it to the toolbar on rebind. The static inflate and
 * bind overloads all resolve to R.layout.activity_daily_review_anouncement, and the ones without a
 * component use DataBindingUtil's default.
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

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;
import com.beldetec.apublic.view.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * Daily review ranking: month calendar over the per-class ranking; the comment screen reuses it
 * for its tabs and pages.
 */
public abstract class ActivityDailyReviewAnouncementBinding extends ViewDataBinding {
    @NonNull
    public final CalendarLayout calendarLayout;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ImageView imgDiverLine;
    /**
     * This holds the binding of the included toolbar layout, not a View; its views are reached
     * through that binding.
     */
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    @NonNull
    public final LinearLayout lineView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SlidingTabLayout sTab;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * Backing value for getTitleEntity, read by the subclass's executeBindings. It may be null.
     */
    @Bindable
    protected TitleBean mTitleEntity;

    /**
     * The argument order must match the subclass call, which passes the views taken from its
     * binding slots.
     */
    protected ActivityDailyReviewAnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView, ImageView imgDiverLine, LayoutBindingToolbarBinding layoutBindingToolbar, LinearLayout lineView, RecyclerView recyclerView, SlidingTabLayout sTab, TextView tvDate, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.imgDiverLine = imgDiverLine;
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this parent.
        setContainedBinding(this.layoutBindingToolbar);
        this.lineView = lineView;
        this.recyclerView = recyclerView;
        this.sTab = sTab;
        this.tvDate = tvDate;
        this.viewPager = viewPager;
    }

    /**
     * Implementations must store the bean, observe it and request a rebind. The getter only
     * returns the stored value.
     */
    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    @NonNull
    public static ActivityDailyReviewAnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDailyReviewAnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view is returned
        // unattached.
        return ViewDataBinding.<ActivityDailyReviewAnouncementBinding>inflateInternal(inflater, R.layout.activity_daily_review_anouncement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDailyReviewAnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDailyReviewAnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the caller must add the returned root view to a hierarchy itself.
        return ViewDataBinding.<ActivityDailyReviewAnouncementBinding>inflateInternal(inflater, R.layout.activity_daily_review_anouncement, null, false, component);
    }

    public static ActivityDailyReviewAnouncementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDailyReviewAnouncementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a ViewDataBinding. The view must be the
        // root of this layout.
        return (ActivityDailyReviewAnouncementBinding)bind(component, view, R.layout.activity_daily_review_anouncement);
    }
}
