/*
 * Gives typed access to the four text views of the item_note_detail row and holds the NoteBodyBean
 * shown in it. Callers create it through inflate, or attach it to an already inflated row through
 * bind, then pass a note to setEntity. The subclass decides how the note reaches the views.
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
import com.beldetec.apublic.beans.NoteBodyBean;

/**
 * One note of a book: quoted text, the note, date and delete.
 */
public abstract class ItemNoteDetailBinding extends ViewDataBinding {
    /**
     * The subclass fills this with the annotation of the note's quoted book line; tvDelete below
     * gets no value from the note.
     */
    @NonNull
    public final TextView tvBookContent;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvTime;
    /**
     * Current note, written by the subclass's setEntity and read back by getEntity; null until a
     * note is set.
     */
    @Bindable
    protected NoteBodyBean mEntity;

    protected ItemNoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBookContent, TextView tvContent, TextView tvDelete, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBookContent = tvBookContent;
        this.tvContent = tvContent;
        this.tvDelete = tvDelete;
        this.tvTime = tvTime;
    }

    /**
     * ItemNoteDetailBindingImpl stores the note, marks it dirty and schedules a rebind, so the
     * views change later rather than during this call.
     */
    public abstract void setEntity(@Nullable NoteBodyBean entity);

    @Nullable
    public NoteBodyBean getEntity() {
        return mEntity;
    }

    /**
     * Uses the default binding component; attachToRoot true adds the row to root, false only takes
     * layout parameters from root.
     */
    @NonNull
    public static ItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNoteDetailBinding>inflateInternal(inflater, R.layout.item_note_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row has no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static ItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNoteDetailBinding>inflateInternal(inflater, R.layout.item_note_detail, null, false, component);
    }

    /**
     * Expects the root view of an item_note_detail layout; the result is cast to this type.
     */
    public static ItemNoteDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNoteDetailBinding)bind(component, view, R.layout.item_note_detail);
    }
}
