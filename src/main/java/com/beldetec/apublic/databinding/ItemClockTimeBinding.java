/*
 * Declares the binding for a time answer row: a title TextView, a TextView showing the chosen
 * time, and position and ClockDetailListBean entity variables. Static factories inflate
 * R.layout.item_clock_time or bind an existing view, through the default component unless one is
 * passed. The subclass implements the setters and fills both text views from the bean.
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
import com.beldetec.apublic.beans.ClockDetailListBean;

/**
 * A time answer of a clock-in: numbered title and the chosen time (tap to choose).
 */
public abstract class ItemClockTimeBinding extends ViewDataBinding {
    /**
     * Shows the bean's clientAnswer, or a prompt string when that is empty. Nothing is read back
     * from this view, so whatever handles the choice must write clientAnswer on the bean.
     */
    @NonNull
    public final TextView tvChooseTime;
    @NonNull
    public final TextView tvContentTitle;
    /**
     * Integer, so null is accepted; the subclass concatenates it as is into the title.
     */
    @Bindable
    protected Integer mPosition;
    /**
     * Observed by the subclass, so setting clientAnswer on the bean updates tvChooseTime when the
     * bean reports the change.
     */
    @Bindable
    protected ClockDetailListBean mEntity;

    protected ItemClockTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvChooseTime, TextView tvContentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChooseTime = tvChooseTime;
        this.tvContentTitle = tvContentTitle;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setEntity(@Nullable ClockDetailListBean entity);

    @Nullable
    public ClockDetailListBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemClockTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClockTimeBinding>inflateInternal(inflater, R.layout.item_clock_time, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClockTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters are applied at this point.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClockTimeBinding>inflateInternal(inflater, R.layout.item_clock_time, null, false, component);
    }

    public static ItemClockTimeBinding bind(@NonNull View view) {
        // Uses the default component. The view should be the root of an item_clock_time layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClockTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemClockTimeBinding)bind(component, view, R.layout.item_clock_time);
    }
}
