/*
 * Base type for layout item_note. It exposes the cover ImageView and the name, author and note
 * count TextViews, and holds the bindable NoteBookBean that the subclass writes into them through
 * setEntity. The static inflate overloads resolve to inflateInternal with this layout id, and the
 * bind overloads resolve to the library's bind. Forms without a component argument use
 * DataBindingUtil's default one.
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
import com.beldetec.apublic.beans.NoteBookBean;

/**
 * One book with notes: cover, name, author and note count.
 */
public abstract class ItemNoteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvNoteNum;
    /**
     * Set by setEntity and returned by getEntity; null is accepted and empties the row.
     */
    @Bindable
    protected NoteBookBean mEntity;

    protected ItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvAuthor, TextView tvBookName, TextView tvNoteNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvAuthor = tvAuthor;
        this.tvBookName = tvBookName;
        this.tvNoteNum = tvNoteNum;
    }

    public abstract void setEntity(@Nullable NoteBookBean entity);

    @Nullable
    public NoteBookBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view to a container.
        return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, null, false, component);
    }

    public static ItemNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_note; the cast assumes the binding the library
        // finds is this type.
        return (ItemNoteBinding)bind(component, view, R.layout.item_note);
    }
}
