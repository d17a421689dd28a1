/*
 * Base type for the tab-title layout item_message_tab. It holds the single textView and the
 * bindable entity string, and leaves setEntity to the subclass that pushes the string into the
 * view. Every static inflate and bind overload ends in the library's inflateInternal or bind with
 * that one layout id, and falls back to the default binding component when none is passed.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;

/**
 * One tab title of the message or book city tab strip (highlighted by the adapter).
 */
public abstract class ItemMessageTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    /**
     * Written by setEntity and read back by getEntity.
     */
    @Bindable
    protected String mEntity;

    protected ItemMessageTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setEntity(@Nullable String entity);

    @Nullable
    public String getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemMessageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageTabBinding>inflateInternal(inflater, R.layout.item_message_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attach false, so the inflated root gets no parent layout
        // parameters.
        return ViewDataBinding.<ItemMessageTabBinding>inflateInternal(inflater, R.layout.item_message_tab, null, false, component);
    }

    public static ItemMessageTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from item_message_tab; the cast assumes the binding
        // found matches that layout.
        return (ItemMessageTabBinding)bind(component, view, R.layout.item_message_tab);
    }
}
