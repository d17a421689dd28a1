/*
 * Pushes the picture string of a clock-in image row into its image view, together with a default
 * drawable for the image adapter. Two dirty bits track the entity and the first full binding.
 * executeBindings swaps them out under the lock and loads the default drawable only on the full
 * pass, then calls the adapter when either bit was set. Nothing inside the string is observed, so
 * new pictures arrive through setEntity.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemClockinImageBindingImpl extends ItemClockinImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemClockinImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the frame root and the image view, both located through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemClockinImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because a plain string cannot report changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next pass load the default drawable as well as the picture.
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
        if (BR.entity == variableId) {
            setEntity((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 only, so the following pass skips the drawable lookup.
     */
    public void setEntity(@Nullable java.lang.String Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object ivImageArg = null;
        java.lang.String entity = mEntity;

        // Example: a later setEntity alone leaves the flags at 0x1; 0x1 & 0x2 is 0, so the
        // drawable argument stays null.
        if ((dirtyFlags & 0x2L) != 0) {

                // read @drawable/pic_default
                ivImageArg = getDrawableFromResource(this.ivImage, R.drawable.pic_default);
        }
        // With flags 0x1, 0x1 & 0x3 is nonzero, so the adapter still receives the new string.
        if ((dirtyFlags & 0x3L) != 0) {

            com.beldetec.apublic.utils.BindAdapter.qiNiuImage(this.ivImage, entity, ivImageArg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
