/*
 * Holds direct references to the three views of the fragment_contacts layout and provides the
 * static factories that inflate it or bind it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_contacts, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are filled once, by a subclass
 * constructor that has already located the views.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.yxparent.R;

/**
 * Contacts tab: title and the refreshable sectioned list.
 */
public abstract class FragmentContactsBinding extends ViewDataBinding {
    /**
     * Public and final, so callers reach the view without findViewById and cannot replace it after
     * construction.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CustomRefreshView refreshView;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes 0 for _localFieldCount because this layout observes no fields; the base
     * class uses the count to size its table of field observers.
     */
    protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, CustomRefreshView refreshView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshView = refreshView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the layout is inflated detached and without parent-based layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
    }

    public static FragmentContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentContactsBinding)bind(component, view, R.layout.fragment_contacts);
    }
}
