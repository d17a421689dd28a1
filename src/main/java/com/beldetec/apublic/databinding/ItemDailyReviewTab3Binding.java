/*
 * Abstract binding for a daily review row: it holds final references to a RecyclerView and two
 * TextViews, tvShanbao and tvTime, plus a bindable ClassEvalutionStatisticsBean. The inflate
 * methods create views from R.layout.item_daily_review_tab3, and the bind methods wrap a view that
 * already exists; setEntity is left to a subclass.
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
import com.beldetec.apublic.beans.ClassEvalutionStatisticsBean;

/**
 * One daily review record: reviewer, time, class, student, score change, reason, pictures and
 * score.
 */
public abstract class ItemDailyReviewTab3Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemRecycler;
    @NonNull
    public final TextView tvShanbao;
    @NonNull
    public final TextView tvTime;
    /**
     * Written by the subclass's setEntity and returned unchanged by getEntity; it stays null until
     * an entity is set.
     */
    @Bindable
    protected ClassEvalutionStatisticsBean mEntity;

    /**
     * Stores the three view references in the order they are passed; the local field count goes to
     * ViewDataBinding unchanged.
     */
    protected ItemDailyReviewTab3Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemRecycler, TextView tvShanbao, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRecycler = itemRecycler;
        this.tvShanbao = tvShanbao;
        this.tvTime = tvTime;
    }

    /**
     * An implementation must store the value in mEntity and schedule a rebind, or the row keeps
     * its old content.
     */
    public abstract void setEntity(@Nullable ClassEvalutionStatisticsBean entity);

    @Nullable
    public ClassEvalutionStatisticsBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemDailyReviewTab3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDailyReviewTab3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDailyReviewTab3Binding>inflateInternal(inflater, R.layout.item_daily_review_tab3, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDailyReviewTab3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDailyReviewTab3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the view unattached and without layout params from a
        // parent.
        return ViewDataBinding.<ItemDailyReviewTab3Binding>inflateInternal(inflater, R.layout.item_daily_review_tab3, null, false, component);
    }

    public static ItemDailyReviewTab3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDailyReviewTab3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_daily_review_tab3.
        return (ItemDailyReviewTab3Binding)bind(component, view, R.layout.item_daily_review_tab3);
    }
}
