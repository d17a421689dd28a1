/*
 * Connects the score row layout, R.layout.item_view_scroe, to an object that keeps its two text
 * views as final fields and the row's AchievementBean in mEntity. Callers get an instance through
 * the static inflate or bind methods. The overloads without a component pass DataBindingUtil's
 * default component to the forms that take one, and those forms hand the layout id to
 * ViewDataBinding. A new bean enters only through the abstract setEntity, while getEntity just
 * returns the stored field.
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
import com.beldetec.apublic.beans.AchievementBean;

/**
 * One score line: name and score.
 */
public abstract class ItemViewScroeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvScore;
    /**
     * Written by the subclass's setEntity and returned unchanged by getEntity; it may be null.
     */
    @Bindable
    protected AchievementBean mEntity;

    /**
     * Stores text views that were already found in the inflated layout; the local field count goes
     * unchanged to ViewDataBinding.
     */
    protected ItemViewScroeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvScore = tvScore;
    }

    /**
     * An implementation stores the bean in mEntity and schedules the text views to be refreshed
     * from it.
     */
    public abstract void setEntity(@Nullable AchievementBean entity);

    @Nullable
    public AchievementBean getEntity() {
        return mEntity;
    }

    /**
     * When attachToRoot is true the row is added to root; root may also be null.
     */
    @NonNull
    public static ItemViewScroeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewScroeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemViewScroeBinding>inflateInternal(inflater, R.layout.item_view_scroe, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent at all, the same as passing null and false to the three-argument
     * form.
     */
    @NonNull
    public static ItemViewScroeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewScroeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemViewScroeBinding>inflateInternal(inflater, R.layout.item_view_scroe, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from item_view_scroe instead of inflating a new one.
     */
    public static ItemViewScroeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewScroeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemViewScroeBinding)bind(component, view, R.layout.item_view_scroe);
    }
}
