/*
 * Binds the dialog_common_hints layout to a DialogMessageEntity. It exposes the cancel TextView
 * and keeps the bindable entity. Its static factories either inflate the layout or wrap a view
 * that is already inflated, and all of them end in ViewDataBinding.inflateInternal or bind with
 * this layout's id. The overloads that take no component pass DataBindingUtil's default component,
 * and the concrete subclass copies the entity's text into the views.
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
import com.beldetec.apublic.beans.DialogMessageEntity;

/**
 * Hint dialog: title, message and one button.
 */
public abstract class DialogCommonHintsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    /**
     * Null until setEntity is first called; getEntity returns exactly this field.
     */
    @Bindable
    protected DialogMessageEntity mEntity;

    protected DialogCommonHintsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
    }

    /**
     * Implementations store the entity and schedule a rebind, so the views change on the next
     * binding pass, not during this call.
     */
    public abstract void setEntity(@Nullable DialogMessageEntity entity);

    @Nullable
    public DialogMessageEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static DialogCommonHintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonHintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogCommonHintsBinding>inflateInternal(inflater, R.layout.dialog_common_hints, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommonHintsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonHintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add getRoot() to its own container.
        return ViewDataBinding.<DialogCommonHintsBinding>inflateInternal(inflater, R.layout.dialog_common_hints, null, false, component);
    }

    public static DialogCommonHintsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonHintsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (DialogCommonHintsBinding)bind(component, view, R.layout.dialog_common_hints);
    }
}
