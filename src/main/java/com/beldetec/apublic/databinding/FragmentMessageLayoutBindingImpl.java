/*
 * Implements the message-layout binding, which has no variables of its own and one observed field,
 * the included top-tab binding. Construction fills a three-slot array in which slot 1 is the
 * included binding and slot 2 the ViewPager, then marks itself dirty. Invalidation, the pending
 * check and the lifecycle owner are pushed down to topTab, and a change reported by topTab raises
 * flag 0x1. Each pass clears the dirty word and then runs topTab's own pending bindings.
 */
package com.beldetec.apublic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class FragmentMessageLayoutBindingImpl extends FragmentMessageLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Inside the root (slot 0), the include for layout_main_top_tab goes into slot 1 and is
        // inflated from R.layout.layout_main_top_tab. As a result, mapBindings stores a binding
        // object in that slot instead of a view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_main_top_tab"},
            new int[] {1},
            new int[] {R.layout.layout_main_top_tab});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMessageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMessageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, slot 0, which onFieldChange maps to topTab.
        super(bindingComponent, root, 1
            , (com.beldetec.apublic.databinding.LayoutMainTopTabBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. The child is invalidated as well, so its next pass
                // also rewrites everything.
                mDirtyFlags = 0x2L;
        }
        topTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTab((com.beldetec.apublic.databinding.LayoutMainTopTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTab(com.beldetec.apublic.databinding.LayoutMainTopTabBinding TopTab, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty; any other field id is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        executeBindingsOn(topTab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTab
        flag 1 (0x2L): null
    flag mapping end*/
}
