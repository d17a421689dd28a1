/*
 * Gives typed access to the picture, date and title views of the item_official_website row and
 * holds the KeHomeBean it shows. Callers create it through inflate, or attach it to an existing
 * row with bind, and pass an article to setEntity. The subclass then fills the views from it on
 * the next rebind.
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
import com.beldetec.apublic.beans.KeHomeBean;

/**
 * One website article: picture, title and date.
 */
public abstract class ItemOfficialWebsiteBinding extends ViewDataBinding {
    /**
     * The subclass sends the article's image URL here through BindAdapter.topCover.
     */
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Article being shown; null until setEntity is called, and returned unchanged by getEntity.
     */
    @Bindable
    protected KeHomeBean mEntity;

    protected ItemOfficialWebsiteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the bean, sets its dirty bit and requests a rebind rather than writing
     * the views at once.
     */
    public abstract void setEntity(@Nullable KeHomeBean entity);

    @Nullable
    public KeHomeBean getEntity() {
        return mEntity;
    }

    /**
     * Default component; with attachToRoot false, root only provides layout parameters.
     */
    @NonNull
    public static ItemOfficialWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOfficialWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOfficialWebsiteBinding>inflateInternal(inflater, R.layout.item_official_website, root, attachToRoot, component);
    }

    /**
     * Inflated without a parent, so the row has no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static ItemOfficialWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOfficialWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOfficialWebsiteBinding>inflateInternal(inflater, R.layout.item_official_website, null, false, component);
    }

    /**
     * The view must be the root of an item_official_website layout for the cast to hold.
     */
    public static ItemOfficialWebsiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOfficialWebsiteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOfficialWebsiteBinding)bind(component, view, R.layout.item_official_website);
    }
}
