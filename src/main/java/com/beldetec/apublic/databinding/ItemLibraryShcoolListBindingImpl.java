/*
 * Fills one school row: the SchoolBean's logo string is handed to BindAdapter.imageLoad together
 * with the logo ImageView and the ic_school_logo drawable, and its name goes into the name
 * TextView. mDirtyFlags keeps bit 0x1 for a new entity and 0x2 for a full refresh. setEntity and
 * invalidateAll set bits and request a rebind. executeBindings clears the mask under lock and
 * updates both views whenever either bit is present.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class ItemLibraryShcoolListBindingImpl extends ItemLibraryShcoolListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLibraryShcoolListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: index 0 the root LinearLayout, 1 the logo ImageView and 2 the
        // name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLibraryShcoolListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivLogo.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2, which passes every 0x3 test, so the first
        // pass binds the logo and the name even without an entity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The cast throws ClassCastException for anything that is not a SchoolBean; null is
            // accepted.
            setEntity((com.beldetec.apublic.beans.SchoolBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.beldetec.apublic.beans.SchoolBean Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR keeps a pending full-refresh bit, so both causes are served by the same pass.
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
            // The mask is copied and zeroed in one locked step, so a setter racing with this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityLogo = null;
        java.lang.String entityName = null;
        java.lang.Object ivLogoArg = null;
        com.beldetec.apublic.beans.SchoolBean entity = mEntity;

        // Example: after setEntity the mask is 0x1, and 0x1 & 0x3 is 1, so logo and name are read;
        // a null entity leaves both null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    // read entity.logo
                    entityLogo = entity.getLogo();
                    // read entity.name
                    entityName = entity.getName();
                }
        }
        // The ic_school_logo drawable is looked up again on every pass that has a relevant bit,
        // not cached between passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // read @drawable/ic_school_logo
                ivLogoArg = getDrawableFromResource(this.ivLogo, R.drawable.ic_school_logo);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // imageLoad always receives the drawable as its third argument, even when the logo
            // string is null.
            com.beldetec.apublic.utils.BindAdapter.imageLoad(this.ivLogo, entityLogo, ivLogoArg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
