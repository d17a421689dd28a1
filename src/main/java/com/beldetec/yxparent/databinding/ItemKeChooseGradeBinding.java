/*
 * Abstract holder for the item_ke_choose_grade layout. It has a single name view and two bindable
 * variables: the ChooseGradeBean and a nullable Boolean selection flag. The static inflate and
 * bind methods pass this layout id to the ViewDataBinding helpers, and the overloads without a
 * component use DataBindingUtil's default component. A concrete subclass implements both setters,
 * each of which stores its value and schedules a rebind.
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

import com.beldetec.apublic.beans.ChooseGradeBean;
import com.beldetec.yxparent.R;

/**
 * A grade in the grade picker.
 */
public abstract class ItemKeChooseGradeBinding extends ViewDataBinding {
    /**
     * This one view is both the grade name and the selection indicator, because the subclass sets
     * its text and its selected state.
     */
    @NonNull
    public final TextView tvName;
    @Bindable
    protected ChooseGradeBean mEntity;
    /**
     * The Boolean may be null, and the subclass unboxes it safely, so null counts as not selected.
     */
    @Bindable
    protected Boolean mIsSelect;

    protected ItemKeChooseGradeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    /**
     * Setting the entity and setting the selection are separate calls, and each can be made
     * without the other.
     */
    public abstract void setEntity(@Nullable ChooseGradeBean entity);

    @Nullable
    public ChooseGradeBean getEntity() {
        return mEntity;
    }

    public abstract void setIsSelect(@Nullable Boolean isSelect);

    @Nullable
    public Boolean getIsSelect() {
        return mIsSelect;
    }

    @NonNull
    public static ItemKeChooseGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKeChooseGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemKeChooseGradeBinding>inflateInternal(inflater, R.layout.item_ke_choose_grade, root, attachToRoot, component);
    }

    @NonNull
    public static ItemKeChooseGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemKeChooseGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the returned root unattached and without parent layout parameters.
        return ViewDataBinding.<ItemKeChooseGradeBinding>inflateInternal(inflater, R.layout.item_ke_choose_grade, null, false, component);
    }

    public static ItemKeChooseGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemKeChooseGradeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_ke_choose_grade.
        return (ItemKeChooseGradeBinding)bind(component, view, R.layout.item_ke_choose_grade);
    }
}
