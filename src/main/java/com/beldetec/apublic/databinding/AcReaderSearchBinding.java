/*
 * Holds typed handles for the in-book search layout (back button, search field, search action,
 * refresh view and result list) with no data variables. Callers inflate or bind it and wire the
 * views in code. Each entry point resolves R.layout.ac_reader_search through ViewDataBinding, and
 * a subclass assigns the final handles once in the constructor.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.apublic.R;

/**
 * Full-text search in a book: back, search field and button, refreshable hits.
 */
public abstract class AcReaderSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CustomRefreshView refreshView;
    @NonNull
    public final TextView tvSearch;

    /**
     * The view handles arrive already cast from the mapped view array, and _localFieldCount is
     * passed straight to ViewDataBinding.
     */
    protected AcReaderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivBack, RecyclerView recycler, CustomRefreshView refreshView, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.recycler = recycler;
        this.refreshView = refreshView;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static AcReaderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcReaderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcReaderSearchBinding>inflateInternal(inflater, R.layout.ac_reader_search, root, attachToRoot, component);
    }

    @NonNull
    public static AcReaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcReaderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the root view itself.
        return ViewDataBinding.<AcReaderSearchBinding>inflateInternal(inflater, R.layout.ac_reader_search, null, false, component);
    }

    /**
     * Maps an existing view tree inflated from ac_reader_search instead of inflating a new one.
     */
    public static AcReaderSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcReaderSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcReaderSearchBinding)bind(component, view, R.layout.ac_reader_search);
    }
}
