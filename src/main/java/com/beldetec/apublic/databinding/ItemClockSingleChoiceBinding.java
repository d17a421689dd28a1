/*
 * Declares the binding for a choice question row: a title TextView, a RecyclerView for the
 * options, and three variables (position, title and a ClockDetailListBean entity). The getters are
 * here and the setters are abstract, implemented by the subclass. Static factories inflate
 * R.layout.item_clock_single_choice or bind an existing view, through the default component unless
 * one is passed. Writes go through the subclass setters, so dirty flags and property notifications
 * stay consistent with the fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.ClockDetailListBean;

/**
 * A choice question of a clock-in (single or multiple): title and the option list.
 */
public abstract class ItemClockSingleChoiceBinding extends ViewDataBinding {
    /**
     * The subclass writes nothing to this view, so its adapter and items must be set by whoever
     * holds the binding.
     */
    @NonNull
    public final RecyclerView rvOptionContent;
    @NonNull
    public final TextView tvContentTitle;
    /**
     * Integer, not int, so null is accepted, and the getter returns null until setPosition runs.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected String mTitle;
    /**
     * The subclass registers this bean for property changes when it is set, so it is observed as
     * well as stored.
     */
    @Bindable
    protected ClockDetailListBean mEntity;

    protected ItemClockSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvOptionContent, TextView tvContentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOptionContent = rvOptionContent;
        this.tvContentTitle = tvContentTitle;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setEntity(@Nullable ClockDetailListBean entity);

    @Nullable
    public ClockDetailListBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemClockSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the row is added to root during inflation; list adapters
        // normally pass false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes what is inflated and cast to this type; component is handed on
        // unchanged.
        return ViewDataBinding.<ItemClockSingleChoiceBinding>inflateInternal(inflater, R.layout.item_clock_single_choice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClockSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters are applied at this point.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClockSingleChoiceBinding>inflateInternal(inflater, R.layout.item_clock_single_choice, null, false, component);
    }

    public static ItemClockSingleChoiceBinding bind(@NonNull View view) {
        // Uses the default component. The view should be the root of an item_clock_single_choice
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClockSingleChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemClockSingleChoiceBinding)bind(component, view, R.layout.item_clock_single_choice);
    }
}
