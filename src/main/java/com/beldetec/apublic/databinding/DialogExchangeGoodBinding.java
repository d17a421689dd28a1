/*
 * Declares the five text views of the exchange dialog layout as public final fields and offers
 * static helpers that inflate that layout or attach to a view that is already inflated. The
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal with R.layout.dialog_exchange_good. The concrete subclass
 * that inflateInternal returns supplies the constructor arguments. No bindable variables are
 * declared, so the fields are the only way to fill or wire these views.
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
 * Exchange confirmation: goods text, quantity, points to deduct, cancel and confirm.
 */
public abstract class DialogExchangeGoodBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTotal;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
     * are stored once and, being final, are never reassigned.
     */
    protected DialogExchangeGoodBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvCount, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvCount = tvCount;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static DialogExchangeGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogExchangeGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogExchangeGoodBinding>inflateInternal(inflater, R.layout.dialog_exchange_good, root, attachToRoot, component);
    }

    @NonNull
    public static DialogExchangeGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogExchangeGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a container or dialog itself.
        return ViewDataBinding.<DialogExchangeGoodBinding>inflateInternal(inflater, R.layout.dialog_exchange_good, null, false, component);
    }

    public static DialogExchangeGoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogExchangeGoodBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogExchangeGoodBinding)bind(component, view, R.layout.dialog_exchange_good);
    }
}
