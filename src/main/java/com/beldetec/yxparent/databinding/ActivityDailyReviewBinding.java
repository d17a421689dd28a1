/*
 * Declares the views and the bindable title bean for the activity_daily_review layout, plus static
 * factories that inflate or bind that layout. A subclass implements setTitleEntity and stores into
 * mTitleEntity, which getTitleEntity reads back. The factories do not choose a subclass; they pass
 * the layout id to the data binding library and cast what it returns.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.yxparent.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Daily review (shares the apublic file): toolbar, pages and the bottom tab bar. The yxparent
 * mapper leaves this layout to the apublic one.
 */
public abstract class ActivityDailyReviewBinding extends ViewDataBinding {
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected TitleBean mTitleEntity;

    /**
     * _localFieldCount is the number of observed slots the subclass uses; the views arrive already
     * located and cast by the subclass.
     */
    protected ActivityDailyReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBindingToolbarBinding layoutBindingToolbar, CommonTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests is routed through this binding's pass.
        setContainedBinding(this.layoutBindingToolbar);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    @NonNull
    public static ActivityDailyReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload it calls inflates into root and
        // attaches only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDailyReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDailyReviewBinding>inflateInternal(inflater, R.layout.activity_daily_review, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDailyReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDailyReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller adds the returned root to a
        // container itself.
        return ViewDataBinding.<ActivityDailyReviewBinding>inflateInternal(inflater, R.layout.activity_daily_review, null, false, component);
    }

    public static ActivityDailyReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDailyReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from activity_daily_review; the cast assumes the library
        // returns this layout's binding type.
        return (ActivityDailyReviewBinding)bind(component, view, R.layout.activity_daily_review);
    }
}
