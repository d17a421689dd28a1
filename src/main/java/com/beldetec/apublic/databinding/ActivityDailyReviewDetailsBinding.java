/*
 * Binds the daily review details layout and exposes its toolbar include, its list and its refresh
 * container as fields, with one bindable title value. Every static inflate and bind method ends in
 * a ViewDataBinding call keyed by R.layout.activity_daily_review_details. The data binding runtime
 * uses that key to return the concrete subclass that implements setTitleEntity. A caller first
 * obtains an instance through inflate or bind, then sets the title, and the toolbar binding
 * displays it on the next binding pass.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.apublic.R;

/**
 * Daily review records of one class.
 */
public abstract class ActivityDailyReviewDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomRefreshView refreshView;
    @Bindable
    protected TitleBean mTitleEntity;

    protected ActivityDailyReviewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBindingToolbarBinding layoutBindingToolbar, RecyclerView recyclerView, CustomRefreshView refreshView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Registering the toolbar binding as a contained child means its rebind requests go
        // through this binding, so both are executed in one pass.
        setContainedBinding(this.layoutBindingToolbar);
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
    }

    /**
     * The implementation stores the value, watches it for changes, marks it dirty and schedules a
     * rebind; null is accepted.
     */
    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    /**
     * Uses the app-wide default binding component, which stays null unless one was set through
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityDailyReviewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDailyReviewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityDailyReviewDetailsBinding>inflateInternal(inflater, R.layout.activity_daily_review_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDailyReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDailyReviewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root view gets no layout parameters from a container; the caller must
        // attach it, for example through setContentView.
        return ViewDataBinding.<ActivityDailyReviewDetailsBinding>inflateInternal(inflater, R.layout.activity_daily_review_details, null, false, component);
    }

    /**
     * The view must come from this layout, because the layout id passed on selects the binding
     * class to build.
     */
    public static ActivityDailyReviewDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDailyReviewDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from
        // R.layout.activity_daily_review_details; any other layout yields a different binding
        // type.
        return (ActivityDailyReviewDetailsBinding)bind(component, view, R.layout.activity_daily_review_details);
    }
}
