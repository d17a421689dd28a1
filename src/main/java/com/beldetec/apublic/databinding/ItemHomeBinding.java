/*
 * Typed access to the inflated item_home layout. It exposes a single SuperTextView and holds one
 * bindable HomeTag entity. The generated subclass copies the entity's name into that view when the
 * entity is set or the binding is invalidated.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.HomeTag;
import com.coorchice.library.SuperTextView;

/**
 * One shortcut of the home grid: icon above the name.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
    /**
     * Receives the entity's name during the subclass's binding pass.
     */
    @NonNull
    public final SuperTextView tv;
    /**
     * Last entity passed to setEntity, read by the subclass during binding.
     */
    @Bindable
    protected HomeTag mEntity;

    /**
     * tv comes from slot 1 of the subclass's mapBindings array.
     */
    protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperTextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    public abstract void setEntity(@Nullable HomeTag entity);

    @Nullable
    public HomeTag getEntity() {
        return mEntity;
    }

    /**
     * Uses the default binding component, which can be null.
     */
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_home and attaches to root only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches.
     */
    @NonNull
    @Deprecated
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
    }

    public static ItemHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_home.
     */
    @Deprecated
    public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeBinding)bind(component, view, R.layout.item_home);
    }
}
