/*
 * Implements the ranking child row with three dirty bits: 0x1 for the bean, 0x2 for the index and
 * 0x4 for a full refresh. Each setter stores its value, ORs in its own bit and requests a rebind.
 * executeBindings then clears the flags under the lock and rewrites only the views whose inputs
 * changed. baseClassName and totalScore come from the bean; the index string goes to tvIndex as
 * given.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemWeekRankChildBindingImpl extends ItemWeekRankChildBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWeekRankChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then tvIndex at 1, tvClassName at 2 and tvScore at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWeekRankChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are reordered to match the parent's parameter order: slot 2 as tvClassName,
        // slot 1 as tvIndex, slot 3 as tvScore.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIndex.setTag(null);
        this.tvClassName.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        // The first pass writes all three views, even with no bean or index set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With two variables, the refresh-all bit moves up to 0x4.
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
        // Two ids are recognised, BR.entity and BR.index; any other id returns false.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.WeekRankBean.ClassData) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.WeekRankBean.ClassData Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    /**
     * Uses a bit separate from setEntity, so changing the rank alone does not reread the bean.
     */
    public void setIndex(@Nullable java.lang.String Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock keeps a setter that runs during the pass from
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityBaseClassName = null;
        java.lang.String entityTotalScore = null;
        com.beldetec.apublic.beans.WeekRankBean.ClassData entity = mEntity;
        java.lang.String index = mIndex;

        // 0x5 is the bean bit 0x1 plus the refresh bit 0x4; with a null bean, both texts are set
        // to null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (entity != null) {
                    // read entity.baseClassName
                    entityBaseClassName = entity.getBaseClassName();
                    // read entity.totalScore
                    entityTotalScore = entity.getTotalScore();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, entityBaseClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, entityTotalScore);
        }
        // 0x6 is the index bit 0x2 plus 0x4. Example: setIndex alone leaves the flags at 0x2; 0x2
        // & 0x5 is zero and 0x2 & 0x6 is nonzero, so only tvIndex is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
}
