/*
 * Typed holder for the item_location_icon_view layout: it exposes an icon ImageView and a name
 * TextView and keeps two bindable values, the region name as a String and the boolean
 * loadLocationIcon. Both setters are abstract, so a concrete subclass decides how storing a value
 * updates the views. The getters only return what was stored. inflate builds the view tree from
 * the layout, bind wraps an inflated one, and the overloads without a component argument pass the
 * library's default component.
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

/**
 * A region marker on the region picker: a pin, shown only for the selected region, above the
 * region's name.
 */
public abstract class ItemLocationIconViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLocationIcon;
    @NonNull
    public final TextView tvLocationName;
    @Bindable
    protected String mName;
    /**
     * A primitive boolean, so it reads false until setLoadLocationIcon is called.
     */
    @Bindable
    protected boolean mLoadLocationIcon;

    protected ItemLocationIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLocationIcon, TextView tvLocationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLocationIcon = ivLocationIcon;
        this.tvLocationName = tvLocationName;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        // Returns null until setName has stored a value.
        return mName;
    }

    public abstract void setLoadLocationIcon(boolean loadLocationIcon);

    public boolean getLoadLocationIcon() {
        return mLoadLocationIcon;
    }

    @NonNull
    public static ItemLocationIconViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLocationIconViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must not be null, because the inflated tree is added to
        // it.
        return ViewDataBinding.<ItemLocationIconViewBinding>inflateInternal(inflater, R.layout.item_location_icon_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLocationIconViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLocationIconViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root stays detached until the caller adds it.
        return ViewDataBinding.<ItemLocationIconViewBinding>inflateInternal(inflater, R.layout.item_location_icon_view, null, false, component);
    }

    public static ItemLocationIconViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLocationIconViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_location_icon_view layout for the lookup
        // to produce this binding type.
        return (ItemLocationIconViewBinding)bind(component, view, R.layout.item_location_icon_view);
    }
}
