/*
 * Implements the photo tile binding. Both image views are found by id, and setEntity and
 * invalidateAll keep the same dirty-bit bookkeeping as the other rows. executeBindings, however,
 * only clears the bits and writes nothing to the views. The string given to setEntity is therefore
 * stored and announced through notifyPropertyChanged, but it reaches no view.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemWorkPhotoBindingImpl extends ItemWorkPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivImage takes slot 1 and ivClose takes slot 2; slot 0 is the root FrameLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemWorkPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two image views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWorkPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the ivClose parameter and slot 1 as ivImage, following the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared, because no child view is found by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the refresh-all bit 0x2, replacing the all-ones start value, then queues a
                // pass.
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
        // BR.entity is the only accepted id; a non-String value fails the cast.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable java.lang.String Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Marks bit 0x1 the same way the other rows do, even though no view depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The whole pass is this swap to zero; afterwards hasPendingBindings returns false until a
        // setter or invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
