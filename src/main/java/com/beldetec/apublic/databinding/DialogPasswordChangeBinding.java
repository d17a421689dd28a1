/*
 * Abstract binding for the dialog_password_change layout. It exposes the tvConfirm TextView and
 * holds a click listener as a bindable property, which a subclass stores and applies to that view.
 * The static inflate and bind methods create a view tree or wrap an existing one; the short
 * overloads pass the default DataBindingComponent to the deprecated overloads that take it
 * explicitly.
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
 * Password changed: log in again.
 */
public abstract class DialogPasswordChangeBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the mapped layout views.
     */
    @NonNull
    public final TextView tvConfirm;
    @Bindable
    protected View.OnClickListener mListener;

    protected DialogPasswordChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
    }

    /**
     * The shown subclass stores the listener and applies it to tvConfirm on the next rebind.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static DialogPasswordChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPasswordChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPasswordChangeBinding>inflateInternal(inflater, R.layout.dialog_password_change, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPasswordChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPasswordChangeBinding>inflateInternal(inflater, R.layout.dialog_password_change, null, false, component);
    }

    /**
     * The view must be the root of a dialog_password_change layout for the lookup to yield this
     * type.
     */
    public static DialogPasswordChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPasswordChangeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPasswordChangeBinding)bind(component, view, R.layout.dialog_password_change);
    }
}
