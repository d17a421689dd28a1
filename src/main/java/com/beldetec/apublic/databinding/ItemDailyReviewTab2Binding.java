/*
 * Abstract binding for one submitted review row: it holds final references to a picture
 * RecyclerView and seven TextViews, plus the bindable EvalutionRecordByDateBean. The inflate
 * methods create views from R.layout.item_daily_review_tab2, and the bind methods wrap a view that
 * already exists; both return a subclass whose setEntity writes the bean's text into the views.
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
import com.beldetec.apublic.beans.EvalutionRecordByDateBean;

/**
 * One submitted review: class, students, score change, reason, time, pictures; edit annex and
 * withdraw.
 */
public abstract class ItemDailyReviewTab2Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemRecycler;
    @NonNull
    public final TextView tvClassName;
    @NonNull
    public final TextView tvEditAnnex;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvStudents;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final TextView tvWithdraw;
    /**
     * Written by the subclass's setEntity and read back unchanged by getEntity; it stays null
     * until an entity is set.
     */
    @Bindable
    protected EvalutionRecordByDateBean mEntity;

    /**
     * Parameters come in alphabetical order of the view names, so a subclass must pass each view
     * in exactly this order or the fields receive the wrong views.
     */
    protected ItemDailyReviewTab2Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemRecycler, TextView tvClassName, TextView tvEditAnnex, TextView tvReason, TextView tvStudents, TextView tvTime, TextView tvValue, TextView tvWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRecycler = itemRecycler;
        this.tvClassName = tvClassName;
        this.tvEditAnnex = tvEditAnnex;
        this.tvReason = tvReason;
        this.tvStudents = tvStudents;
        this.tvTime = tvTime;
        this.tvValue = tvValue;
        this.tvWithdraw = tvWithdraw;
    }

    /**
     * An implementation must store the bean and schedule a rebind; reading getEntity only returns
     * the stored value.
     */
    public abstract void setEntity(@Nullable EvalutionRecordByDateBean entity);

    @Nullable
    public EvalutionRecordByDateBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemDailyReviewTab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot true the new view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDailyReviewTab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component parameter is typed Object, so the compiler does not check what is passed
        // in.
        return ViewDataBinding.<ItemDailyReviewTab2Binding>inflateInternal(inflater, R.layout.item_daily_review_tab2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDailyReviewTab2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDailyReviewTab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the view unattached and without layout
        // params from a parent.
        return ViewDataBinding.<ItemDailyReviewTab2Binding>inflateInternal(inflater, R.layout.item_daily_review_tab2, null, false, component);
    }

    public static ItemDailyReviewTab2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDailyReviewTab2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_daily_review_tab2.
        return (ItemDailyReviewTab2Binding)bind(component, view, R.layout.item_daily_review_tab2);
    }
}
