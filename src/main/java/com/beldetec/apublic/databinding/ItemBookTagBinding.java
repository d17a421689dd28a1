/*
 * Abstract binding for a single-tag row: holds one TextView and a String variable named entity,
 * plus static factories that inflate item_book_tag or wrap an existing view. On each rebind the
 * subclass copies the string straight into tvTag.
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

import com.beldetec.apublic.R;

/**
 * One book tag.
 */
public abstract class ItemBookTagBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor from view slot 1.
     */
    @NonNull
    public final TextView tvTag;
    /**
     * The tag text itself; a null value leads to null text on tvTag.
     */
    @Bindable
    protected String mEntity;

    /**
     * The subclass passes 0 for _localFieldCount, so nothing is observed.
     */
    protected ItemBookTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTag = tvTag;
    }

    /**
     * Stores the text and schedules a rebind; the view changes when executeBindings runs, not
     * during this call.
     */
    public abstract void setEntity(@Nullable String entity);

    @Nullable
    public String getEntity() {
        return mEntity;
    }

    /**
     * Pass false for attachToRoot when a parent attaches the row itself.
     */
    @NonNull
    public static ItemBookTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBookTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBookTagBinding>inflateInternal(inflater, R.layout.item_book_tag, root, attachToRoot, component);
    }

    /**
     * No parent, so the root's layout_* attributes are ignored until it is added to a container.
     */
    @NonNull
    public static ItemBookTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBookTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBookTagBinding>inflateInternal(inflater, R.layout.item_book_tag, null, false, component);
    }

    /**
     * The view must come from item_book_tag.
     */
    public static ItemBookTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBookTagBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBookTagBinding)bind(component, view, R.layout.item_book_tag);
    }
}
