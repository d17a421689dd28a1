/*
 * Binds the header of the score step, whose single text view tvItemName shows the name of the
 * EvalutionItemBean held in the bindable entity. Static factories inflate header_eval_step3 or
 * bind an existing view, and the overloads without a component pass DataBindingUtil's default
 * component. Subclasses implement setEntity so that changing the entity schedules a rebind of the
 * name, while getEntity only returns the stored reference.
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
import com.beldetec.apublic.beans.EvalutionItemBean;

/**
 * Header of the score step: the chosen evaluation item.
 */
public abstract class HeaderEvalStep3Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvItemName;
    /**
     * Set through setEntity; a null entity leaves the item name blank on the next rebind.
     */
    @Bindable
    protected EvalutionItemBean mEntity;

    /**
     * The single view is supplied by a subclass after it has been located in the inflated layout.
     */
    protected HeaderEvalStep3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemName = tvItemName;
    }

    /**
     * Implementations must keep the bean in mEntity and request a rebind, because the name is read
     * from the bean only during the rebind.
     */
    public abstract void setEntity(@Nullable EvalutionItemBean entity);

    @Nullable
    public EvalutionItemBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static HeaderEvalStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderEvalStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the header is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<HeaderEvalStep3Binding>inflateInternal(inflater, R.layout.header_eval_step3, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderEvalStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderEvalStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller places the returned root view itself.
        return ViewDataBinding.<HeaderEvalStep3Binding>inflateInternal(inflater, R.layout.header_eval_step3, null, false, component);
    }

    public static HeaderEvalStep3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderEvalStep3Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the lookup builds for the view.
        return (HeaderEvalStep3Binding)bind(component, view, R.layout.header_eval_step3);
    }
}
