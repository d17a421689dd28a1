/*
 * Declares the typed handle for a top-level catalogue row: arrow and circle image views plus
 * chapter name and page number text views. It also holds bindable entity, click listener,
 * position, view holder and adapter values. Each bindable value has a getter here and an abstract
 * setter that the subclass implements. The static inflate and bind overloads all target the
 * item_root_catalogue layout and cast the result.
 */
package com.braravik.reader.ui.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.braravik.reader.ui.R;
import com.braravik.reader.ui.viewmodel.entities.CatalogueEntity;

public abstract class ItemRootCatalogueBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivCircle;

    @NonNull
    public final TextView tvChapterName;

    @NonNull
    public final TextView tvPageNum;
    /**
     * In the subclass, only the entity feeds executeBindings; the listener, position, holder and
     * adapter are stored so they can be read back.
     */
    @Bindable
    protected CatalogueEntity mEntity;
    @Bindable
    protected OnItemClickListener mListener;
    @Bindable
    protected int mPosition;
    @Bindable
    protected RecyclerView.ViewHolder mHolder;
    @Bindable
    protected BaseQuickAdapter mAdapter;
    /**
     * The views arrive already located by the subclass, in the order arrow, circle, chapter name
     * and page number.
     */
    protected ItemRootCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrow
        , ImageView ivCircle
        , TextView tvChapterName
        , TextView tvPageNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivCircle = ivCircle;
        this.tvChapterName = tvChapterName;
        this.tvPageNum = tvPageNum;
    }
    public abstract void setEntity(@Nullable CatalogueEntity Entity);
    @Nullable
    public CatalogueEntity getEntity() {
        return mEntity;
    }
    public abstract void setListener(@Nullable OnItemClickListener Listener);
    @Nullable
    public OnItemClickListener getListener() {
        return mListener;
    }
    /**
     * The position is a primitive int, so getPosition returns 0 until a value is set.
     */
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }
    public abstract void setHolder(@Nullable RecyclerView.ViewHolder Holder);
    @Nullable
    public RecyclerView.ViewHolder getHolder() {
        return mHolder;
    }
    public abstract void setAdapter(@Nullable BaseQuickAdapter Adapter);
    @Nullable
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Uses the default binding component; the overloads without a parent inflate detached, passing
     * attachToRoot as false.
     */
    @NonNull
    public static ItemRootCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRootCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRootCatalogueBinding)inflateInternal(inflater, R.layout.item_root_catalogue, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRootCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRootCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRootCatalogueBinding)inflateInternal(inflater, R.layout.item_root_catalogue, null, false, bindingComponent);
    }
    /**
     * bind wraps a view already inflated from item_root_catalogue instead of inflating a new one.
     */
    @NonNull
    public static ItemRootCatalogueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRootCatalogueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRootCatalogueBinding)bind(bindingComponent, view, R.layout.item_root_catalogue);
    }
}
