/*
 * Connects one weekly ranking block, R.layout.item_week_rank, to an object holding its grade name
 * text, two RecyclerViews and the llB container, plus the WeekRankBean in mEntity. The static
 * inflate and bind methods create or wrap the layout; the overloads without a component use
 * DataBindingUtil's default component. The views are public final fields so code outside the
 * binding can reach them. The bean changes only through the abstract setEntity.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.WeekRankBean;

/**
 * One grade of the weekly ranking: grade name, class list A and optional list B.
 */
public abstract class ItemWeekRankBinding extends ViewDataBinding {
    /**
     * First list of the block; it is stored here but no binding expression fills it.
     */
    @NonNull
    public final RecyclerView itemRecyclerA;
    @NonNull
    public final RecyclerView itemRecyclerB;
    /**
     * Container that holds itemRecyclerB; it is exposed as a field of its own.
     */
    @NonNull
    public final LinearLayout llB;
    @NonNull
    public final TextView tvGradeName;
    /**
     * The ranking entry for this block; getEntity returns it as stored, and it may be null.
     */
    @Bindable
    protected WeekRankBean mEntity;

    /**
     * All four views arrive already cast from the mapped layout; this constructor just keeps them.
     */
    protected ItemWeekRankBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemRecyclerA, RecyclerView itemRecyclerB, LinearLayout llB, TextView tvGradeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRecyclerA = itemRecyclerA;
        this.itemRecyclerB = itemRecyclerB;
        this.llB = llB;
        this.tvGradeName = tvGradeName;
    }

    /**
     * An implementation stores the bean and schedules the grade name to be rewritten.
     */
    public abstract void setEntity(@Nullable WeekRankBean entity);

    @Nullable
    public WeekRankBean getEntity() {
        return mEntity;
    }

    /**
     * Adds the block to root only if attachToRoot is true; root may be null.
     */
    @NonNull
    public static ItemWeekRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeekRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWeekRankBinding>inflateInternal(inflater, R.layout.item_week_rank, root, attachToRoot, component);
    }

    /**
     * Inflates the block with no parent.
     */
    @NonNull
    public static ItemWeekRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeekRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWeekRankBinding>inflateInternal(inflater, R.layout.item_week_rank, null, false, component);
    }

    /**
     * Wraps an existing view inflated from item_week_rank instead of inflating again.
     */
    public static ItemWeekRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWeekRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWeekRankBinding)bind(component, view, R.layout.item_week_rank);
    }
}
