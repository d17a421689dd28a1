/*
 * Holds typed references to the activity_award_distribution layout: an included toolbar, a
 * SlidingTabLayout and a ViewPager. The only variable is mTitleEntity, which the subclass setter
 * fills. Each inflate and bind overload ends in inflateInternal or bind with
 * R.layout.activity_award_distribution and returns the concrete subclass.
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
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Exchange records: two tabs (not issued / issued) over a pager.
 */
public abstract class ActivityAwardDistributionBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar; its title comes from mTitleEntity.
     */
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    /**
     * Tab strip over the pager; it gets no values through this binding.
     */
    @NonNull
    public final SlidingTabLayout sTab;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Only the subclass setter writes this field; the getter returns it unchanged, including null.
     */
    @Bindable
    protected TitleBean mTitleEntity;

    protected ActivityAwardDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBindingToolbarBinding layoutBindingToolbar, SlidingTabLayout sTab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Registering the toolbar as contained lets rebinding and the lifecycle owner pass down to
        // it.
        setContainedBinding(this.layoutBindingToolbar);
        this.sTab = sTab;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so that the subclass can mark its dirty flag and request a rebind.
     */
    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    @NonNull
    public static ActivityAwardDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot works as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAwardDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAwardDistributionBinding>inflateInternal(inflater, R.layout.activity_award_distribution, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAwardDistributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAwardDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is inflated unattached.
        return ViewDataBinding.<ActivityAwardDistributionBinding>inflateInternal(inflater, R.layout.activity_award_distribution, null, false, component);
    }

    public static ActivityAwardDistributionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAwardDistributionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_award_distribution, or the cast or
        // lookup fails.
        return (ActivityAwardDistributionBinding)bind(component, view, R.layout.activity_award_distribution);
    }
}
