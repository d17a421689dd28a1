/*
 * Exposes the progress bar and loading label of the default_loading layout and builds the binding,
 * either by inflating that layout or by attaching to a view already inflated from it. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * counterpart, which calls into ViewDataBinding with the fixed layout id. The view fields are
 * assigned once, in the constructor.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;

/**
 * Loading view: spinner and text.
 */
public abstract class DefaultLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvLoading;

    /**
     * The subclass passes in the views it found after mapping the inflated tree.
     */
    protected DefaultLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView tvLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvLoading = tvLoading;
    }

    @NonNull
    public static DefaultLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DefaultLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // params from it.
        return ViewDataBinding.<DefaultLoadingBinding>inflateInternal(inflater, R.layout.default_loading, root, attachToRoot, component);
    }

    @NonNull
    public static DefaultLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DefaultLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving it to the caller to place the
        // view.
        return ViewDataBinding.<DefaultLoadingBinding>inflateInternal(inflater, R.layout.default_loading, null, false, component);
    }

    public static DefaultLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DefaultLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a root view of default_loading gives a binding of this type.
        return (DefaultLoadingBinding)bind(component, view, R.layout.default_loading);
    }
}
