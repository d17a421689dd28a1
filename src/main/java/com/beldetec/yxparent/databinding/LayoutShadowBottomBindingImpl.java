/*
 * Attaches a single click listener to the bottom bar's text view. The constructor resolves both
 * views and forces a first bind. setListener stores the listener, sets dirty bit 0x1 and requests
 * a rebind, and executeBindings then applies it.
 */
package com.beldetec.yxparent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetec.yxparent.BR;

public class LayoutShadowBottomBindingImpl extends LayoutShadowBottomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, so the map is null.
        sViewsWithIds = null;
    }

    public LayoutShadowBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutShadowBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the ShadowLayout. There are 0 observable slots because a listener
        // has no properties to watch.
        super(bindingComponent, root, 0
            , (com.beldetec.android.base.widget.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llBottom.setTag(null);
        this.tvBottomText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. executeBindings tests 0x3, so this bit covers the
                // listener too.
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
        // Other ids return false.
        if (BR.listener == variableId) {
            // The cast fails with ClassCastException for a non-listener object, while null passes
            // through to setListener.
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {

            // The listener goes on tvBottomText, not on the llBottom container, and passing null
            // removes any earlier listener.
            this.tvBottomText.setOnClickListener(listener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is registered for observation.
        return false;
    }

    // bit 0x1: listener, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
