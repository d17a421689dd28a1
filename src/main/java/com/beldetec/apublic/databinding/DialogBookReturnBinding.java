/*
 * Gives typed access to the book-return confirmation layout through its return and cancel text
 * views. Static inflate and bind methods create the binding from dialog_book_return or attach it
 * to an existing view. No bindable variables are declared, so callers must set click handling
 * directly on the exposed views.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;

/**
 * Confirmation for returning a borrowed book.
 */
public abstract class DialogBookReturnBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the two views are the only handles this binding exposes, and
     * nothing in the binding writes to them.
     */
    @NonNull
    public final TextView tvBookReturn;
    @NonNull
    public final TextView tvCancel;

    protected DialogBookReturnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBookReturn, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBookReturn = tvBookReturn;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static DialogBookReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBookReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dialog_book_return; when attachToRoot is true the new view is also added to
        // root.
        return ViewDataBinding.<DialogBookReturnBinding>inflateInternal(inflater, R.layout.dialog_book_return, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBookReturnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBookReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is created without a container and is not attached.
        return ViewDataBinding.<DialogBookReturnBinding>inflateInternal(inflater, R.layout.dialog_book_return, null, false, component);
    }

    public static DialogBookReturnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBookReturnBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from dialog_book_return, because the cast depends on it.
        return (DialogBookReturnBinding)bind(component, view, R.layout.dialog_book_return);
    }
}
