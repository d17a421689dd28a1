/*
 * Holds typed references for the tab pager screen layout: a nested parent-toolbar binding, a
 * SlidingTabLayout and a ViewPager, passed in once by the subclass constructor. The only bindable
 * variable, the title bean, lives in a protected field that the subclass setter writes and
 * getTitleEntity reads. The static inflate and bind factories all resolve the ac_tab_pager layout;
 * the overloads without a component use the default one from DataBindingUtil.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.yxparent.R;

public abstract class AcTabPagerBinding extends ViewDataBinding {
    /**
     * Holds the binding of the included parent toolbar layout rather than a plain view, so the
     * title can be passed down to it.
     */
    @NonNull
    public final LayoutBindingParentToolbarBinding layoutBindingToolbar;

    @NonNull
    public final SlidingTabLayout sTab;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected TitleBean mTitleEntity;

    /**
     * Receives views that the subclass has already mapped from the inflated layout.
     */
    protected AcTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutBindingParentToolbarBinding layoutBindingToolbar, SlidingTabLayout sTab,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Nests the toolbar binding so its rebind requests are forwarded through this binding.
        setContainedBinding(this.layoutBindingToolbar);
        this.sTab = sTab;
        this.viewPager = viewPager;
    }

    /**
     * The subclass implements this setter; getTitleEntity returns null until it has been called.
     */
    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    /**
     * root supplies layout params, and when attachToRoot is true it also becomes the parent.
     */
    @NonNull
    public static AcTabPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcTabPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcTabPagerBinding>inflateInternal(inflater, R.layout.ac_tab_pager, root, attachToRoot, component);
    }

    @NonNull
    public static AcTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcTabPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<AcTabPagerBinding>inflateInternal(inflater, R.layout.ac_tab_pager, null, false, component);
    }

    /**
     * The cast inside assumes the view was inflated from ac_tab_pager.
     */
    public static AcTabPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcTabPagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcTabPagerBinding)bind(component, view, R.layout.ac_tab_pager);
    }
}
