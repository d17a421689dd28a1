/*
 * Binds the running flag to the indicator image: on each rebind the indicator is hidden while
 * running is true and shown while it is false. Changes are tracked as bits in mDirtyFlags, always
 * under this object's lock. setRunning sets bit 0x1 and invalidateAll sets 0x2, and both then
 * request a rebind. executeBindings takes and clears the bits and applies the visibility once.
 * mapBindings fills a three-slot array from the root: slot 0 is the root layout, slot 1 the
 * indicator and slot 2 the GIF image view, which is found by id.
 */
package com.braravik.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.braravik.reader.BR;
import com.braravik.reader.R;

public class ReaderGifViewBindingImpl extends ReaderGifViewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only image_view is looked up by id, at index 2. mapBindings fills the other slots from
        // the views' binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.image_view, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReaderGifViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array, one slot for each view index from 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReaderGifViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. running is a plain boolean, so nothing is
        // registered and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.braravik.reader.view.GifImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag the layout used for the binding lookup, so the view's tag is free for
        // other uses.
        this.ivIndicator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind sets the indicator from the default running
        // value of false, which makes it visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than or-ing it in, which clears bit 0x1; the 0x3 mask in
                // executeBindings treats either bit as a reason to apply the visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the initial all-ones value, reports pending work until
     * executeBindings clears it.
     */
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
        // Any other id returns false, so callers can tell the variable does not belong to this
        // binding. The cast unboxes the value, so it must be a non-null Boolean.
        if (BR.running == variableId) {
            setRunning((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRunning(boolean Running) {
        this.mRunning = Running;
        synchronized(this) {
            // Sets the bit under the lock, so a concurrent executeBindings either picks it up or
            // leaves it for the pass that requestRebind schedules.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the running property are told at once, while the view itself changes only
        // on the later rebind.
        notifyPropertyChanged(BR.running);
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
            // Copies and clears the flags in one locked step, so a setRunning that arrives during
            // the view update sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean running = mRunning;
        int androidxDatabindingViewDataBindingSafeUnboxRunningViewGONEViewVISIBLE = 0;

        // Example: with running true the value becomes View.GONE, and with false it becomes
        // View.VISIBLE; safeUnbox on a primitive boolean returns it unchanged.
        if ((dirtyFlags & 0x3L) != 0) {



                if (running) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(running) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxRunningViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(running)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Visibility is written only when 0x1 or 0x2 was set, so a pass with neither bit set
        // leaves visibility set elsewhere untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivIndicator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRunningViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
