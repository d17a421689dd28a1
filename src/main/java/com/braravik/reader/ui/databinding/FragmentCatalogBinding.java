/*
 * Exposes the table-of-contents RecyclerView. It offers static ways to get a binding for
 * R.layout.fragment_catalog, either by inflating the layout or by wrapping a view already inflated
 * from it. Overloads without a component pass DataBindingUtil's default one to their deprecated
 * counterparts, which do the actual inflate or bind.
 */
package com.braravik.reader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braravik.reader.ui.R;

/**
 * Table of contents of the open book.
 */
public abstract class FragmentCatalogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    /**
     * _localFieldCount is the number of observed fields. FragmentCatalogBindingImpl passes 0.
     */
    protected FragmentCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root;
        // otherwise it is returned detached.
        return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, null, false, component);
    }

    public static FragmentCatalogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCatalogBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view. The cast assumes that view came from
        // fragment_catalog.
        return (FragmentCatalogBinding)bind(component, view, R.layout.fragment_catalog);
    }
}
