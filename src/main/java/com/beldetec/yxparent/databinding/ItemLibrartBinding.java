/*
 * Abstract binding for the item_librart layout. It holds the cover ImageView, the name TextView
 * and two bindable inputs, a BookInfoBean and a Context, whose setters a subclass supplies. Every
 * static inflate and bind overload ends in ViewDataBinding with R.layout.item_librart. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.beldetec.yxparent.databinding;

import android.content.Context;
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

import com.beldetec.apublic.beans.BookInfoBean;
import com.beldetec.yxparent.R;

/**
 * A book on the library shelf: cover and name.
 */
public abstract class ItemLibrartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvBookName;
    @Bindable
    protected BookInfoBean mEntity;
    @Bindable
    protected Context mContext;

    /**
     * The subclass finds the views first and passes them in; _localFieldCount is how many
     * observable fields it watches.
     */
    protected ItemLibrartBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvBookName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvBookName = tvBookName;
    }

    /**
     * The implementation also sets a dirty bit and requests a rebind, so writing mEntity directly
     * would not refresh the views.
     */
    public abstract void setEntity(@Nullable BookInfoBean entity);

    @Nullable
    public BookInfoBean getEntity() {
        return mEntity;
    }

    public abstract void setContext(@Nullable Context context);

    @Nullable
    public Context getContext() {
        return mContext;
    }

    @NonNull
    public static ItemLibrartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLibrartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params, and the caller adds the view to
        // a parent itself.
        return ViewDataBinding.<ItemLibrartBinding>inflateInternal(inflater, R.layout.item_librart, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLibrartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLibrartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a container.
        return ViewDataBinding.<ItemLibrartBinding>inflateInternal(inflater, R.layout.item_librart, null, false, component);
    }

    public static ItemLibrartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLibrartBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from item_librart; the binding wraps it rather than
        // inflating again.
        return (ItemLibrartBinding)bind(component, view, R.layout.item_librart);
    }
}
