/*
 * Connects the read-aloud panel's views to two values, an int currentItem and a click listener.
 * Each setter stores its value, sets a dirty bit and asks for a rebind. executeBindings later
 * reads and clears the bits under the object's lock and updates only the views whose bits are set.
 * currentItem decides which of the three text views is shown as selected. The listener goes on
 * those three views and on llyEndSpeech, and invalidateAll sets a bit that both update blocks
 * test.
 */
package com.braravik.reader.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braravik.reader.ui.BR;
import com.braravik.reader.ui.R;

public class FragmentReadAloudBindingImpl extends FragmentReadAloudBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only frame_layout is looked up by id, into slot 5 of the six-slot bindings array; the
        // other slots are filled from the layout's own binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReadAloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReadAloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTiming.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvTimbre.setTag(null);
        this.llyEndSpeech.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags so the first pass applies both
        // selection and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because bit 0x4 is part of both masks that
                // executeBindings tests.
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
        if (BR.currentItem == variableId) {
            // The value is unboxed here, so a null or non-Integer argument throws instead of
            // returning false.
            setCurrentItem((int) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentItem(int CurrentItem) {
        this.mCurrentItem = CurrentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentItem);
        super.requestRebind();
    }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during binding sets new
            // bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tvTimingSel = false;
        boolean tvSpeedSel = false;
        boolean tvTimbreSel = false;
        int currentItem = mCurrentItem;
        android.view.View.OnClickListener listener = mListener;

        // Mask 0x5 means currentItem changed or a full refresh is due. For example, currentItem 2
        // selects only tvSpeed, while 0, 4 or any value outside 1 to 3 leaves all three
        // unselected.
        if ((dirtyFlags & 0x5L) != 0) {

                // read currentItem==1
                tvTimingSel = currentItem==1;
                // read currentItem==2
                tvSpeedSel = currentItem==2;
                // read currentItem==3
                tvTimbreSel = currentItem==3;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvTiming.setSelected(tvTimingSel);
            this.tvSpeed.setSelected(tvSpeedSel);
            this.tvTimbre.setSelected(tvTimbreSel);
        }
        // Mask 0x6 means listener changed or a full refresh is due; a null listener is passed on
        // to all four views as is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvTiming.setOnClickListener(listener);
            this.tvSpeed.setOnClickListener(listener);
            this.tvTimbre.setOnClickListener(listener);
            this.llyEndSpeech.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentItem
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
