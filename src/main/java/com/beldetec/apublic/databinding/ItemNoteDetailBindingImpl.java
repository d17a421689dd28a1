/*
 * Binds a NoteBodyBean to the note row: the quoted line's annotation, the note text and its
 * creation time each go into a text view, while the delete view is only looked up. setEntity and
 * invalidateAll set bits in mDirtyFlags and schedule a rebind, and executeBindings later takes and
 * clears those bits under the lock and writes the texts. Both bits fall under mask 0x3, so either
 * kind of change rewrites all three views.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemNoteDetailBindingImpl extends ItemNoteDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvDelete has an id but no bound value, so it is found by id and placed in slot 4 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDelete, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNoteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root layout, 1 to 3 the bound text views, 4 the delete view from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNoteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched; the slots are passed in
        // the superclass order tvBookContent, tvContent, tvDelete, tvTime, so slot 4 comes before
        // slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.tvBookContent.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root so bind on the same view can find it again.
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit 0x2 and schedules the
        // first bind, which empties the texts while no entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending entity bit, but executeBindings tests
                // both bits with one mask, so the outcome is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit awaits executeBindings, for example right after setEntity sets
            // 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the entity variable is known; any other id returns false and changes nothing, and a
        // value of another type fails the cast.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.NoteBodyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.NoteBodyBean Entity) {
        // The field is set before the flag, so the bind this triggers reads the new note.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners of the bindable entity property before the views are rebound.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the bean never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a setEntity made during the bind sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityBookLineContentEntityAnnotation = null;
        java.lang.String entityContent = null;
        java.lang.String entityCreateTime = null;
        com.beldetec.apublic.beans.NoteBodyBean entity = mEntity;

        // Example: after setEntity the flags are 0x1, and 0x1 & 0x3 is nonzero, so the note is
        // read; after invalidateAll alone they are 0x2, also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity, or a null book line, the matching strings stay null and
                // those text views are emptied.
                if (entity != null) {
                    // read entity.bookLineContentEntity.annotation
                    if (entity.getBookLineContentEntity() != null) {
                        entityBookLineContentEntityAnnotation = entity.getBookLineContentEntity().getAnnotation();
                    }
                    // read entity.content
                    entityContent = entity.getContent();
                    // read entity.createTime
                    entityCreateTime = entity.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText leaves a view alone when its current text already equals the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookContent, entityBookLineContentEntityAnnotation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, entityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, entityCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
