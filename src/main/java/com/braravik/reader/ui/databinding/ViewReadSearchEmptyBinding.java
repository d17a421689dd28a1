/*
 * Declares the binding for the view_read_search_empty layout, which has no variables and no view
 * fields. Its role is only to inflate that layout or bind an existing view, with the root
 * reachable through the base class.
 */
package com.braravik.reader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.ui.R;

/**
 * Empty state of the in-book search: no match.
 */
public abstract class ViewReadSearchEmptyBinding extends ViewDataBinding {

    /**
     * Passes straight to ViewDataBinding; _localFieldCount is the number of observable fields
     * watched, zero in the subclass shown.
     */
    protected ViewReadSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewReadSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the view to root only when attachToRoot is true; the overloads without a component
        // use the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewReadSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewReadSearchEmptyBinding>inflateInternal(inflater, R.layout.view_read_search_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ViewReadSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewReadSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewReadSearchEmptyBinding>inflateInternal(inflater, R.layout.view_read_search_empty, null, false, component);
    }

    public static ViewReadSearchEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewReadSearchEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from view_read_search_empty for the cast to hold.
        return (ViewReadSearchEmptyBinding)bind(component, view, R.layout.view_read_search_empty);
    }
}
