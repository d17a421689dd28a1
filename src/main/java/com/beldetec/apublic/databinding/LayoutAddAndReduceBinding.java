/*
 * Typed binding for a footer with a title, minus and plus icons, a number field and a confirm row,
 * where one click listener is shared across the clickable views. The listener lives in the
 * bindable field mListener. Subclasses must implement setListener, and getListener returns the
 * stored value. Static factories inflate the layout or wrap an inflated view, and the overloads
 * without a component forward the default component.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;

/**
 * Custom score footer: title, minus, number field, plus and the confirm button.
 */
public abstract class LayoutAddAndReduceBinding extends ViewDataBinding {
    @NonNull
    public final EditText etNumber;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivReduce;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvTitle;
    /**
     * Protected so the subclass setter can assign it; reads go through getListener.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected LayoutAddAndReduceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNumber, ImageView ivAdd, ImageView ivReduce, LinearLayout llRoot, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNumber = etNumber;
        this.ivAdd = ivAdd;
        this.ivReduce = ivReduce;
        this.llRoot = llRoot;
        this.tvTitle = tvTitle;
    }

    /**
     * In the subclass shown, this stores the listener, marks it dirty and requests a rebind so the
     * clickable views pick it up.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static LayoutAddAndReduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAddAndReduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the layout under root; attachToRoot decides whether the result is added to it.
        return ViewDataBinding.<LayoutAddAndReduceBinding>inflateInternal(inflater, R.layout.layout_add_and_reduce, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAddAndReduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAddAndReduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller receives a detached root and must attach
        // it.
        return ViewDataBinding.<LayoutAddAndReduceBinding>inflateInternal(inflater, R.layout.layout_add_and_reduce, null, false, component);
    }

    public static LayoutAddAndReduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAddAndReduceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of layout_add_and_reduce.
        return (LayoutAddAndReduceBinding)bind(component, view, R.layout.layout_add_and_reduce);
    }
}
