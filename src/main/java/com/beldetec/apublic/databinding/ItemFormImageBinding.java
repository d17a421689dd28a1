/*
 * Typed access to the inflated item_form_image layout. It exposes two ImageViews and holds two
 * bindable variables, a FormImageBean entity and an edit-mode flag. The generated subclass
 * implements the setters, which store a value and schedule a rebind. Instances come from the
 * static inflate and bind helpers.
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
import com.beldetec.apublic.beans.FormImageBean;

/**
 * One picture of a smart-form item; the delete icon shows in edit mode for the user's own
 * pictures.
 */
public abstract class ItemFormImageBinding extends ViewDataBinding {
    /**
     * Its visibility is computed by the subclass from the entity and the edit-mode flag.
     */
    @NonNull
    public final ImageView ivDelete;
    /**
     * Has an id but no binding expression, so the subclass locates it through its id map.
     */
    @NonNull
    public final ImageView ivImage;
    /**
     * Last entity passed to setEntity; the subclass reads it during executeBindings.
     */
    @Bindable
    protected FormImageBean mEntity;
    /**
     * Last flag passed to setIsEditMode; the subclass reads it when it computes ivDelete's
     * visibility.
     */
    @Bindable
    protected boolean mIsEditMode;

    /**
     * The views are taken from the subclass's mapBindings array.
     */
    protected ItemFormImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
    }

    public abstract void setEntity(@Nullable FormImageBean entity);

    @Nullable
    public FormImageBean getEntity() {
        return mEntity;
    }

    public abstract void setIsEditMode(boolean isEditMode);

    public boolean getIsEditMode() {
        return mIsEditMode;
    }

    /**
     * Forwards with the default binding component, which can be null.
     */
    @NonNull
    public static ItemFormImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_form_image and attaches to root only if attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ItemFormImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFormImageBinding>inflateInternal(inflater, R.layout.item_form_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFormImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches.
     */
    @NonNull
    @Deprecated
    public static ItemFormImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFormImageBinding>inflateInternal(inflater, R.layout.item_form_image, null, false, component);
    }

    public static ItemFormImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_form_image.
     */
    @Deprecated
    public static ItemFormImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFormImageBinding)bind(component, view, R.layout.item_form_image);
    }
}
