/*
 * Base type for layout item_my_collect. It exposes the cover ImageView and the title, description
 * and time TextViews, and keeps the bindable CollectBean that the subclass copies into them in
 * setEntity. The inflate overloads differ only in whether a parent is given and whether a binding
 * component is passed; those without a component use DataBindingUtil's default. Every path ends in
 * the library with this single layout id.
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
 * One collected item: cover, title, description and date.
 */
public abstract class ItemMyCollectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the last bean given to setEntity; getEntity returns it unchanged, including null.
     */
    @Bindable
    protected CollectBean mEntity;

    protected ItemMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvDesc, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setEntity(@Nullable CollectBean entity);

    @Nullable
    public CollectBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyCollectBinding>inflateInternal(inflater, R.layout.item_my_collect, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, for callers that add the view themselves.
        return ViewDataBinding.<ItemMyCollectBinding>inflateInternal(inflater, R.layout.item_my_collect, null, false, component);
    }

    public static ItemMyCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view from item_my_collect; the cast assumes the returned binding is this type.
        return (ItemMyCollectBinding)bind(component, view, R.layout.item_my_collect);
    }
}
