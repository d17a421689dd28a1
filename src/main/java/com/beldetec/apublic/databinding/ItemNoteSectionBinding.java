/*
 * Gives typed access to the single letter view of the item_note_section header and holds the
 * NoteSectionBean it shows. It is created with inflate or attached to an existing header with
 * bind. The subclass's setEntity then pushes the section into the view on the next rebind.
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
 * Letter header of a note list.
 */
public abstract class ItemNoteSectionBinding extends ViewDataBinding {
    /**
     * The subclass writes the section's category name here.
     */
    @NonNull
    public final TextView tvLetter;
    /**
     * Section being shown; null until setEntity is called, and returned as is by getEntity.
     */
    @Bindable
    protected NoteSectionBean mEntity;

    protected ItemNoteSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLetter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLetter = tvLetter;
    }

    public abstract void setEntity(@Nullable NoteSectionBean entity);

    @Nullable
    public NoteSectionBean getEntity() {
        return mEntity;
    }

    /**
     * Default component; attachToRoot decides whether the header is added to root or root only
     * provides layout parameters.
     */
    @NonNull
    public static ItemNoteSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoteSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNoteSectionBinding>inflateInternal(inflater, R.layout.item_note_section, root, attachToRoot, component);
    }

    /**
     * No parent is given, so there are no layout parameters until the caller adds the view to a
     * container.
     */
    @NonNull
    public static ItemNoteSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoteSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNoteSectionBinding>inflateInternal(inflater, R.layout.item_note_section, null, false, component);
    }

    /**
     * The view must be the root of an item_note_section layout for the cast to hold.
     */
    public static ItemNoteSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoteSectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNoteSectionBinding)bind(component, view, R.layout.item_note_section);
    }
}
