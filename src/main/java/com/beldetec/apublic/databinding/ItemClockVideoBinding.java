/*
 * Holds the views and the two bindable variables of one list row: a numbered title above a video
 * cover with play and delete icons. Rows are created through the static inflate or bind methods,
 * which pass the layout resource to the data-binding library. That library returns
 * ItemClockVideoBindingImpl, whose setPosition and setEntity store the values and schedule a
 * rebind that writes the title text. Callers reach the views through the public final fields and
 * read back the last values set through the getters.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.ClockDetailListBean;

/**
 * A video answer of a clock-in: numbered title, cover with play icon and delete icon.
 */
public abstract class ItemClockVideoBinding extends ViewDataBinding {
    /**
     * Each view is handed in once by the subclass constructor from the view tree it mapped, and is
     * never reassigned.
     */
    @NonNull
    public final ImageView ivPlayIcon;
    @NonNull
    public final ImageView ivVideoCover;
    @NonNull
    public final ImageView ivVideoDelete;
    @NonNull
    public final TextView tvContentTitle;
    /**
     * Written only by the subclass setters; the getter returns whatever was last set, including
     * null.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected ClockDetailListBean mEntity;

    protected ItemClockVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlayIcon, ImageView ivVideoCover, ImageView ivVideoDelete, TextView tvContentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlayIcon = ivPlayIcon;
        this.ivVideoCover = ivVideoCover;
        this.ivVideoDelete = ivVideoDelete;
        this.tvContentTitle = tvContentTitle;
    }

    /**
     * The subclass stores the value, marks the title dirty and schedules a rebind.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * The subclass also starts observing the new bean, so later changes inside it can refresh the
     * title.
     */
    public abstract void setEntity(@Nullable ClockDetailListBean entity);

    @Nullable
    public ClockDetailListBean getEntity() {
        return mEntity;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemClockVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClockVideoBinding>inflateInternal(inflater, R.layout.item_clock_video, root, attachToRoot, component);
    }

    /**
     * Uses a null parent, so no container layout parameters are applied to the row's root.
     */
    @NonNull
    public static ItemClockVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClockVideoBinding>inflateInternal(inflater, R.layout.item_clock_video, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static ItemClockVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClockVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemClockVideoBinding)bind(component, view, R.layout.item_clock_video);
    }
}
