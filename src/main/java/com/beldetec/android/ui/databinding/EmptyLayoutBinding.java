/*
 * Binding base for the empty-state layout, giving typed access to its image view and text view.
 * Static inflate and bind overloads create or attach an instance for R.layout.empty_layout through
 * ViewDataBinding, and the framework supplies the concrete subclass.
 */
package com.beldetec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.ui.R;

/**
 * App无数据布局
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmptyImage;
    @NonNull
    public final TextView tvEmptyText;

    /**
     * The views are handed in by the subclass after it has mapped the inflated hierarchy.
     */
    protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEmptyImage, TextView tvEmptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmptyImage = ivEmptyImage;
        this.tvEmptyText = tvEmptyText;
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads only add the default DataBindingComponent and pass through
        // to the deprecated ones that do the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, root, attachToRoot, component);
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
        return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, null, false, component);
    }

    public static EmptyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, looking up the binding class by the layout id.
        return (EmptyLayoutBinding) bind(component, view, R.layout.empty_layout);
    }
}
