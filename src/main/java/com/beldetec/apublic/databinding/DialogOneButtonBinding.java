/*
 * Declares the one-button dialog binding: one button text view reachable as a field, and three
 * bindable strings for the title, the content and the button label. The setters are abstract and
 * left to the concrete subclass, while the getters return the stored fields. Static inflate and
 * bind helpers load or attach to R.layout.dialog_one_button and pass DataBindingUtil's default
 * component when none is given.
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
 * One-button dialog: title, content and the button text.
 */
public abstract class DialogOneButtonBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvButton;
    /**
     * All three strings stay null until their setters run, and the getters return null in that
     * case.
     */
    @Bindable
    protected String mTitleText;
    @Bindable
    protected String mContentText;
    @Bindable
    protected String mButtonText;

    /**
     * Only tvButton is passed in, so outside code can reach no other view of this layout through a
     * field.
     */
    protected DialogOneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvButton = tvButton;
    }

    /**
     * Implementations must write mTitleText, mContentText and mButtonText respectively, because
     * the getters read those fields directly.
     */
    public abstract void setTitleText(@Nullable String titleText);

    @Nullable
    public String getTitleText() {
        return mTitleText;
    }

    public abstract void setContentText(@Nullable String contentText);

    @Nullable
    public String getContentText() {
        return mContentText;
    }

    public abstract void setButtonText(@Nullable String buttonText);

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }

    @NonNull
    public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOneButtonBinding>inflateInternal(inflater, R.layout.dialog_one_button, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogOneButtonBinding>inflateInternal(inflater, R.layout.dialog_one_button, null, false, component);
    }

    public static DialogOneButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOneButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogOneButtonBinding)bind(component, view, R.layout.dialog_one_button);
    }
}
