/*
 * Abstract binding for layout_refresh_list_toolbar. It exposes an included toolbar binding, a
 * parent LinearLayout, a refresh view and a recycler, plus a bindable TitleBean. The included
 * LayoutBindingToolbarBinding is registered as a contained binding of this one. setTitleEntity is
 * abstract and is left to the concrete class, while getTitleEntity reads the shared mTitleEntity
 * field. The static inflate and bind overloads all resolve R.layout.layout_refresh_list_toolbar
 * through ViewDataBinding, using DataBindingUtil's default component when none is passed.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * A toolbar over a refreshable list.
 */
public abstract class LayoutRefreshListToolbarBinding extends ViewDataBinding {
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CustomRefreshView refreshView;
    @Bindable
    protected TitleBean mTitleEntity;

    protected LayoutRefreshListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBindingToolbarBinding layoutBindingToolbar, LinearLayout llParent, RecyclerView recycler, CustomRefreshView refreshView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Ties the included toolbar binding to this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.layoutBindingToolbar);
        this.llParent = llParent;
        this.recycler = recycler;
        this.refreshView = refreshView;
    }

    /**
     * Implemented by the concrete class, which stores the value in mTitleEntity.
     */
    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    @NonNull
    public static LayoutRefreshListToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRefreshListToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the layout id lets the library choose the concrete class for it; the result is
        // typed by the explicit type argument.
        return ViewDataBinding.<LayoutRefreshListToolbarBinding>inflateInternal(inflater, R.layout.layout_refresh_list_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRefreshListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRefreshListToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutRefreshListToolbarBinding>inflateInternal(inflater, R.layout.layout_refresh_list_toolbar, null, false, component);
    }

    public static LayoutRefreshListToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRefreshListToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from a layout_refresh_list_toolbar inflation, because the result is
        // cast to this type.
        return (LayoutRefreshListToolbarBinding)bind(component, view, R.layout.layout_refresh_list_toolbar);
    }
}
