/*
 * Holds typed handles to the website home layout: a cover image, a toolbar, a label list, a
 * refresh view and a news list. It declares no variables, so callers only inflate or bind it and
 * then work with the views directly. Every entry point resolves R.layout.ac_official_website_home
 * through ViewDataBinding, and a subclass fills the final handles in the constructor.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.apublic.R;

/**
 * Website home: collapsing cover image with toolbar, label grid and news list.
 */
public abstract class AcOfficialWebsiteHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RecyclerView labelRecycler;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CustomRefreshView refreshView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * With no variables, the subclass passes a local field count of zero; the handles arrive
     * already cast from the mapped array.
     */
    protected AcOfficialWebsiteHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, RecyclerView labelRecycler, RecyclerView recycler, CustomRefreshView refreshView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.labelRecycler = labelRecycler;
        this.recycler = recycler;
        this.refreshView = refreshView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AcOfficialWebsiteHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcOfficialWebsiteHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AcOfficialWebsiteHomeBinding>inflateInternal(inflater, R.layout.ac_official_website_home, root, attachToRoot, component);
    }

    @NonNull
    public static AcOfficialWebsiteHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcOfficialWebsiteHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and not attached; the caller must add the root view.
        return ViewDataBinding.<AcOfficialWebsiteHomeBinding>inflateInternal(inflater, R.layout.ac_official_website_home, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from ac_official_website_home instead of inflating a new
     * one.
     */
    public static AcOfficialWebsiteHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcOfficialWebsiteHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcOfficialWebsiteHomeBinding)bind(component, view, R.layout.ac_official_website_home);
    }
}
