/*
 * Holds the four text views of the point-record item and the record shown in them, and builds
 * instances from R.layout.items_mypoint. Every inflate overload ends in the library's
 * inflateInternal with that layout id, and every bind overload ends in the library's bind with it.
 * A subclass fills the view fields and decides, in setEntity, how the record becomes text.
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
import com.beldetec.apublic.beans.PointRecordListBean;

/**
 * One point record: title, detail, time and the point change.
 */
public abstract class ItemsMypointBinding extends ViewDataBinding {
    /**
     * In ItemsMypointBindingImpl this view shows the record's scoreInfo, not its title; tvTitle
     * shows titleInfo and tvScore shows rewardStr.
     */
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Record last passed to setEntity and returned unchanged by getEntity; null until the first
     * call.
     */
    @Bindable
    protected PointRecordListBean mEntity;

    protected ItemsMypointBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvInfo, TextView tvScore, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInfo = tvInfo;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the record and request a rebind; a null record leaves all four text
     * views with null text on the next pass.
     */
    public abstract void setEntity(@Nullable PointRecordListBean entity);

    @Nullable
    public PointRecordListBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemsMypointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form called with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemsMypointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflater adds the item view to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemsMypointBinding>inflateInternal(inflater, R.layout.items_mypoint, root, attachToRoot, component);
    }

    @NonNull
    public static ItemsMypointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemsMypointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout_ attributes of the item's root view are not resolved
        // against any container.
        return ViewDataBinding.<ItemsMypointBinding>inflateInternal(inflater, R.layout.items_mypoint, null, false, component);
    }

    public static ItemsMypointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemsMypointBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from items_mypoint instead of inflating a new one.
        return (ItemsMypointBinding)bind(component, view, R.layout.items_mypoint);
    }
}
