/*
 * Typed access to the inflated item_good_type_pop layout. It exposes one TextView and holds an
 * entity plus a nullable Boolean selection flag. The generated subclass implements the setters and
 * writes the name, the selected state and the text colour into tvName. Instances come from the
 * inflate and bind helpers.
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
import com.beldetec.apublic.beans.RewardGoodsTypeListBeans;

/**
 * One goods type in the type pop-up; the selected one is highlighted.
 */
public abstract class ItemGoodTypePopBinding extends ViewDataBinding {
    /**
     * Receives the entity's name, plus a selected state and text colour that come from
     * isSelection.
     */
    @NonNull
    public final TextView tvName;
    /**
     * Last entity passed to setEntity, read by the subclass during binding.
     */
    @Bindable
    protected RewardGoodsTypeListBeans mEntity;
    /**
     * A boxed Boolean, so null is allowed; the subclass treats null as false.
     */
    @Bindable
    protected Boolean mIsSelection;

    /**
     * tvName comes from slot 1 of the subclass's mapBindings array.
     */
    protected ItemGoodTypePopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public abstract void setEntity(@Nullable RewardGoodsTypeListBeans entity);

    @Nullable
    public RewardGoodsTypeListBeans getEntity() {
        return mEntity;
    }

    public abstract void setIsSelection(@Nullable Boolean isSelection);

    @Nullable
    public Boolean getIsSelection() {
        return mIsSelection;
    }

    /**
     * Uses the default binding component, which can be null.
     */
    @NonNull
    public static ItemGoodTypePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_good_type_pop and attaches to root only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ItemGoodTypePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGoodTypePopBinding>inflateInternal(inflater, R.layout.item_good_type_pop, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodTypePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches.
     */
    @NonNull
    @Deprecated
    public static ItemGoodTypePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGoodTypePopBinding>inflateInternal(inflater, R.layout.item_good_type_pop, null, false, component);
    }

    public static ItemGoodTypePopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from item_good_type_pop.
     */
    @Deprecated
    public static ItemGoodTypePopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGoodTypePopBinding)bind(component, view, R.layout.item_good_type_pop);
    }
}
