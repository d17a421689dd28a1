/*
 * Concrete binding for item_form_image. After the views are mapped, each setter marks a dirty bit
 * and requests a rebind. executeBindings then recomputes two visibilities. ivDelete shows only in
 * edit mode for a non-null entity that is not an example and has a non-empty path. The unnamed
 * TextView in slot 2 shows only for a non-null example entity. No text or image is bound here.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemFormImageBindingImpl extends ItemFormImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivImage needs an id entry; slots 1 and 2 are found through binding tags.
        sViewsWithIds.put(R.id.ivImage, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFormImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4: slot 0 is the root FrameLayout, 1 is ivDelete, 2 is the bound TextView and
        // 3 is ivImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFormImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, included in both masks, so every visibility is
                // recomputed.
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
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.FormImageBean) variable);
        }
        else if (BR.isEditMode == variableId) {
            // Unboxing cast; a null object throws NullPointerException.
            setIsEditMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.FormImageBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setIsEditMode(boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEditMode);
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
            // Snapshots and clears the flags under the lock so that changes made during this pass
            // are not lost.
            mDirtyFlags = 0;
        }
        boolean entityIsExample = false;
        java.lang.String entityPath = null;
        boolean ivDeleteVis = false;
        int ivDeleteVisibility = 0;
        boolean mboundView2Vis = false;
        int mboundView2Visibility = 0;
        com.beldetec.apublic.beans.FormImageBean entity = mEntity;
        boolean isEditMode = mIsEditMode;

        // Mask 0x7 covers entity, isEditMode and the catch-all, because ivDelete depends on both
        // variables. Example: edit mode on, isExample false and path "a.jpg" gives VISIBLE; path
        // "" gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                if (entity != null) {
                    // read entity.isExample
                    entityIsExample = entity.isExample();
                    // read entity.path
                    entityPath = entity.getPath();
                }
                // read isEditMode&&entity!=null&&!entity.isExample&&!android.text.TextUtils.isEmpty(entity.path)
                ivDeleteVis = isEditMode&&entity!=null&&!entityIsExample&&!android.text.TextUtils.isEmpty(entityPath);
                // read isEditMode&&entity!=null&&!entity.isExample&&!android.text.TextUtils.isEmpty(entity.path) ? View.VISIBLE : View.GONE
                ivDeleteVisibility = ((ivDeleteVis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x5 omits the isEditMode bit. entityIsExample is already filled here, because any
        // bit in 0x5 also passes the 0x7 check above.
        if ((dirtyFlags & 0x5L) != 0) {

                // read entity!=null&&entity.isExample
                mboundView2Vis = entity!=null&&entityIsExample;
                // read entity!=null&&entity.isExample ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((mboundView2Vis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: dirty flags of 0x2, from setIsEditMode alone, skip this block and update only
        // ivDelete.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivDelete.setVisibility(ivDeleteVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): isEditMode
        flag 2 (0x4L): null
    flag mapping end*/
}
