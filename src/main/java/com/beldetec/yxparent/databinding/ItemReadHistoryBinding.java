/*
 * Declares the reading-history item binding: five TextViews, a nested RecyclerView, and two
 * variables, a ReadPlanPage.RecordsBean record and a time string. The static factories either
 * inflate R.layout.item_read_history or wrap an existing view. The subclass turns each setEntity
 * or setTime call into a scheduled rebind of the text fields. No variable is bound to the
 * RecyclerView, so the binding only hands out its reference.
 */
package com.beldetec.yxparent.databinding;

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

import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.ReadPlanPage;

public abstract class ItemReadHistoryBinding extends ViewDataBinding {
    /**
     * The subclass finds this view by its id rather than by a binding tag.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvFinishDate;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalTime;
    @Bindable
    protected ReadPlanPage.RecordsBean mEntity;
    /**
     * Total reading time text; when it is null or empty, the subclass shows the no-time string
     * instead of formatting this value.
     */
    @Bindable
    protected String mTime;

    /**
     * The subclass takes each view from a fixed slot of its mapped array and passes them in this
     * order; swapping two of the TextView parameters would bind the wrong view without any type
     * error.
     */
    protected ItemReadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView recycler, TextView tvEndDate, TextView tvFinishDate, TextView tvTag,
                                     TextView tvTitle, TextView tvTotalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.tvEndDate = tvEndDate;
        this.tvFinishDate = tvFinishDate;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvTotalTime = tvTotalTime;
    }

    public abstract void setEntity(@Nullable ReadPlanPage.RecordsBean entity);

    @Nullable
    public ReadPlanPage.RecordsBean getEntity() {
        return mEntity;
    }

    public abstract void setTime(@Nullable String time);

    @Nullable
    public String getTime() {
        return mTime;
    }

    @NonNull
    public static ItemReadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false lets a list adapter add the inflated row itself.
        return ViewDataBinding.<ItemReadHistoryBinding>inflateInternal(inflater, R.layout.item_read_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemReadHistoryBinding>inflateInternal(inflater, R.layout.item_read_history, null, false, component);
    }

    public static ItemReadHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReadHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_read_history; the cast narrows the base binding
        // type.
        return (ItemReadHistoryBinding)bind(component, view, R.layout.item_read_history);
    }
}
