/*
 * Concrete binding for ac_ke_collection, with the same dirty-flag scheme as the classes screen but
 * only one bound effect. The hierarchy is mapped into five slots and the typed views are handed to
 * the parent. setListener sets bit 0x1, invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings takes a snapshot of the bits under a lock, clears them, and attaches the
 * listener to the back button when either bit is set.
 */
package com.beldetec.apublic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.BR;
import com.beldetec.apublic.R;

public class AcKeCollectionBindingImpl extends AcKeCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 4. Slots 0 and 1, which are not listed, are read by the
        // constructor as the root layout and the back image.
        sViewsWithIds.put(R.id.llTitle, 2);
        sViewsWithIds.put(R.id.refreshView, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcKeCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AcKeCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.beldetec.android.ui.refresh.CustomRefreshView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarIvBack.setTag(null);
        setRootTag(root);
        // Runs an initial pass so the back button receives the current listener even if
        // setListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; since 0x2 lies within the 0x3 mask used in
                // executeBindings, a replaced 0x1 is still honoured.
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
        // Other variable ids are rejected with false and change no state.
        if (BR.listener == variableId) {
            setListener((com.beldetec.android.ui.utils.OnSingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.beldetec.android.ui.utils.OnSingleClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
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
            // The bits are cleared inside the lock, so a setListener arriving mid-pass triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldetec.android.ui.utils.OnSingleClickListener listener = mListener;

        // Both a listener change (0x1) and a full invalidation (0x2) reapply the listener. For
        // example, the snapshot 0x2 from the constructor passes this test.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarIvBack.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
