/*
 * Declares the view fields and bindable values of a clock-in list row, plus the static ways to
 * obtain one. inflate and bind both go through ViewDataBinding helpers with the item_clock_list
 * layout. The getters return whatever the subclass setters last stored. setEntity and setTarget
 * are abstract so that the subclass can record what changed and schedule a redraw.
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
import com.beldetec.apublic.beans.ClockListBean;

/**
 * One clock-in task: title, publisher, dates, targets and progress.
 */
public abstract class ItemClockListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvTarget;
    @NonNull
    public final TextView tvTeacher;
    @NonNull
    public final TextView tvTitle;
    /**
     * Changed only through setEntity. It may be null, in which case the row's texts are set to
     * null.
     */
    @Bindable
    protected ClockListBean mEntity;
    /**
     * Text for tvTarget. It is held apart from the bean so that each can change on its own.
     */
    @Bindable
    protected String mTarget;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass tracks.
     */
    protected ItemClockListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvProgress, TextView tvTarget, TextView tvTeacher, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvProgress = tvProgress;
        this.tvTarget = tvTarget;
        this.tvTeacher = tvTeacher;
        this.tvTitle = tvTitle;
    }

    public abstract void setEntity(@Nullable ClockListBean entity);

    @Nullable
    public ClockListBean getEntity() {
        return mEntity;
    }

    public abstract void setTarget(@Nullable String target);

    @Nullable
    public String getTarget() {
        return mTarget;
    }

    @NonNull
    public static ItemClockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root still supplies layout params
        // but the row is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClockListBinding>inflateInternal(inflater, R.layout.item_clock_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClockListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the row itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClockListBinding>inflateInternal(inflater, R.layout.item_clock_list, null, false, component);
    }

    public static ItemClockListBinding bind(@NonNull View view) {
        // The view must be the root of an item_clock_list layout; the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClockListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemClockListBinding)bind(component, view, R.layout.item_clock_list);
    }
}
