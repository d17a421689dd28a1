/*
 * Holds the icon, name and time views of one cloud-disk row, together with the CollectBean bound
 * to them. The static inflate and bind methods pass the layout resource to the data-binding
 * library, which returns ItemCloudDiskLayoutBindingImpl. Its setEntity stores the bean and
 * schedules a rebind that fills the three views. Callers reach the views through the public final
 * fields.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.CollectBean;

/**
 * One cloud-disk file: icon, name and date.
 */
public abstract class ItemCloudDiskLayoutBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor from the mapped view tree.
     */
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    /**
     * Last bean given to setEntity; the getter returns it unchanged, including null.
     */
    @Bindable
    protected CollectBean mEntity;

    protected ItemCloudDiskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * The subclass stores the bean and schedules a rebind of icon, name and time.
     */
    public abstract void setEntity(@Nullable CollectBean entity);

    @Nullable
    public CollectBean getEntity() {
        return mEntity;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemCloudDiskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCloudDiskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCloudDiskLayoutBinding>inflateInternal(inflater, R.layout.item_cloud_disk_layout, root, attachToRoot, component);
    }

    /**
     * The parent is null, so no container layout parameters are applied to the row's root.
     */
    @NonNull
    public static ItemCloudDiskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCloudDiskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCloudDiskLayoutBinding>inflateInternal(inflater, R.layout.item_cloud_disk_layout, null, false, component);
    }

    /**
     * Expects a view that was inflated from this layout.
     */
    public static ItemCloudDiskLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCloudDiskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCloudDiskLayoutBinding)bind(component, view, R.layout.item_cloud_disk_layout);
    }
}
