/*
 * Abstract binding for one score choice: a single TextView, tvScore, and a bindable String entity.
 * The inflate methods create views from R.layout.item_eval_step3, and the bind methods wrap a view
 * that already exists; the subclass's setEntity puts the string into tvScore.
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
 * One score choice of an evaluation item.
 */
public abstract class ItemEvalStep3Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvScore;
    /**
     * Holds the score text itself rather than a bean; getEntity returns it unchanged, so it is
     * null until set.
     */
    @Bindable
    protected String mEntity;

    /**
     * Stores the one view reference; the local field count goes to ViewDataBinding unchanged.
     */
    protected ItemEvalStep3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvScore = tvScore;
    }

    /**
     * An implementation must store the string and schedule a rebind so tvScore shows it.
     */
    public abstract void setEntity(@Nullable String entity);

    @Nullable
    public String getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemEvalStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEvalStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component parameter is typed Object, so the compiler does not check what is passed
        // in.
        return ViewDataBinding.<ItemEvalStep3Binding>inflateInternal(inflater, R.layout.item_eval_step3, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEvalStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEvalStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the view unattached and without layout params from a
        // parent.
        return ViewDataBinding.<ItemEvalStep3Binding>inflateInternal(inflater, R.layout.item_eval_step3, null, false, component);
    }

    public static ItemEvalStep3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEvalStep3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_eval_step3.
        return (ItemEvalStep3Binding)bind(component, view, R.layout.item_eval_step3);
    }
}
