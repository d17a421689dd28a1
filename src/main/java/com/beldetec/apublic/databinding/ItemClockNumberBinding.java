/*
 * Declares the views and the three bindable values of a number-answer row, plus static inflate and
 * bind helpers for the item_clock_number layout. The getters return what the subclass setters last
 * stored. The setters are abstract so that the subclass can track changes and schedule redraws.
 * etContent is public, so callers can reach the typed text directly.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.ClockDetailListBean;

/**
 * A number answer of a clock-in: numbered title and a number field (read-only once clocked in).
 */
public abstract class ItemClockNumberBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvContentTitle;
    /**
     * Joined with the bean's title to form the numbered heading.
     */
    @Bindable
    protected Integer mPosition;
    /**
     * A null value counts as not finished. The subclass unboxes it with safeUnbox, which gives
     * false, so the field stays editable.
     */
    @Bindable
    protected Boolean mIsClockFinish;
    /**
     * Supplies the title and clientAnswer shown in the row. Text typed into the field is written
     * back to this bean's clientAnswer.
     */
    @Bindable
    protected ClockDetailListBean mEntity;

    /**
     * _localFieldCount is the number of observed objects; the subclass passes 1, for the bean.
     */
    protected ItemClockNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, TextView tvContentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvContentTitle = tvContentTitle;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setIsClockFinish(@Nullable Boolean isClockFinish);

    @Nullable
    public Boolean getIsClockFinish() {
        return mIsClockFinish;
    }

    public abstract void setEntity(@Nullable ClockDetailListBean entity);

    @Nullable
    public ClockDetailListBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemClockNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root still sizes the row but does
        // not receive it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClockNumberBinding>inflateInternal(inflater, R.layout.item_clock_number, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClockNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must add the row.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClockNumberBinding>inflateInternal(inflater, R.layout.item_clock_number, null, false, component);
    }

    public static ItemClockNumberBinding bind(@NonNull View view) {
        // The view must be the root of an item_clock_number layout; the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClockNumberBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemClockNumberBinding)bind(component, view, R.layout.item_clock_number);
    }
}
