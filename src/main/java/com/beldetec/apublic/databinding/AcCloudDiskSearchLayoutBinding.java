/*
 * Declares the binding API for the cloud-disk search layout. It exposes five views as public
 * fields: a text field, a back icon, a search TextView, a refresh view and a result list. No
 * variables are declared, so callers work only with these fields. Static inflate and bind
 * factories tie instances to ac_cloud_disk_search_layout.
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
 * Cloud disk search: back, search field, search button and the result list.
 */
public abstract class AcCloudDiskSearchLayoutBinding extends ViewDataBinding {
    /**
     * Text field whose content the calling code reads when a search runs.
     */
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivBack;
    /**
     * List whose adapter the calling code supplies.
     */
    @NonNull
    public final RecyclerView recycler;
    /**
     * Refresh view wrapping the result list.
     */
    @NonNull
    public final CustomRefreshView refreshView;
    @NonNull
    public final TextView tvSearch;

    protected AcCloudDiskSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, ImageView ivBack, RecyclerView recycler, CustomRefreshView refreshView, TextView tvSearch) {
        // With no bindable variables, the subclass passes 0 here.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.recycler = recycler;
        this.refreshView = refreshView;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static AcCloudDiskSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcCloudDiskSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the view is not added to it.
        return ViewDataBinding.<AcCloudDiskSearchLayoutBinding>inflateInternal(inflater, R.layout.ac_cloud_disk_search_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AcCloudDiskSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcCloudDiskSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the returned view is not attached anywhere.
        return ViewDataBinding.<AcCloudDiskSearchLayoutBinding>inflateInternal(inflater, R.layout.ac_cloud_disk_search_layout, null, false, component);
    }

    public static AcCloudDiskSearchLayoutBinding bind(@NonNull View view) {
        // Default-component form of bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcCloudDiskSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already-inflated view of this layout instead of inflating a new one.
        return (AcCloudDiskSearchLayoutBinding)bind(component, view, R.layout.ac_cloud_disk_search_layout);
    }
}
