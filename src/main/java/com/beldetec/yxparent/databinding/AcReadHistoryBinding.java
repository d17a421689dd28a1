/*
 * Gives typed access to the views of the ac_read_history layout: an included toolbar binding, a
 * TabLayout and a ViewPager, plus a bindable TitleBean that a subclass pushes into the toolbar.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * ac_read_history resource id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers get the concrete subclass chosen for that
 * layout.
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

import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.google.android.material.tabs.TabLayout;

public abstract class AcReadHistoryBinding extends ViewDataBinding {
    @NonNull
    public final LayoutBindingParentToolbarBinding layoutBindingToolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Holds the last value given to setTitleEntity; getTitleEntity reads it back, and the subclass
     * reads it in executeBindings.
     */
    @Bindable
    protected TitleBean mTitleEntity;

    protected AcReadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBindingParentToolbarBinding layoutBindingToolbar, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Marks this binding as the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this binding.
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
    public static AcReadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcReadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Also the path taken by the three-argument overload, with the default component filled
        // in.
        return ViewDataBinding.<AcReadHistoryBinding>inflateInternal(inflater, com.beldetec.yxparent.R.layout.ac_read_history, root, attachToRoot, component);
    }

    @NonNull
    public static AcReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcReadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout is inflated detached, and the
        // caller adds getRoot() to a parent itself.
        return ViewDataBinding.<AcReadHistoryBinding>inflateInternal(inflater, com.beldetec.yxparent.R.layout.ac_read_history, null, false, component);
    }

    public static AcReadHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcReadHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from this layout; the cast assumes the
        // mapper returns this type for the ac_read_history id.
        return (AcReadHistoryBinding)bind(component, view, com.beldetec.yxparent.R.layout.ac_read_history);
    }
}
