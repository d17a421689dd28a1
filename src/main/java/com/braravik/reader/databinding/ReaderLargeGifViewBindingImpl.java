/*
 * Concrete binding for reader_large_gif_view that maps its views into the base class fields and
 * carries no expressions. mapBindings fills a four-slot array: the root OverScrollView at 0 from
 * its binding tag, and the image, close and more views at 1, 2 and 3 from their ids. The dirty
 * flags only record whether a rebind is pending, and executeBindings clears them without touching
 * any view.
 */
package com.braravik.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.braravik.reader.R;

public class ReaderLargeGifViewBindingImpl extends ReaderLargeGifViewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        // These indices must agree with the casts in the private constructor; moving one without
        // the other would hand a view to the wrong field.
        sViewsWithIds.put(R.id.iv_more, 3);
    }

    public ReaderLargeGifViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length, one slot for each index from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReaderLargeGifViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must line up with the base constructor's imageView, ivClose, ivMore and
        // overScrollView parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.braravik.reader.view.OverScrollView) bindings[0]
            );
        // Clears the root's binding tag so its tag is free for other uses.
        this.overScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 and requesting a rebind keeps hasPendingBindings true until the pass
                // runs.
                mDirtyFlags = 0x1L;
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
        // Reports true for any id while storing nothing, since this binding has no variable
        // fields.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
