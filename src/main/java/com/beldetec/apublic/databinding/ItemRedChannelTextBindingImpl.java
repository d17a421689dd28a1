/*
 * Wires the text-only channel row to its data. The constructor resolves the root, three bound
 * texts and two views that are found by id only, then forces a first refresh. Two setters,
 * isOfficialWebsite and entity, each set their own bit in a locked mask and request a rebind.
 * executeBindings copies the entity's title, creation time and view count into the texts, and no
 * view here reads isOfficialWebsite.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemRedChannelTextBindingImpl extends ItemRedChannelTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvTop and ivPlay have ids but no binding expressions, so mapBindings puts them in slots
        // 4 and 5 by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTop, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRedChannelTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 to 3 hold the tagged texts, and 4 and 5 hold
        // the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRedChannelTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers, not layout order: slot 5 is the ImageView and slot 4 a
        // TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the tagged root and three texts are cleared; the id-mapped views in slots 4 and 5
        // are left as they are.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvPlayCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh; assigning it drops any pending 0x1 or 0x2, which
                // is harmless because 0x4 falls inside the 0x6 test.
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
        if (BR.isOfficialWebsite == variableId) {
            // Unboxing means a null value for BR.isOfficialWebsite throws NullPointerException,
            // and a non-Boolean throws ClassCastException.
            setIsOfficialWebsite((boolean) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.KeHomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsOfficialWebsite(boolean IsOfficialWebsite) {
        // Sets bit 0x1, which executeBindings never tests, so this call alone leaves every view
        // untouched.
        this.mIsOfficialWebsite = IsOfficialWebsite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isOfficialWebsite);
        super.requestRebind();
    }
    public void setEntity(@Nullable com.beldetec.apublic.beans.KeHomeBean Entity) {
        // Sets bit 0x2, one of the bits that makes executeBindings read the entity.
        this.mEntity = Entity;
        synchronized(this) {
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
        // Takes and clears the mask in one locked step, so a setter called during the update keeps
        // its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        java.lang.String entityCreateTime = null;
        long entityViewCount = 0;
        java.lang.String tvPlayCountText = null;
        com.beldetec.apublic.beans.KeHomeBean entity = mEntity;

        // Mask 0x6 covers an entity change (0x2) and a full refresh (0x4). Example: after only
        // setIsOfficialWebsite(true) the mask is 0x1, and 0x1 & 0x6 is 0, so nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {

                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.createTime
                    entityCreateTime = entity.getCreateTime();
                    // read entity.viewCount
                    entityViewCount = entity.getViewCount();
                }
                // read entity==null?null:String.valueOf(entity.viewCount)
                tvPlayCountText = entity==null?null:String.valueOf(entityViewCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, entityCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayCount, tvPlayCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOfficialWebsite
        flag 1 (0x2L): entity
        flag 2 (0x4L): null
    flag mapping end*/
}
