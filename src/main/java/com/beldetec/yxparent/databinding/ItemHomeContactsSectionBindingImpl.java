/*
 * Binds a section header from a ContactsHomeSectionBean. Its drawable id goes to ivImage through
 * BindAdapter.drawableId, and its category name goes to tvSchoolName. setEntity sets bit 0x1 and
 * invalidateAll sets bit 0x2 in mDirtyFlags. executeBindings clears these bits under the lock and
 * rewrites both views when either bit was set. cvImage is only located, never written.
 */
package com.beldetec.yxparent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class ItemHomeContactsSectionBindingImpl extends ItemHomeContactsSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cvImage has no binding tag, so it is registered by its id and placed in slot 3 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvImage, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeContactsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeContactsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 root LinearLayout, 1 image, 2 text, 3 card, so the card is cast from the
        // last slot although it is the first view argument.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // cvImage is left out because it was found by id, not through a binding tag.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSchoolName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the start value, so the first pass sees only 0x2, which the 0x3 mask
                // still treats as a full refresh.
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
            setEntity((com.beldetec.yxparent.beans.ContactsHomeSectionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.beldetec.yxparent.beans.ContactsHomeSectionBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setEntity for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.yxparent.beans.ContactsHomeSectionBean entity = mEntity;
        int entityDrawableId = 0;
        java.lang.String entityCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null entity leaves the drawable id at 0 and the name null, and both are still
                // handed to the views below.
                if (entity != null) {
                    // read entity.drawableId
                    entityDrawableId = entity.getDrawableId();
                    // read entity.categoryName
                    entityCategoryName = entity.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // For a null entity this passes 0; how that value is shown is decided inside
                // BindAdapter.drawableId.
                com.beldetec.yxparent.utils.BindAdapter.drawableId(this.ivImage, entityDrawableId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolName, entityCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
