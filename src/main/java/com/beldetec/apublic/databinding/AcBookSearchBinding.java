/*
 * Declares the binding for the ac_book_search layout. It exposes an EditText with clear and search
 * icons, an included toolbar binding, a RecyclerView and a CustomRefreshView, and it holds a
 * bindable TitleBean. setTitleEntity is left abstract for the concrete binding. The static inflate
 * and bind methods build the binding, and each shorter form passes DataBindingUtil's default
 * component to the form that takes a component.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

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
 * Book search: toolbar and search bar over a refreshable result list.
 */
public abstract class AcBookSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivSearch;
    /**
     * This is the child binding of the included toolbar layout, not a view.
     */
    @NonNull
    public final LayoutBindingToolbarBinding layoutBindingToolbar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CustomRefreshView refreshView;

    /**
     * getTitleEntity returns this field, which stays null until a title is set.
     */
    @Bindable
    protected TitleBean mTitleEntity;

    protected AcBookSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, ImageView ivClear, ImageView ivSearch, LayoutBindingToolbarBinding layoutBindingToolbar, RecyclerView recycler, CustomRefreshView refreshView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.layoutBindingToolbar = layoutBindingToolbar;
        // Registering the toolbar as a contained binding lets this binding run the toolbar's
        // pending bindings as part of its own pass.
        setContainedBinding(this.layoutBindingToolbar);
        this.recycler = recycler;
        this.refreshView = refreshView;
    }

    /**
     * The setter is abstract here, so this class alone cannot bind a title; the layout's concrete
     * binding supplies it.
     */
    public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

    @Nullable
    public TitleBean getTitleEntity() {
        return mTitleEntity;
    }

    @NonNull
    public static AcBookSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcBookSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcBookSearchBinding>inflateInternal(inflater, R.layout.ac_book_search, root, attachToRoot, component);
    }

    @NonNull
    public static AcBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcBookSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout detached, with no parent and attachToRoot false.
        return ViewDataBinding.<AcBookSearchBinding>inflateInternal(inflater, R.layout.ac_book_search, null, false, component);
    }

    public static AcBookSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcBookSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from ac_book_search instead of inflating a new one.
        return (AcBookSearchBinding)bind(component, view, R.layout.ac_book_search);
    }
}
