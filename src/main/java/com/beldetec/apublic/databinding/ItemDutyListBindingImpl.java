/*
 * Shows a DutyBean's class name and formatted duty time in two text views inside a
 * ConstraintLayout. setEntity stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the dirty bits under the lock, reads the bean's fields, runs
 * the duty time through DateTimeUtil.formatDate and writes both strings to their views. The
 * constructor calls invalidateAll, so the views are filled once even with no entity set.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.utils.DateTimeUtil;

public class ItemDutyListBindingImpl extends ItemDutyListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemDutyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: 0 is the root, 1 is tvClass and 2 is tvDateTime, passed up in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDutyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags that mapBindings used to locate these views.
        this.tvClass.setTag(null);
        this.tvDateTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so a full
                // invalidation rewrites both texts.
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
        // Any variable id other than entity returns false and leaves the binding untouched.
        if (BR.entity == variableId) {
            setEntity((com.beldetec.apublic.beans.DutyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.DutyBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observed change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setEntity call that lands mid-pass sets a bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String entityGetClassName = null;
        java.lang.String entityGetDutyTime = null;
        com.beldetec.apublic.beans.DutyBean entity = mEntity;
        java.lang.String entityFormatDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When entity is null both reads are skipped, so className and dutyTime stay null.
                if (entity != null) {
                    // read entity.className
                    entityGetClassName = entity.getClassName();
                    // read entity.dutyTime
                    entityGetDutyTime = entity.getDutyTime();
                }


                // read DateTimeUtil.formatDate(entity.dutyTime)
                entityFormatDate = DateTimeUtil.formatDate(entityGetDutyTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClass, entityGetClassName);
            // tvDateTime shows the formatted string, not the raw dutyTime value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, entityFormatDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
