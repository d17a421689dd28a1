/*
 * Concrete binding for reader_photo_view that finds its four views once, at construction, and
 * tracks a single dirty bit. The public constructor maps the view tree into a four-slot array,
 * with the root in slot 0 and the ids listed in sViewsWithIds in slots 1 to 3, then hands the
 * views to the base class. invalidateAll sets the bit and executeBindings clears it; since the
 * layout has no variables, nothing else is bound.
 */
package com.braravik.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.R;
import com.braravik.reader.view.OverScrollView;
import com.github.chrisbanes.photoview.PhotoView;

public class ReaderPhotoViewBindingImpl extends ReaderPhotoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are the array slots each view lands in; the private constructor reads them
        // back by the same indices.
        sViewsWithIds.put(R.id.photo_view, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from creation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReaderPhotoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReaderPhotoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (OverScrollView) bindings[0]
            , (PhotoView) bindings[1]
            );
        this.overScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no variables to hold, the value is ignored, yet every id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bit; no view content changes here.
            mDirtyFlags = 0;
        }
    }
}
