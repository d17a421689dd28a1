/*
 * Binds the notice search layout, whose only variable is a title entity passed to an included
 * toolbar binding. The search field, buttons, refresh view and list are only mapped and exposed. A
 * setter or change event sets a bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings takes and clears the bits, writes the toolbar title when bit 0x1 or the
 * full-refresh bit 0x4 is set, then runs the toolbar's own bindings. The toolbar also takes part
 * in the pending-work check, invalidation and the lifecycle owner.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class AcNoticeSearchBindingImpl extends AcNoticeSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the included toolbar, and 2 to 6 the views looked up by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_binding_toolbar"},
            new int[] {1},
            new int[] {com.beldetec.android.ui.R.layout.layout_binding_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etContent, 2);
        sViewsWithIds.put(R.id.ivClear, 3);
        sViewsWithIds.put(R.id.ivSearch, 4);
        sViewsWithIds.put(R.id.refreshView, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcNoticeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AcNoticeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 is the title entity and 1 the toolbar binding, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.beldetec.android.ui.refresh.CustomRefreshView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x4 and queues the first full bind, which
        // gives the toolbar a null title until setTitleEntity is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 on its own passes the 0x5 check in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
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
        // Unknown ids return false; a non-TitleBean value for titleEntity throws
        // ClassCastException at the cast.
        if (BR.titleEntity == variableId) {
            setTitleEntity((com.beldetec.android.ui.mvvm.entity.TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleEntity(@Nullable com.beldetec.android.ui.mvvm.entity.TitleBean TitleEntity) {
        // Moves the registration of local field 0 to the new entity; null only drops the old one.
        updateRegistration(0, TitleEntity);
        this.mTitleEntity = TitleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleEntity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBindingToolbar.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result queues a rebind; any local field id other than 0 or 1 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleEntity(fieldId, 0x1L);
            case 1 :
                return onChangeTitleEntity(fieldId, 0x2L);
        }
        return false;
    }
    /** Field 0 (titleEntity) and field 1 (the toolbar binding) mark their bit on a whole-object change. */
    private boolean onChangeTitleEntity(int fieldId, long bit) {
        // A change to one property id is ignored; only a whole-object change marks the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity = mTitleEntity;

        // 0x5 is the title (0x1) or full refresh (0x4). After setTitleEntity(t) the flags are 0x1,
        // 0x1 & 0x5 is 1, and the toolbar gets t. A toolbar-only change leaves 0x2, 0x2 & 0x5 is
        // 0, and only executeBindingsOn does work.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutBindingToolbar.setTitleEntity(titleEntity);
        }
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
