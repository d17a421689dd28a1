/*
 * Typed view handle for the dialog_child_change layout: a title, a content text and two buttons,
 * held as final TextView fields, with no bindable values. The static inflate and bind methods
 * build it from the layout id, with or without an explicit binding component. Because the binding
 * carries no listener or data, any text or click handling beyond the layout itself has to be set
 * on these fields by code.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.R;

/**
 * Confirm switching the child.
 */
public abstract class DialogChildChangeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the four views in the order cancel, confirm, content, title. All four share a type,
     * so swapping two arguments would still compile.
     */
    protected DialogChildChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogChildChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChildChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the dialog_child_change layout id and the component to inflateInternal.
        return ViewDataBinding.<DialogChildChangeBinding>inflateInternal(inflater, R.layout.dialog_child_change, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChildChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChildChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return ViewDataBinding.<DialogChildChangeBinding>inflateInternal(inflater, R.layout.dialog_child_change, null, false, component);
    }

    public static DialogChildChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChildChangeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result for a view already inflated from dialog_child_change.
        return (DialogChildChangeBinding)bind(component, view, R.layout.dialog_child_change);
    }
}
