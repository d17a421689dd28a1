/*
 * Typed holder for the item_im_friend_section layout: it exposes the layout's one TextView and
 * keeps the NoteSectionBean that a concrete subclass copies into it. The inflate overloads build a
 * new view tree from the layout, and the bind overloads wrap a view that is already inflated. Each
 * overload without a component argument passes the library's default component to the overload
 * that takes one. Subclasses implement setEntity so that storing a bean also schedules the rebind
 * that fills the TextView.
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
import com.beldetec.apublic.beans.NoteSectionBean;

/**
 * Letter header of the note list.
 */
public abstract class ItemImFriendSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLetter;
    /**
     * Null until setEntity runs; getEntity returns the reference stored last.
     */
    @Bindable
    protected NoteSectionBean mEntity;

    protected ItemImFriendSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLetter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLetter = tvLetter;
    }

    public abstract void setEntity(@Nullable NoteSectionBean entity);

    @Nullable
    public NoteSectionBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemImFriendSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImFriendSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemImFriendSectionBinding>inflateInternal(inflater, R.layout.item_im_friend_section, root, attachToRoot, component);
    }

    @NonNull
    public static ItemImFriendSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImFriendSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root comes back detached, and the caller must add it
        // to a hierarchy.
        return ViewDataBinding.<ItemImFriendSectionBinding>inflateInternal(inflater, R.layout.item_im_friend_section, null, false, component);
    }

    public static ItemImFriendSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImFriendSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_im_friend_section layout for the lookup to
        // produce this binding type.
        return (ItemImFriendSectionBinding)bind(component, view, R.layout.item_im_friend_section);
    }
}
