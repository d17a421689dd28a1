/*
 * Typed binding for a book notes header that shows a cover, author, book name and note count,
 * driven by a NoteBookBean held in the bindable field mEntity. Subclasses implement setEntity, and
 * getEntity returns what was stored. Static factories inflate layout_note_header or wrap an
 * inflated view, and the overloads without a component forward the default component.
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
 * Header of a book's notes: cover, name, author and note count.
 */
public abstract class LayoutNoteHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvNoteCount;
    /**
     * Protected so the subclass setter can assign it; null until assigned.
     */
    @Bindable
    protected NoteBookBean mEntity;

    protected LayoutNoteHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvAuthor, TextView tvBookName, TextView tvNoteCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvAuthor = tvAuthor;
        this.tvBookName = tvBookName;
        this.tvNoteCount = tvNoteCount;
    }

    /**
     * Abstract here, so the subclass decides how the bean reaches the four header views.
     */
    public abstract void setEntity(@Nullable NoteBookBean entity);

    @Nullable
    public NoteBookBean getEntity() {
        return mEntity;
    }

    @NonNull
    public static LayoutNoteHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNoteHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated header is added to root.
        return ViewDataBinding.<LayoutNoteHeaderBinding>inflateInternal(inflater, R.layout.layout_note_header, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNoteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNoteHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a result with no parent, which the caller must attach.
        return ViewDataBinding.<LayoutNoteHeaderBinding>inflateInternal(inflater, R.layout.layout_note_header, null, false, component);
    }

    public static LayoutNoteHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNoteHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of layout_note_header.
        return (LayoutNoteHeaderBinding)bind(component, view, R.layout.layout_note_header);
    }
}
