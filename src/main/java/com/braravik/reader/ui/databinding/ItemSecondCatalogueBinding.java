/*
 * Declares the typed handle for a second-level catalogue row, with chapter name and page number
 * text views and one bindable CatalogueEntity. Its inflate and bind overloads all target the
 * item_second_catalogue layout and cast the result to this type, while a subclass supplies
 * setEntity and the binding logic.
 */
package com.braravik.reader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.ui.R;
import com.braravik.reader.ui.viewmodel.entities.CatalogueEntity;

public abstract class ItemSecondCatalogueBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvChapterName;

    @NonNull
    public final TextView tvPageNum;
    @Bindable
    protected CatalogueEntity mEntity;
    /**
     * The two text views arrive already located by the subclass; _localFieldCount tells the base
     * class how many observable fields it watches.
     */
    protected ItemSecondCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvChapterName
        , TextView tvPageNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChapterName = tvChapterName;
        this.tvPageNum = tvPageNum;
    }
    /**
     * The subclass stores the entity and schedules a rebind; getEntity only returns the stored
     * value.
     */
    public abstract void setEntity(@Nullable CatalogueEntity Entity);
    @Nullable
    public CatalogueEntity getEntity() {
        return mEntity;
    }
    /**
     * Uses the default binding component; the overloads without a parent inflate detached, passing
     * attachToRoot as false.
     */
    @NonNull
    public static ItemSecondCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSecondCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSecondCatalogueBinding)inflateInternal(inflater, R.layout.item_second_catalogue, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSecondCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSecondCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSecondCatalogueBinding)inflateInternal(inflater, R.layout.item_second_catalogue, null, false, bindingComponent);
    }
    /**
     * bind wraps a view already inflated from item_second_catalogue instead of inflating a new
     * one.
     */
    @NonNull
    public static ItemSecondCatalogueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSecondCatalogueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSecondCatalogueBinding)bind(bindingComponent, view, R.layout.item_second_catalogue);
    }
}
