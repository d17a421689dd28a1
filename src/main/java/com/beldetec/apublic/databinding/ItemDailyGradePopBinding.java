/*
 * Holds the name view of one grade or class row in a pop-up list, plus two bindable variables: the
 * SchoolGradeAndClassBean shown and a Boolean selection flag. The static inflate and bind methods
 * pass the layout resource to the data-binding library, which returns the concrete subclass
 * implementing both setters. The getters hand back the last values set, and the name view is
 * reached through its public final field.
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
import com.beldetec.apublic.beans.SchoolGradeAndClassBean;

/**
 * One grade or class in the daily review pop-up; the selected one is highlighted.
 */
public abstract class ItemDailyGradePopBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view tree mapped by the subclass.
     */
    @NonNull
    public final TextView tvName;
    /**
     * Written only by the subclass setter; null until an entity is set.
     */
    @Bindable
    protected SchoolGradeAndClassBean mEntity;
    /**
     * A boxed Boolean, so null is possible and distinct from false when read through the getter.
     */
    @Bindable
    protected Boolean mIsSelection;

    protected ItemDailyGradePopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    /**
     * The subclass stores the bean and schedules a rebind of the row.
     */
    public abstract void setEntity(@Nullable SchoolGradeAndClassBean entity);

    @Nullable
    public SchoolGradeAndClassBean getEntity() {
        return mEntity;
    }

    /**
     * The subclass stores the flag and schedules a rebind of the row.
     */
    public abstract void setIsSelection(@Nullable Boolean isSelection);

    @Nullable
    public Boolean getIsSelection() {
        return mIsSelection;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemDailyGradePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDailyGradePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDailyGradePopBinding>inflateInternal(inflater, R.layout.item_daily_grade_pop, root, attachToRoot, component);
    }

    /**
     * The parent is null, so no container layout parameters are applied to the row's root.
     */
    @NonNull
    public static ItemDailyGradePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDailyGradePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDailyGradePopBinding>inflateInternal(inflater, R.layout.item_daily_grade_pop, null, false, component);
    }

    /**
     * Expects a view that was already inflated from this layout.
     */
    public static ItemDailyGradePopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDailyGradePopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDailyGradePopBinding)bind(component, view, R.layout.item_daily_grade_pop);
    }
}
