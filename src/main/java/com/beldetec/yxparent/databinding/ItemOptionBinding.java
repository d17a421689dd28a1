/*
 * Declares the option list item binding: one name TextView and two variables, the OptionBean that
 * supplies the text and a nullable Boolean selection state. Callers create it through the inflate
 * or bind factories for R.layout.item_option. They then call setEntity and setIsSelect in any
 * order, and in the subclass each setter schedules its own rebind of the same TextView.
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

import com.beldetec.apublic.beans.OptionBean;
import com.beldetec.yxparent.R;

public abstract class ItemOptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @Bindable
    protected OptionBean mEntity;
    /**
     * Boxed so that it can be null; the subclass unboxes null as false, which is the unselected
     * state.
     */
    @Bindable
    protected Boolean mIsSelect;

    /**
     * The single TextView is also the layout's root in the shown subclass, which reads it from
     * slot 0 of the mapped views.
     */
    protected ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public abstract void setEntity(@Nullable OptionBean entity);

    @Nullable
    public OptionBean getEntity() {
        return mEntity;
    }

    public abstract void setIsSelect(@Nullable Boolean isSelect);

    @Nullable
    public Boolean getIsSelect() {
        return mIsSelect;
    }

    @NonNull
    public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Pass attachToRoot false when a RecyclerView or ListView adds the row itself.
        return ViewDataBinding.<ItemOptionBinding>inflateInternal(inflater, R.layout.item_option, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOptionBinding>inflateInternal(inflater, R.layout.item_option, null, false, component);
    }

    /**
     * Binds to an item_option view that was inflated by other means, using the default component.
     */
    public static ItemOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOptionBinding)bind(component, view, R.layout.item_option);
    }
}
