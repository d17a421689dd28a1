/*
 * Typed view handle for the activity_subitem_evaluation layout: an included toolbar binding, a
 * ViewPager and a CommonTabLayout, plus the TitleBean for the toolbar. Instances come from the
 * static inflate and bind methods. The title is written through the abstract setTitleEntity and
 * read back through getTitleEntity. Nothing here connects the tab layout to the pager, so pairing
 * them is up to the code that uses this binding.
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
 * Subitem evaluation: pages over the bottom tab bar (student evaluation / parent scoring).
 */
public abstract class ActivitySubitemEvaluationBinding extends ViewDataBinding {
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    /**
     * A tab bar from the com.flyco.tablayout library, not a platform widget.
     */
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Backing value for getTitleEntity. Nothing in this class assigns it, so it stays null until a
     * subclass setter stores a bean.
     */
    @Bindable
    protected TitleBean mTitleEntity;

    protected ActivitySubitemEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBindingToolbarBinding layoutBindingToolbar, CommonTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Links the toolbar binding to this one right after it is stored, so its rebind requests
        // are routed through this binding.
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
    public static ActivitySubitemEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; the deprecated overload it calls does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubitemEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the activity_subitem_evaluation layout id and the component to inflateInternal.
        return ViewDataBinding.<ActivitySubitemEvaluationBinding>inflateInternal(inflater, R.layout.activity_subitem_evaluation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubitemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubitemEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate: the parent is null and attachToRoot is false.
        return ViewDataBinding.<ActivitySubitemEvaluationBinding>inflateInternal(inflater, R.layout.activity_subitem_evaluation, null, false, component);
    }

    public static ActivitySubitemEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubitemEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result for a view already inflated from this layout.
        return (ActivitySubitemEvaluationBinding)bind(component, view, R.layout.activity_subitem_evaluation);
    }
}
