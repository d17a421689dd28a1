/*
 * Connects one class line of the weekly ranking, R.layout.item_week_rank_child, to an object
 * holding three text views. It takes two independent inputs: a ClassData bean in mEntity and a
 * ready-made index string in mIndex. Each input has its own abstract setter and getter, so a
 * caller can change the rank text without replacing the bean. The static inflate and bind methods
 * use DataBindingUtil's default component unless one is given.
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
import com.beldetec.apublic.beans.WeekRankBean;

/**
 * One class of the weekly ranking: rank, class name and score.
 */
public abstract class ItemWeekRankChildBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvClassName;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvScore;
    /**
     * The class shown on this line; it may be null.
     */
    @Bindable
    protected WeekRankBean.ClassData mEntity;
    /**
     * Rank text, kept apart from the bean and set through setIndex; it may be null.
     */
    @Bindable
    protected String mIndex;

    /**
     * The three text views are passed in already found; the binding's order is class name, index,
     * score.
     */
    protected ItemWeekRankChildBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClassName, TextView tvIndex, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClassName = tvClassName;
        this.tvIndex = tvIndex;
        this.tvScore = tvScore;
    }

    /**
     * An implementation stores the bean and schedules the class name and score to be rewritten.
     */
    public abstract void setEntity(@Nullable WeekRankBean.ClassData entity);

    @Nullable
    public WeekRankBean.ClassData getEntity() {
        return mEntity;
    }

    /**
     * An implementation stores the string and schedules only the rank view to be rewritten.
     */
    public abstract void setIndex(@Nullable String index);

    @Nullable
    public String getIndex() {
        return mIndex;
    }

    /**
     * The row is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemWeekRankChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeekRankChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWeekRankChildBinding>inflateInternal(inflater, R.layout.item_week_rank_child, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWeekRankChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeekRankChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWeekRankChildBinding>inflateInternal(inflater, R.layout.item_week_rank_child, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_week_rank_child.
     */
    public static ItemWeekRankChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWeekRankChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWeekRankChildBinding)bind(component, view, R.layout.item_week_rank_child);
    }
}
