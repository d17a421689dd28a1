/*
 * Pushes the follow-system flag and the click listener onto the brightness layout's views in a
 * deferred, batched pass. Each setter stores its value, sets one dirty bit under the object's lock
 * and asks for a rebind. executeBindings later takes and clears those bits under the same lock and
 * updates only the views whose inputs changed. The listener goes to the root layout, the system
 * icon and its label. The flag drives the selected state of the icon, the label and the seek bar.
 */
package com.braravik.reader.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braravik.reader.ui.BR;
import com.braravik.reader.ui.R;

public class FragmentReadBrightnessBindingImpl extends FragmentReadBrightnessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives img_low, img_high and line the fixed slots 4, 5 and 6 in the seven-slot array that
        // mapBindings fills. Slots 0 to 3 hold the root, the seek bar, the system icon and its
        // label, which the constructor casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_low, 4);
        sViewsWithIds.put(R.id.img_high, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReadBrightnessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReadBrightnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the views that bindings touch once they are mapped. setRootTag then
        // sets the root's tag.
        this.imgSystem.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekbar.setTag(null);
        this.tvSystem.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets both the listener and the selected state
        // even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 falls inside both masks in executeBindings, so
                // it already covers the followSystem and listener bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts. The field starts with every bit set and the constructor resets
        // it to 0x4, so this stays true until the first executeBindings clears it.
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
        if (BR.followSystem == variableId) {
            // Unboxes the argument, so a null or non-Boolean value throws instead of making the
            // method return false.
            setFollowSystem((boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowSystem(boolean FollowSystem) {
        this.mFollowSystem = FollowSystem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.followSystem);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit for the next pass, and that change is not lost.
            mDirtyFlags = 0;
        }
        boolean followSystem = mFollowSystem;
        android.view.View.OnClickListener listener = mListener;

        // Mask 0x6 means listener or full invalidation. For example, setListener alone leaves 0x2,
        // which passes here but fails the 0x5 test below, so the selected states are left
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imgSystem.setOnClickListener(listener);
            this.mboundView0.setOnClickListener(listener);
            this.tvSystem.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgSystem.setSelected(followSystem);
            this.seekbar.setSelected(followSystem);
            this.tvSystem.setSelected(followSystem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followSystem
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
