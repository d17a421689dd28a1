/*
 * Binds the dialog_common_message layout to a DialogMessageEntity and exposes five views to
 * calling code: the top image, a spacer, the second-line text, and the cancel and confirm buttons.
 * The static factories inflate the layout or wrap an existing view, always through this layout's
 * id. The overloads without a component use DataBindingUtil's default one. Text comes from the
 * entity in the concrete subclass, while the image and the spacer are left to callers.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.DialogMessageEntity;

/**
 * Message dialog: optional top picture, message, optional second line, left and right buttons.
 */
public abstract class DialogCommonMessageBinding extends ViewDataBinding {
    /**
     * No binding expression sets this view; callers change its image or visibility directly.
     */
    @NonNull
    public final ImageView ivTop;
    /**
     * Like ivTop, exposed only for calling code; no expression writes to it.
     */
    @NonNull
    public final Space space;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Receives the entity's content2; the main content goes to a TextView that is not exposed.
     */
    @NonNull
    public final TextView tvContent2;
    /**
     * Null until setEntity runs; getEntity returns this field unchanged.
     */
    @Bindable
    protected DialogMessageEntity mEntity;

    protected DialogCommonMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTop, Space space, TextView tvCancel, TextView tvConfirm, TextView tvContent2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTop = ivTop;
        this.space = space;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent2 = tvContent2;
    }

    /**
     * Implementations record the entity and schedule a rebind rather than writing the text at
     * once.
     */
    public abstract void setEntity(@Nullable DialogMessageEntity entity);

    @Nullable
    public DialogMessageEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static DialogCommonMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<DialogCommonMessageBinding>inflateInternal(inflater, R.layout.dialog_common_message, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommonMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach getRoot().
        return ViewDataBinding.<DialogCommonMessageBinding>inflateInternal(inflater, R.layout.dialog_common_message, null, false, component);
    }

    public static DialogCommonMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout.
        return (DialogCommonMessageBinding)bind(component, view, R.layout.dialog_common_message);
    }
}
