/*
 * Binding base for the toolbar layout, giving typed access to the toolbar, back image, right
 * image, right text and title text. It also holds a bindable TitleBean whose values drive those
 * views. Static inflate and bind overloads create or attach an instance for
 * R.layout.layout_binding_toolbar, and the concrete subclass implements setTitleEntity and the
 * rebinding.
 */
package com.beldetec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.ui.R;
import com.beldetec.android.ui.mvvm.entity.TitleBean;

public abstract class LayoutBindingToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar idToolbar;
    @NonNull
    public final ImageView toolbarIvBack;
    @NonNull
    public final ImageView toolbarIvRight;
    @NonNull
    public final TextView toolbarTvRight;
    @NonNull
    public final TextView toolbarTvTitle;
    /**
     * Written only by the subclass's setTitleEntity; null until the first call.
     */
    @Bindable
    protected TitleBean mTitleEntity;

    /**
     * The subclass passes 1 as _localFieldCount, so the TitleBean is the one observed field.
     */
    protected LayoutBindingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar idToolbar, ImageView toolbarIvBack, ImageView toolbarIvRight, TextView toolbarTvRight, TextView toolbarTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idToolbar = idToolbar;
        this.toolbarIvBack = toolbarIvBack;
        this.toolbarIvRight = toolbarIvRight;
        this.toolbarTvRight = toolbarTvRight;
        this.toolbarTvTitle = toolbarTvTitle;
    }

    /**
     * The implementation must register the bean for change tracking and schedule a rebind, not
     * just store it.
     */
    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    @NonNull
    public static LayoutBindingToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default DataBindingComponent and delegates to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBindingToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, root receives the inflated toolbar.
        return ViewDataBinding.<LayoutBindingToolbarBinding>inflateInternal(inflater, R.layout.layout_binding_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBindingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBindingToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and returns the root unattached.
        return ViewDataBinding.<LayoutBindingToolbarBinding>inflateInternal(inflater, R.layout.layout_binding_toolbar, null, false, component);
    }

    public static LayoutBindingToolbarBinding bind(@NonNull View view) {
        // Attaches to a view inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBindingToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class that is created for the given view.
        return (LayoutBindingToolbarBinding) bind(component, view, R.layout.layout_binding_toolbar);
    }
}
