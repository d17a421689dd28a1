/*
 * Binds the detail layout by finding the root LinearLayout, the included toolbar and the
 * RecyclerView in the inflated tree, then forwarding the title entity to the toolbar binding.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, applies only what is dirty, then runs the
 * toolbar's own pending bindings. The title entity is local field 0 and the toolbar is local field
 * 1. That is why the base constructor gets 2 and onFieldChange switches on those two ids.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class AcTimeTableDetailLayoutBindingImpl extends AcTimeTableDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots, matching the bindings array: 0 is the root, 1 the included toolbar and 2
        // the RecyclerView. The include is declared inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_binding_toolbar_title_center"},
            new int[] {1},
            new int[] {com.beldetec.apublic.R.layout.layout_binding_toolbar_title_center});
        sViewsWithIds = new SparseIntArray();
        // Maps the RecyclerView's id to slot 2 so that mapBindings stores it there.
        sViewsWithIds.put(R.id.rvTimeTable, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcTimeTableDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AcTimeTableDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers the two observed local fields, the title entity and the toolbar.
        super(bindingComponent, root, 2
            , (com.beldetec.apublic.databinding.LayoutBindingToolbarTitleCenterBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root view once it has been mapped; setRootTag then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass sends the current title, still null here, to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them, leaving only the full-refresh bit
                // 0x4. executeBindings tests that bit together with the title bit, so a full
                // refresh re-sends the title.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        layoutBindingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (layoutBindingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only titleEntity is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Moves the observer to this entity under local field 0, so the entity's change
        // notifications come back through onFieldChange case 0.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBindingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) object, fieldId);
            case 1 :
                return onChangeLayoutBindingToolbar((com.beldetec.apublic.databinding.LayoutBindingToolbarTitleCenterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleEntity(com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty. A change to a single
        // property returns false, so the base class schedules no rebind for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBindingToolbar(LayoutBindingToolbarTitleCenterBinding LayoutBindingToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // executeBindings never tests bit 0x2. Setting it only makes
                    // hasPendingBindings report work; the toolbar applies its own changes through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives during the
            // pass then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;
        // 0x5 is the title bit 0x1 plus the full-refresh bit 0x4. After invalidateAll the flags
        // are 0x4, 0x4 & 0x5 is nonzero, and the title is re-sent.
        if ((dirtyFlags & 0x5L) != 0) {

            layoutBindingToolbar.setTitleEntity(titleEntity);
        }
        // Runs whatever the flags are, so the toolbar's pending bindings are applied in the same
        // pass.
        executeBindingsOn(layoutBindingToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleEntity
        flag 1 (0x2L): layoutBindingToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
