/*
 * Concrete bookmark binding. One pass over the tree finds two views: the root MultiStateView in
 * slot 0 and the recycler in slot 1. Setting horizontally, directly or through setVariable with
 * BR.horizontally, stores the value, sets dirty bit 0x1, notifies observers and schedules a
 * rebind. executeBindings snapshots and clears the flags and writes to no view.
 */
package com.braravik.reader.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braravik.reader.ui.BR;
import com.braravik.reader.ui.R;

public class FragmentBookmarkBindingImpl extends FragmentBookmarkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
    }
    // views

    public FragmentBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2: slot 0 for the root and slot 1 for the recycler id mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.braravik.reader.ui.widget.MultiStateView) bindings[0]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[1]
            );
        // The root is the MultiStateView itself, so its marker tag is cleared before setRootTag
        // stores this binding on it.
        this.multiStateView.setTag(null);
        setRootTag(root);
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
        if (BR.horizontally == variableId) {
            // Casting to boolean unboxes the value, so null throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setHorizontally((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHorizontally(boolean Horizontally) {
        this.mHorizontally = Horizontally;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.horizontally);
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
            // Snapshot and reset under the lock, so a bit set from another thread during this pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): horizontally
        flag 1 (0x2L): null
    flag mapping end*/
}
