/*
 * Abstract binding for the dialog_public_v3 layout. It exposes the two button TextViews and holds
 * a DialogMessageEntity as its bindable property. A subclass writes that entity's title, content
 * and button texts into the views. The static inflate and bind methods create a view tree or wrap
 * an existing one, and the shorter overloads supply the default DataBindingComponent.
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
 * Two-button dialog: title, content, left and right buttons.
 */
public abstract class DialogPublicV3Binding extends ViewDataBinding {
    /**
     * Only the button views are public here; the title and content views stay private in the
     * subclass.
     */
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    /**
     * Written only through setEntity; getEntity returns the last value set, which may be null.
     */
    @Bindable
    protected DialogMessageEntity mEntity;

    protected DialogPublicV3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLeft, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    /**
     * The shown subclass stores the entity and schedules a rebind that copies its four texts into
     * the views.
     */
    public abstract void setEntity(@Nullable DialogMessageEntity entity);

    @Nullable
    public DialogMessageEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static DialogPublicV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPublicV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPublicV3Binding>inflateInternal(inflater, R.layout.dialog_public_v3, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPublicV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPublicV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPublicV3Binding>inflateInternal(inflater, R.layout.dialog_public_v3, null, false, component);
    }

    /**
     * The view must be the root of a dialog_public_v3 layout.
     */
    public static DialogPublicV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPublicV3Binding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPublicV3Binding)bind(component, view, R.layout.dialog_public_v3);
    }
}
