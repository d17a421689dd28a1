/*
 * Shows a ReadHistorySectionBean's category name in a layout whose root view is the tvSection text
 * view itself. setEntity sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags.
 * executeBindings copies and clears those bits under the lock and sets the text when either bit is
 * set. A null entity or a null category name therefore writes null text.
 */
package com.beldetec.yxparent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.BR;

public class ItemImSeltReadSectionBindingImpl extends ItemImSeltReadSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemImSeltReadSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only, because the root view and tvSection are the same object at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemImSeltReadSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the binding tag on that root view before setRootTag stores the binding on the
        // same view.
        this.tvSection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value, so the first pass is a plain
                // full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching the entity.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.yxparent.beans.ReadHistorySectionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.beldetec.yxparent.beans.ReadHistorySectionBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 alone is enough, since executeBindings checks both bits together through the
            // 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means an entity set during this pass is bound on
            // the next one, not lost.
            mDirtyFlags = 0;
        }
        com.beldetec.yxparent.beans.ReadHistorySectionBean entity = mEntity;
        java.lang.String entityCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.categoryName
                    entityCategoryName = entity.getCategoryName();
                }
        }
        // For example, a bean whose category name is "History" shows History; after
        // setEntity(null) the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSection, entityCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
