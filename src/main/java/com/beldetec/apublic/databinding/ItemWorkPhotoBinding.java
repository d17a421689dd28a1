/*
 * Connects a photo tile layout, R.layout.item_work_photo, to an object exposing its main image and
 * close icon as final ImageView fields. The bound value is a plain String in mEntity, set through
 * the abstract setEntity and read back with getEntity. The static inflate and bind overloads
 * create or wrap the layout; those without a component use DataBindingUtil's default component.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;

/**
 * One picture tile of a picture picker (or the add tile), with a remove icon.
 */
public abstract class ItemWorkPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    /**
     * The main picture of the tile; it is kept beside ivClose for outside code to use.
     */
    @NonNull
    public final ImageView ivImage;
    /**
     * The tile's string value; it may be null.
     */
    @Bindable
    protected String mEntity;

    /**
     * Stores the two image views already found in the inflated layout.
     */
    protected ItemWorkPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivImage = ivImage;
    }

    /**
     * An implementation stores the string in mEntity and requests a rebind.
     */
    public abstract void setEntity(@Nullable String entity);

    @Nullable
    public String getEntity() {
        return mEntity;
    }

    /**
     * Adds the tile to root only if attachToRoot is true; root may be null.
     */
    @NonNull
    public static ItemWorkPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWorkPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWorkPhotoBinding>inflateInternal(inflater, R.layout.item_work_photo, root, attachToRoot, component);
    }

    /**
     * Inflates a detached tile with no parent.
     */
    @NonNull
    public static ItemWorkPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWorkPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWorkPhotoBinding>inflateInternal(inflater, R.layout.item_work_photo, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from item_work_photo.
     */
    public static ItemWorkPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWorkPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWorkPhotoBinding)bind(component, view, R.layout.item_work_photo);
    }
}
