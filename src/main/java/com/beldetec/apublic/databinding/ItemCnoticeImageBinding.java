/*
 * Holds the single image view of a class-notice picture row and the picture string bound to it.
 * Rows are created through the static inflate or bind methods, which pass the layout resource to
 * the data-binding library. The returned ItemCnoticeImageBindingImpl implements setEntity: it
 * stores the string and schedules a rebind that passes it to the image view.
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
 * One class-notice picture.
 */
public abstract class ItemCnoticeImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    /**
     * Last string given to setEntity; null until one is set.
     */
    @Bindable
    protected String mEntity;

    protected ItemCnoticeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }

    /**
     * The subclass keeps the string and schedules a rebind of the image.
     */
    public abstract void setEntity(@Nullable String entity);

    @Nullable
    public String getEntity() {
        return mEntity;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemCnoticeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCnoticeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCnoticeImageBinding>inflateInternal(inflater, R.layout.item_cnotice_image, root, attachToRoot, component);
    }

    /**
     * Uses a null parent, so no container layout parameters reach the row's root.
     */
    @NonNull
    public static ItemCnoticeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCnoticeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCnoticeImageBinding>inflateInternal(inflater, R.layout.item_cnotice_image, null, false, component);
    }

    /**
     * Expects a view already inflated from this layout.
     */
    public static ItemCnoticeImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCnoticeImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCnoticeImageBinding)bind(component, view, R.layout.item_cnotice_image);
    }
}
