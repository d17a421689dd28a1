/*
 * Binds the search controls: it caches the root ConstraintLayout and a TextView alongside the base
 * class's three icons, and writes a formatted count and position into that TextView. Values arrive
 * through setCount and setPosition, or through setVariable by BR id, and land in the protected
 * fields. Each setter sets its own dirty bit and requests a rebind. executeBindings later reads
 * and clears the bits under the lock before formatting the text. invalidateAll sets a third bit so
 * the text is rebuilt even when neither value has changed.
 */
package com.braravik.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.braravik.reader.BR;
import com.braravik.reader.R;

public class ReaderSearchControlsBindingImpl extends ReaderSearchControlsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_previous, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.iv_next, 4);
    }
    /**
     * Bit 0x1 is count, 0x2 is position and 0x4 is a full invalidate; the all-ones start makes
     * hasPendingBindings true from creation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ReaderSearchControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReaderSearchControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no entry in sViewsWithIds and is kept private rather than exposed as a public
        // field.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.count == variableId) {
            // The cast unboxes through Integer, so a null variable throws NullPointerException and
            // any other type throws ClassCastException.
            setCount((int) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else {
            // Unknown ids leave all state alone and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the property changed, and the dirty bit makes the
        // next executeBindings rebuild the text.
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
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
            // The flags are copied and cleared in one locked step, so a setter running meanwhile
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = mCount;
        int position = mPosition;
        String mboundView1Number = null;

        // Mask 0x7 covers count, position and invalidate, so any of them rebuilds the text; for
        // example, count 12 with position 0 is formatted with 12 and 1.
        if ((dirtyFlags & 0x7L) != 0) {
                    // position is zero-based, the displayed one is one-based
                    mboundView1Number = mboundView1.getResources().getString(R.string.search_count_and_position, count, position + 1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Number);
        }
    }
}
