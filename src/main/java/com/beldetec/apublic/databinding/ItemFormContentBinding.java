/*
 * Typed access to the inflated item_form_content layout. It exposes the RecyclerView and two
 * TextViews as final fields and holds two bindable variables, an entity and an edit-mode flag. The
 * generated subclass implements the abstract setters. Callers get an instance from inflate or
 * bind, then set variables; the subclass copies them into the views on its next binding pass.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.FormItemBean;

/**
 * One smart-form item: numbered title, example text and the picture grid.
 */
public abstract class ItemFormContentBinding extends ViewDataBinding {
    /**
     * Present in the layout but driven by no binding expression, so the subclass finds it by id
     * rather than by binding tag.
     */
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvExample;
    @NonNull
    public final TextView tvTitle;
    /**
     * Last value passed to setEntity; the subclass reads it during executeBindings.
     */
    @Bindable
    protected FormItemBean mEntity;
    /**
     * Last value passed to setIsEditMode, kept so getIsEditMode can return it.
     */
    @Bindable
    protected boolean mIsEditMode;

    /**
     * The view arguments come from the array that the subclass builds with mapBindings;
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ItemFormContentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, TextView tvExample, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.tvExample = tvExample;
        this.tvTitle = tvTitle;
    }

    public abstract void setEntity(@Nullable FormItemBean entity);

    @Nullable
    public FormItemBean getEntity() {
        return mEntity;
    }

    public abstract void setIsEditMode(boolean isEditMode);

    public boolean getIsEditMode() {
        return mIsEditMode;
    }

    /**
     * Uses the app-wide default binding component, which can be null, and forwards to the
     * four-argument overload.
     */
    @NonNull
    public static ItemFormContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_form_content and returns the binding the library creates for it. It
     * attaches to root only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ItemFormContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFormContentBinding>inflateInternal(inflater, R.layout.item_form_content, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFormContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and never attaches, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static ItemFormContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFormContentBinding>inflateInternal(inflater, R.layout.item_form_content, null, false, component);
    }

    public static ItemFormContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated from item_form_content; the cast assumes the view came
     * from that layout.
     */
    @Deprecated
    public static ItemFormContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFormContentBinding)bind(component, view, R.layout.item_form_content);
    }
}
