/*
 * Binds one reader record to its row: the book source text, the annotation text, and a date view
 * filled by RecordListDialogFragment.formatTime. The annotation view is hidden when the annotation
 * is empty. Each setter stores its value, marks a dirty bit and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and writes only the views they cover. The
 * constructor ends with invalidateAll, so the first pass writes every bound view.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemReaderRecordBindingImpl extends ItemReaderRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; divider_line goes to slot 4 of the
     * array that mapBindings fills, after the root and the three bound text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider_line, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReaderRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns five view slots, which the private
        // constructor casts into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReaderRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the super constructor's parameters: divider 4, annotation 1, date
        // 3, source text 2. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The bound views' tags served only to let mapBindings find them, so they are cleared once
        // the views are captured.
        this.mboundView0.setTag(null);
        this.tvAnnotation.setTag(null);
        this.tvDate.setTag(null);
        this.tvSourceContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. The 0x4 bit alone falls inside
                // the 0x6 mask that executeBindings tests, so the next pass rewrites every bound
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a setter or invalidateAll has run since the last executeBindings
            // took the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than position and entity, so the caller learns this
        // layout has no such variable. A null Integer for position fails on unboxing.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.ReaderRecordEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setEntity(@Nullable com.beldetec.apublic.beans.ReaderRecordEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2 marks the entity and shares the 0x6 mask with the full-rebind bit 0x4, so
            // either bit refreshes all the entity views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.beldetec.apublic.beans.ReaderRecordEntity entity = mEntity;
        java.lang.String tvSourceContentBookSource = null;
        java.lang.String entityAnnotation = null;
        int tvAnnotationVisibility = 0;
        boolean entityAnnotationEmpty = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity both strings stay null, so the two texts are cleared and the
                // annotation view is hidden.
                if (entity != null) {
                    // read entity.bookSource
                    tvSourceContentBookSource = entity.getBookSource();
                    // read entity.annotation
                    entityAnnotation = entity.getAnnotation();
                }


            // read TextUtils.isEmpty(entity.annotation)
            entityAnnotationEmpty = android.text.TextUtils.isEmpty(entityAnnotation);
            // Bits 0x8 and 0x10 only record, in the local copy, which visibility branch was taken;
            // nothing below reads them.
            if((dirtyFlags & 0x6L) != 0) {
                if(entityAnnotationEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(entity.annotation) ? View.GONE : View.VISIBLE
                tvAnnotationVisibility = ((entityAnnotationEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnnotation, entityAnnotation);
            this.tvAnnotation.setVisibility(tvAnnotationVisibility);
            // formatTime receives the whole entity, which may be null, rather than a single field.
            com.beldetec.apublic.modules.reader.reader.fragments.RecordListDialogFragment.formatTime(this.tvDate, entity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceContent, tvSourceContentBookSource);
        }
    }
    // dirty flag bits: 0x1 position, 0x2 entity, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
