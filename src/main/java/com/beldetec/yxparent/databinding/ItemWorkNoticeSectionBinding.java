/*
 * Declares the single date TextView and the bindable WorkNoticeSectionBean entity for the
 * item_work_notice_section layout, plus static helpers that inflate or bind it. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which call inflateInternal or bind with R.layout.item_work_notice_section.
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

import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.WorkNoticeSectionBean;

public abstract class ItemWorkNoticeSectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDate;
    /**
     * Returned by getEntity; ItemWorkNoticeSectionBindingImpl writes it in setEntity and reads it
     * when rebinding.
     */
    @Bindable
    protected WorkNoticeSectionBean mEntity;

    protected ItemWorkNoticeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView tvDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
    }

    /**
     * ItemWorkNoticeSectionBindingImpl implements this by storing the bean, marking it dirty and
     * requesting a rebind.
     */
    public abstract void setEntity(@Nullable WorkNoticeSectionBean Entity);

    @Nullable
    public WorkNoticeSectionBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemWorkNoticeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
            @Deprecated
    public static ItemWorkNoticeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWorkNoticeSectionBinding>inflateInternal(inflater, R.layout.item_work_notice_section, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWorkNoticeSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and no attachment: the caller adds the root view itself.
     */
    @NonNull
            @Deprecated
    public static ItemWorkNoticeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWorkNoticeSectionBinding>inflateInternal(inflater, R.layout.item_work_notice_section, null, false, component);
    }

    @NonNull
    public static ItemWorkNoticeSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from item_work_notice_section, the layout id passed to bind.
     */
    @NonNull
            @Deprecated
    public static ItemWorkNoticeSectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWorkNoticeSectionBinding) bind(component, view, R.layout.item_work_notice_section);
    }
}
