/*
 * Declares the handles for the website pages layout (an included toolbar binding, a sliding tab
 * strip and a view pager) and its title variable. It also provides inflate and bind entry points
 * built on R.layout.ac_official_website. A concrete subclass supplies the mapped views and
 * implements setTitleEntity, and the handles are fixed once in the constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Website pages: toolbar, label tabs and one list page per label.
 */
public abstract class AcOfficialWebsiteBinding extends ViewDataBinding {
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    @NonNull
    public final SlidingTabLayout sTab;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected TitleBean mTitleEntity;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    protected AcOfficialWebsiteBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBindingToolbarBinding layoutBindingToolbar, SlidingTabLayout sTab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Rebind requests from the toolbar binding are routed through this binding from here on.
        setContainedBinding(this.layoutBindingToolbar);
        this.sTab = sTab;
        this.viewPager = viewPager;
    }

    /**
     * The subclass stores the entity, registers it for change events and queues a rebind.
     */
    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    @NonNull
    public static AcOfficialWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcOfficialWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcOfficialWebsiteBinding>inflateInternal(inflater, R.layout.ac_official_website, root, attachToRoot, component);
    }

    @NonNull
    public static AcOfficialWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcOfficialWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root view itself.
        return ViewDataBinding.<AcOfficialWebsiteBinding>inflateInternal(inflater, R.layout.ac_official_website, null, false, component);
    }

    /**
     * Maps an existing view tree inflated from ac_official_website instead of inflating a new one.
     */
    public static AcOfficialWebsiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcOfficialWebsiteBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcOfficialWebsiteBinding)bind(component, view, R.layout.ac_official_website);
    }
}
