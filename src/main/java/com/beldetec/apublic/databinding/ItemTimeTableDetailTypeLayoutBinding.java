/*
 * Declares the binding type for the item_time_table_detail_type_layout layout, holding the
 * bindable entity and offering static ways to inflate that layout or bind an existing view. The
 * overloads without a component fall back to DataBindingUtil's default component. They then
 * delegate to the deprecated overloads, which call into ViewDataBinding. What setEntity does with
 * the bean is left to the concrete class.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.TimeTableDetailBean;

public abstract class ItemTimeTableDetailTypeLayoutBinding extends ViewDataBinding  {

    @Bindable
    protected TimeTableDetailBean mEntity;

    protected ItemTimeTableDetailTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    /**
     * getEntity returns mEntity, so it reflects a bean passed here only if the subclass stores it
     * in that field.
     */
    public abstract void setEntity(@Nullable TimeTableDetailBean Entity);

    @Nullable
    public TimeTableDetailBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemTimeTableDetailTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTimeTableDetailTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root and attachToRoot arguments are passed through, so the caller decides whether
        // the inflated view is attached to the parent.
        return ViewDataBinding.<ItemTimeTableDetailTypeLayoutBinding>inflateInternal(inflater, R.layout.item_time_table_detail_type_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTimeTableDetailTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTimeTableDetailTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated view comes back detached.
        return ViewDataBinding.<ItemTimeTableDetailTypeLayoutBinding>inflateInternal(inflater, R.layout.item_time_table_detail_type_layout, null, false, bindingComponent);
    }
    public static ItemTimeTableDetailTypeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTimeTableDetailTypeLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from item_time_table_detail_type_layout; the result is cast to
        // this type.
        return (ItemTimeTableDetailTypeLayoutBinding) bind(bindingComponent, view, R.layout.item_time_table_detail_type_layout);
    }
}
