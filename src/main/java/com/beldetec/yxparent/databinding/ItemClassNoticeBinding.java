/*
 * Abstract holder for the item_class_notice layout. It exposes the unread marker image, the date
 * view and the title view as final fields, and keeps the bindable ClassNoticeBean that a concrete
 * subclass renders. The static inflate and bind methods route through the ViewDataBinding helpers
 * with this layout id. The overloads without a component pass DataBindingUtil's default component.
 * The subclass implements setEntity, which stores mEntity and schedules the rebind.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.beans.ClassNoticeBean;
import com.beldetec.yxparent.R;

/**
 * A class notice on the home page: unread dot, title and date.
 */
public abstract class ItemClassNoticeBinding extends ViewDataBinding {
    /**
     * The subclass constructor hands the views in by parameter position, so the argument order
     * must match the assignments in this constructor.
     */
    @NonNull
    public final ImageView ivUnread;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;
    /**
     * Only setEntity in the subclass writes this field. getEntity returns it as is, which is null
     * before the first set.
     */
    @Bindable
    protected ClassNoticeBean mEntity;

    protected ItemClassNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUnread, TextView tvDate, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUnread = ivUnread;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    public abstract void setEntity(@Nullable ClassNoticeBean entity);

    @Nullable
    public ClassNoticeBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemClassNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root. With false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClassNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClassNoticeBinding>inflateInternal(inflater, R.layout.item_class_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClassNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClassNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This passes a null parent and false, so the returned root is unattached and gets no
        // layout parameters from a parent.
        return ViewDataBinding.<ItemClassNoticeBinding>inflateInternal(inflater, R.layout.item_class_notice, null, false, component);
    }

    public static ItemClassNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClassNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // item_class_notice.
        return (ItemClassNoticeBinding)bind(component, view, R.layout.item_class_notice);
    }
}
