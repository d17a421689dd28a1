/*
 * Abstract binding for the item_librart_read_history layout. It holds the cover ImageView, the
 * name TextView and one bindable BookRecordBean, whose setter a subclass supplies. Every static
 * inflate and bind overload resolves to ViewDataBinding with R.layout.item_librart_read_history.
 * Those without a component argument pass DataBindingUtil's default component.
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

import com.beldetec.apublic.beans.BookRecordBean;
import com.beldetec.yxparent.R;

/**
 * A recently read book: cover and name.
 */
public abstract class ItemLibrartReadHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvBookName;
    @Bindable
    protected BookRecordBean mEntity;

    /**
     * The subclass finds the views and hands them in; _localFieldCount counts the observable
     * fields it watches.
     */
    protected ItemLibrartReadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvBookName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvBookName = tvBookName;
    }

    /**
     * The implementation marks the entity dirty and requests a rebind, so assigning mEntity alone
     * would not update the views.
     */
    public abstract void setEntity(@Nullable BookRecordBean entity);

    @Nullable
    public BookRecordBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemLibrartReadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLibrartReadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the caller attaches the
        // view.
        return ViewDataBinding.<ItemLibrartReadHistoryBinding>inflateInternal(inflater, R.layout.item_librart_read_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLibrartReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLibrartReadHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a container.
        return ViewDataBinding.<ItemLibrartReadHistoryBinding>inflateInternal(inflater, R.layout.item_librart_read_history, null, false, component);
    }

    public static ItemLibrartReadHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLibrartReadHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_librart_read_history instead of inflating a new
        // one.
        return (ItemLibrartReadHistoryBinding)bind(component, view, R.layout.item_librart_read_history);
    }
}
