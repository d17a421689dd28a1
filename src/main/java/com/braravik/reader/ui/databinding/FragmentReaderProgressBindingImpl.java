/*
 * Concrete binding for the reader progress layout that keeps one click listener on its two arrow
 * images and its root layout. Setting the listener stores it, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and applies the listener
 * when bit 0x1 or the full-rebind bit 0x2 is set. The constructor maps the five views, clears
 * their binding tags and calls invalidateAll so that the first pass runs.
 */
package com.braravik.reader.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braravik.reader.ui.BR;
import com.braravik.reader.ui.R;

public class FragmentReaderProgressBindingImpl extends FragmentReaderProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The seek bar and chapter title have ids but no expressions, so they are found by id in
        // slots 3 and 4; slots 0 to 2 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seekbar, 3);
        sViewsWithIds.put(R.id.tv_chapter_title, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReaderProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentReaderProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.braravik.reader.ui.widget.ReaderSeekBar) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings includes,
            // so the listener is applied on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false. An object that is not an
        // OnClickListener throws ClassCastException, while null is accepted and clears the
        // listener.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the bits while holding the lock means a listener set during this pass marks
            // bit 0x1 again for a later pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mListener = this.mListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // The root ConstraintLayout reports clicks to the same listener as the arrows, and a
            // null listener removes it from all three views.
            this.imgLeft.setOnClickListener(mListener);
            this.imgRight.setOnClickListener(mListener);
            this.mboundView0.setOnClickListener(mListener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): full rebind
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no observable fields, so there is no change to react to and the
        // method returns false.
        return false;
    }
}
