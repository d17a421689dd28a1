/*
 * Fills the approve item's image and text from a TestBean, using a two-bit dirty mask. Bit 0x1
 * marks a new entity and bit 0x2 forces a full rebind. setEntity stores the bean, sets its bit and
 * requests a rebind. executeBindings reads and clears the mask under the lock, and when either bit
 * is set it reads the drawable id and name from the bean and pushes them to the two views. The
 * constructor maps three views and starts with a full rebind.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.BR;

public class ItemApproveBindingImpl extends ItemApproveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView textView;

    private long mDirtyFlags = -1L;

    public ItemApproveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the image view and 2 the text view. Both lookup
        // tables are null, so no views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemApproveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first pass apply values even if setEntity is never called.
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
            setEntity((com.beldetec.apublic.beans.TestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.TestBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR keeps a pending 0x2 full-rebind bit.
            mDirtyFlags |= 0x1L;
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
            // The mask is copied and zeroed in one locked step, so a concurrent setEntity re-marks
            // 0x1 for the next pass.
            mDirtyFlags = 0;
        }
        // These are the values the views receive when entity is null: drawable id 0 and a null
        // name.
        int entityDrawableId = 0;
        com.beldetec.apublic.beans.TestBean entity = mEntity;
        java.lang.String entityName = null;

        // 0x3 covers the entity bit and the full-rebind bit. After only setEntity the mask is 0x1,
        // and 0x1 & 0x3 is 1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean skips both getters, so no exception is thrown and the defaults above
                // are bound.
                if (entity != null) {
                    // read entity.drawableId
                    entityDrawableId = entity.getDrawableId();
                    // read entity.name
                    entityName = entity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated in the same pass, so the image and the text always come from
            // the same bean.
            com.beldetec.yxparent.utils.BindAdapter.drawableId(this.imageView, entityDrawableId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, entityName);
        }
    }
}
