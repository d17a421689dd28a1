/*
 * Wires the fragment_distribution layout to its binding: the constructor locates the root, the
 * refresh view and the recycler by slot, and the variable setters only keep the values. No view
 * reads the listener or the search flag here, so executeBindings has nothing to apply and just
 * clears the flag that invalidateAll sets.
 */
package com.beldetec.yxparent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.BR;
import com.beldetec.yxparent.R;

public class FragmentDistributionBindingImpl extends FragmentDistributionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root, so mapBindings is
        // asked for three slots (0 root, 1 refreshView, 2 recycler).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 1);
        sViewsWithIds.put(com.braravik.yxparent.R.id.recycler, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDistributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDistributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.beldetec.android.ui.refresh.CustomRefreshView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value is replaced by the single
                // full-rebind bit.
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
        // Ids other than listener and isSearchMode return false; a value of the wrong class for a
        // known id throws ClassCastException, while null is accepted.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isSearchMode == variableId) {
            setIsSearchMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Stores the value without touching mDirtyFlags or requesting a rebind, so
        // hasPendingBindings is unaffected by either setter.
        this.mListener = Listener;
    }
    @Override
    public void setIsSearchMode(@Nullable java.lang.Boolean IsSearchMode) {
        this.mIsSearchMode = IsSearchMode;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, which makes hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 0x4L marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
