/*
 * Binds one grade-picker cell: the name of a ChooseGradeBean goes into tvName, and a nullable
 * Boolean sets whether tvName is selected. Each setter ORs a bit into mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings later takes and clears that mask and touches only
 * the views whose inputs changed. Bit 0x1 is the entity, 0x2 the selection flag and 0x4 a full
 * refresh, so the tests against 0x5 and 0x6 mean entity-or-full and selection-or-full.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class ItemKeChooseGradeSectionBindingImpl extends ItemKeChooseGradeSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemKeChooseGradeSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the layout, the root LinearLayout at index 0 and
        // tvName at index 1, and the private constructor casts them by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemKeChooseGradeSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills both views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2 bit; nothing is lost, since 0x4
                // alone passes both the 0x5 and the 0x6 tests.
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
            setEntity((com.beldetec.apublic.beans.ChooseGradeBean) variable);
        }
        else if (BR.isSelect == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.ChooseGradeBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a setter that runs during this pass sets its bit again
        // and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityName = null;
        boolean tvNameSel = false;
        com.beldetec.apublic.beans.ChooseGradeBean entity = mEntity;
        java.lang.Boolean isSelect = mIsSelect;

        if ((dirtyFlags & 0x5L) != 0) {

                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                }
        }
        // safeUnbox turns a null Boolean into false, so setIsSelect(null) followed by a pass gives
        // tvName.setSelected(false).
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelect)
                tvNameSel = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvName.setSelected(tvNameSel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): null
    flag mapping end*/
}
