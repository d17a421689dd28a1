/*
 * Binds a SchoolBean to a ConstraintLayout row that holds one TextView. The school name becomes
 * the text, and the bean's default flag sets both the TextView's enabled state and its color.
 * setEntity sets the entity bit and requests a rebind. executeBindings copies and clears the flags
 * under the object lock, then writes to the views when the entity bit or the full-rebind bit is
 * set. The constructor finishes with invalidateAll, so the view is bound even if no entity is ever
 * set.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.SchoolBean;

public class ItemShcoolListBindingImpl extends ItemShcoolListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemShcoolListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is the name TextView. No
        // views are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShcoolListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with the full-rebind bit
                // alone, and that bit is enough to pass the 0x3 check.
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
        // Only BR.entity is handled and returns true; a value that is not a SchoolBean fails the
        // cast with ClassCastException.
        if (BR.entity == variableId) {
            setEntity((SchoolBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable SchoolBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The entity bit is set under the lock, and the listener notification and rebind
            // request follow after the lock is released.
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
            // Takes the pending bits and resets them in one locked step, so an update that arrives
            // mid-pass triggers another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int entityIsDefaultMboundView1AndroidColorColorWhiteMboundView1AndroidColorTextColor1 = 0;
        java.lang.String entityName = null;
        boolean entityIsDefault = false;
        com.beldetec.apublic.beans.SchoolBean entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the name null and entityIsDefault false, so the text is
                // cleared, the view is disabled and textColor1 is used.
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.isDefault
                    entityIsDefault = entity.isDefault();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityIsDefault) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read entity.isDefault ? @color/colorWhite : @color/textColor1
                entityIsDefaultMboundView1AndroidColorColorWhiteMboundView1AndroidColorTextColor1 = ((entityIsDefault) ? (getColorFromResource(mboundView1, R.color.colorWhite)) : (getColorFromResource(mboundView1, R.color.textColor1)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The TextView is enabled only when isDefault is true. For example, a school with
            // isDefault false, or no entity at all, gets setEnabled(false) and the textColor1
            // color.
            this.mboundView1.setEnabled(entityIsDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityName);
            this.mboundView1.setTextColor(entityIsDefaultMboundView1AndroidColorColorWhiteMboundView1AndroidColorTextColor1);
        }
    }
    // dirty flag: 0x1L entity changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
