/*
 * Abstract holder for the item_graph layout. It exposes a name view and a rate view, and keeps the
 * bindable KnowledgePointBean that a concrete subclass renders into them. The static inflate and
 * bind methods pass this layout id to the ViewDataBinding helpers, and the overloads without a
 * component use DataBindingUtil's default component. The subclass implements setEntity, which
 * stores the bean and schedules the rebind.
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
import com.beldetec.yxparent.beans.KnowledgePointBean;

/**
 * A knowledge point: name and mastery rate.
 */
public abstract class ItemGraphBinding extends ViewDataBinding {
    /**
     * The subclass sets the rate view's text to the bean's rate followed by a percent sign.
     */
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRate;
    /**
     * Only setEntity writes this field. It stays null until the first set.
     */
    @Bindable
    protected KnowledgePointBean mEntity;

    protected ItemGraphBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvRate = tvRate;
    }

    public abstract void setEntity(@Nullable KnowledgePointBean entity);

    @Nullable
    public KnowledgePointBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the row stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGraphBinding>inflateInternal(inflater, R.layout.item_graph, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent gives an unattached root without parent layout parameters.
        return ViewDataBinding.<ItemGraphBinding>inflateInternal(inflater, R.layout.item_graph, null, false, component);
    }

    public static ItemGraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGraphBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_graph.
        return (ItemGraphBinding)bind(component, view, R.layout.item_graph);
    }
}
