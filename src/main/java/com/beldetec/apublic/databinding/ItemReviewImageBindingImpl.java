/*
 * Loads one image entry into its view: on each rebind that covers the entity, the entity's path is
 * handed to BindAdapter.qiNiuCoverImage for ivImage. setEntity stores the entity, sets bit 0x2 and
 * requests a rebind. executeBindings then snapshots and clears the bits and acts only when mask
 * 0x6 matches. The delete view has no binding expression and is only exposed as a field.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemReviewImageBindingImpl extends ItemReviewImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ivDelete has an id but no expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.ivDelete, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReviewImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReviewImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the delete view and slot 1 is the image, matching the super constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because it lies inside the 0x6 mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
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
        if (BR.isEditMode == variableId) {
            setIsEditMode((boolean) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.ImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditMode(boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
    }
    @Override
    public void setEntity(@Nullable com.beldetec.apublic.beans.ImageBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2, like the full-rebind bit 0x4, makes the next pass reload the image.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a setter called during this pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.beldetec.apublic.beans.ImageBean entity = mEntity;
        java.lang.String entityPath = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity the path stays null, and that null is still passed to the
                // adapter.
                if (entity != null) {
                    // read entity.path
                    entityPath = entity.getPath();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The explicit cast fixes which overload is used when the drawable argument is a null
            // placeholder.
            com.beldetec.apublic.utils.BindAdapter.qiNiuCoverImage(this.ivImage, entityPath, (android.graphics.drawable.Drawable) null);
        }
    }
    // dirty flag bits: 0x1 isEditMode, 0x2 entity, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
