/*
 * Holds the two header text views and the course record behind them, and builds instances from
 * R.layout.ke_head_classes_lession. Every inflate overload ends in the library's inflateInternal
 * and every bind overload in its bind, both with that layout id. A subclass supplies setEntity.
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
import com.beldetec.apublic.beans.KeHomeBean;

/**
 * Header of a class course list: class name and course count.
 */
public abstract class KeHeadClassesLessionBinding extends ViewDataBinding {
    /**
     * The implementation writes the record's baseClassName here.
     */
    @NonNull
    public final TextView tvClassName;
    /**
     * The implementation writes the record's clzGrd here.
     */
    @NonNull
    public final TextView tvGrade;
    /**
     * Last record passed to setEntity and returned by getEntity; null until then.
     */
    @Bindable
    protected KeHomeBean mEntity;

    protected KeHeadClassesLessionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClassName, TextView tvGrade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClassName = tvClassName;
        this.tvGrade = tvGrade;
    }

    /**
     * Implementations store the record and request a rebind of both text views; null is allowed
     * and gives them null text.
     */
    public abstract void setEntity(@Nullable KeHomeBean entity);

    @Nullable
    public KeHomeBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static KeHeadClassesLessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KeHeadClassesLessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the header is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<KeHeadClassesLessionBinding>inflateInternal(inflater, R.layout.ke_head_classes_lession, root, attachToRoot, component);
    }

    @NonNull
    public static KeHeadClassesLessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KeHeadClassesLessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the header root's layout_ attributes are not resolved against a
        // container.
        return ViewDataBinding.<KeHeadClassesLessionBinding>inflateInternal(inflater, R.layout.ke_head_classes_lession, null, false, component);
    }

    public static KeHeadClassesLessionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KeHeadClassesLessionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from ke_head_classes_lession.
        return (KeHeadClassesLessionBinding)bind(component, view, R.layout.ke_head_classes_lession);
    }
}
