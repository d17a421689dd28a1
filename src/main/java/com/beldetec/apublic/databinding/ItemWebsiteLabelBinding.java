/*
 * Connects the website label layout, R.layout.item_website_label, to an object holding its icon
 * ImageView and name TextView, plus the LabelsBean shown in mEntity. The static inflate overloads
 * and bind methods are the entry points. The overloads without a component route to the deprecated
 * forms with DataBindingUtil's default component, and those forms pass the layout id on to
 * ViewDataBinding. The abstract setEntity is the only way in for a new bean.
 */
package com.beldetec.apublic.databinding;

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
import com.beldetec.apublic.beans.WebsiteLabelBean;

/**
 * One website label: icon above the name.
 */
public abstract class ItemWebsiteLabelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;
    /**
     * Holds the label currently shown; getEntity returns it as stored, null included.
     */
    @Bindable
    protected WebsiteLabelBean.LabelsBean mEntity;

    /**
     * Receives views already found in the layout and only stores them; the other arguments go to
     * ViewDataBinding.
     */
    protected ItemWebsiteLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    /**
     * An implementation must store the label in mEntity and schedule the icon and name to be
     * refreshed.
     */
    public abstract void setEntity(@Nullable WebsiteLabelBean.LabelsBean entity);

    @Nullable
    public WebsiteLabelBean.LabelsBean getEntity() {
        return mEntity;
    }

    /**
     * Attaches the inflated label to root only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static ItemWebsiteLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWebsiteLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWebsiteLabelBinding>inflateInternal(inflater, R.layout.item_website_label, root, attachToRoot, component);
    }

    /**
     * Inflates the label with no parent and without attaching it.
     */
    @NonNull
    public static ItemWebsiteLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWebsiteLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWebsiteLabelBinding>inflateInternal(inflater, R.layout.item_website_label, null, false, component);
    }

    /**
     * Binds to a view already inflated from item_website_label rather than inflating a new one.
     */
    public static ItemWebsiteLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWebsiteLabelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWebsiteLabelBinding)bind(component, view, R.layout.item_website_label);
    }
}
