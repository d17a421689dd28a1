/*
 * Declares the typed handle for the error layout: the root LinearLayout, its image and its text
 * view, each a final field set once in the constructor. The inflate overloads inflate
 * R.layout.error_layout, and the bind overloads attach to an already-inflated root. Overloads
 * without a component pass DataBindingUtil's default component, and every overload ends in
 * ViewDataBinding's inflateInternal or bind.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;

/**
 * Error placeholder included by screens that load data: picture and message, found by id.
 */
public abstract class ErrorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout errorLayout;
    @NonNull
    public final ImageView ivEmptyImage;
    @NonNull
    public final TextView tvEmptyText;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * ErrorLayoutBindingImpl passes 0.
     */
    protected ErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout errorLayout, ImageView ivEmptyImage, TextView tvEmptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.ivEmptyImage = ivEmptyImage;
        this.tvEmptyText = tvEmptyText;
    }

    @NonNull
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ErrorLayoutBinding>inflateInternal(inflater, R.layout.error_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is in no view group, and
        // the caller must add it.
        return ViewDataBinding.<ErrorLayoutBinding>inflateInternal(inflater, R.layout.error_layout, null, false, component);
    }

    public static ErrorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout inflated from R.layout.error_layout, because that
        // layout id is passed through for the lookup.
        return (ErrorLayoutBinding)bind(component, view, R.layout.error_layout);
    }
}
