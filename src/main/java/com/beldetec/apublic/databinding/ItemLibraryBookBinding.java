/*
 * Typed holder for the item_library_book layout: it exposes a cover ImageView and a name TextView,
 * and keeps two bindable variables, a BookRecordBean and a Context. Both setters are abstract, so
 * a concrete subclass decides how storing a value leads to refreshing the views. The getters only
 * return what was stored. The inflate overloads create the view tree from the layout, the bind
 * overloads wrap an inflated one, and the variants without a component argument pass the library's
 * default component.
 */
package com.beldetec.apublic.databinding;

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

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.BookRecordBean;

/**
 * One book of the library shelf: cover and name.
 */
public abstract class ItemLibraryBookBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvBookName;
    /**
     * Null until setEntity runs; getEntity returns the stored reference.
     */
    @Bindable
    protected BookRecordBean mEntity;
    /**
     * A Context that can be supplied to the layout as a bindable variable; getContext returns
     * whatever was set last, or null.
     */
    @Bindable
    protected Context mContext;

    protected ItemLibraryBookBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvBookName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvBookName = tvBookName;
    }

    public abstract void setEntity(@Nullable BookRecordBean entity);

    @Nullable
    public BookRecordBean getEntity() {
        return mEntity;
    }

    public abstract void setContext(@Nullable Context context);

    @Nullable
    public Context getContext() {
        return mContext;
    }

    @NonNull
    public static ItemLibraryBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLibraryBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must not be null, because the inflated tree is added to
        // it.
        return ViewDataBinding.<ItemLibraryBookBinding>inflateInternal(inflater, R.layout.item_library_book, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLibraryBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLibraryBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the returned root is detached and its layout parameters are not
        // resolved against a parent.
        return ViewDataBinding.<ItemLibraryBookBinding>inflateInternal(inflater, R.layout.item_library_book, null, false, component);
    }

    public static ItemLibraryBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLibraryBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_library_book layout for the lookup to
        // produce this binding type.
        return (ItemLibraryBookBinding)bind(component, view, R.layout.item_library_book);
    }
}
