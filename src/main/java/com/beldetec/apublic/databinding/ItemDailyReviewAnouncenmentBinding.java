/*
 * Abstract binding for a grade ranking row: it holds final references to three RecyclerViews, a
 * LinearLayout and the grade-name TextView, plus the bindable entity. The static inflate methods
 * create the view from R.layout.item_daily_review_anouncenment, and the bind methods wrap a view
 * that is already inflated; both go through ViewDataBinding, which returns an instance of a
 * subclass that implements setEntity.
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
import com.beldetec.apublic.beans.ClassEvalutionStatisticsBean;

/**
 * One grade in the ranking: grade name, class list A and optional list B.
 */
public abstract class ItemDailyReviewAnouncenmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemRecycler;
    @NonNull
    public final RecyclerView itemRecyclerA;
    @NonNull
    public final RecyclerView itemRecyclerB;
    @NonNull
    public final LinearLayout llB;
    @NonNull
    public final TextView tvGradeName;
    /**
     * The subclass's setEntity writes this field; getEntity only returns it, so it is null until
     * an entity has been set.
     */
    @Bindable
    protected ClassEvalutionStatisticsBean mEntity;

    /**
     * Only stores the view references; the local field count goes straight to ViewDataBinding,
     * which uses it to size its table of watched observable fields.
     */
    protected ItemDailyReviewAnouncenmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemRecycler, RecyclerView itemRecyclerA, RecyclerView itemRecyclerB, LinearLayout llB, TextView tvGradeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRecycler = itemRecycler;
        this.itemRecyclerA = itemRecyclerA;
        this.itemRecyclerB = itemRecyclerB;
        this.llB = llB;
        this.tvGradeName = tvGradeName;
    }

    /**
     * Implementations must store the value in mEntity and schedule a rebind, or the views keep
     * showing the old entity.
     */
    public abstract void setEntity(@Nullable ClassEvalutionStatisticsBean entity);

    @Nullable
    public ClassEvalutionStatisticsBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemDailyReviewAnouncenmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDailyReviewAnouncenmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component parameter is typed Object, so the compiler does not check what is passed
        // in.
        return ViewDataBinding.<ItemDailyReviewAnouncenmentBinding>inflateInternal(inflater, R.layout.item_daily_review_anouncenment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDailyReviewAnouncenmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDailyReviewAnouncenmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the view is not attached, and LayoutInflater
        // does not apply layout params from a parent.
        return ViewDataBinding.<ItemDailyReviewAnouncenmentBinding>inflateInternal(inflater, R.layout.item_daily_review_anouncenment, null, false, component);
    }

    public static ItemDailyReviewAnouncenmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDailyReviewAnouncenmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_daily_review_anouncenment.
        return (ItemDailyReviewAnouncenmentBinding)bind(component, view, R.layout.item_daily_review_anouncenment);
    }
}
