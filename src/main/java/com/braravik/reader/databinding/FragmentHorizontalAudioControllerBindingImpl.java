/*
 * Applies the same two flags as the portrait controller to the landscape layout: playing selects
 * ivPlay, and hasProgress shows or hides the right-hand container. Here that container has no
 * public field and is held privately as mboundView1. Setters set a dirty bit and request a rebind,
 * and executeBindings applies only the bits it finds. Bit 0x4 forces both views to update.
 */
package com.braravik.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braravik.reader.BR;
import com.braravik.reader.R;

public class FragmentHorizontalAudioControllerBindingImpl extends FragmentHorizontalAudioControllerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 (the root, the right-hand container and ivPlay) are found by their tags;
        // the listed ids fill slots 3 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 3);
        sViewsWithIds.put(R.id.tvCurrent, 4);
        sViewsWithIds.put(R.id.seekBar, 5);
        sViewsWithIds.put(R.id.tvDuration, 6);
        sViewsWithIds.put(R.id.ivClose, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentHorizontalAudioControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: three tagged views plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHorizontalAudioControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor order ivClose, ivCover, ivPlay, seekBar,
        // tvCurrent, tvDuration, which reads slots 7, 3, 2, 5, 4, 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The right-hand container is kept private, so only executeBindings changes its
        // visibility.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ivPlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which both masks in executeBindings match.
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
        // Returns false for any id other than playing or hasProgress. The unboxing cast needs a
        // non-null Boolean.
        boolean variableSet = true;
        if (BR.playing == variableId) {
            setPlaying((boolean) variable);
        }
        else if (BR.hasProgress == variableId) {
            setHasProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaying(boolean Playing) {
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which matches mask 0x6 but not mask 0x5, so only the container's visibility is
     * redone.
     */
    public void setHasProgress(boolean HasProgress) {
        this.mHasProgress = HasProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasProgress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a concurrent setter's bit survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView1Visibility = 0;
        boolean playing = mPlaying;
        boolean hasProgress = mHasProgress;

        // For example, a full refresh with hasProgress false gives 0x4 & 0x6 nonzero, so the
        // container is set to GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read hasProgress ? View.VISIBLE : View.GONE
                mboundView1Visibility = ((hasProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x5 is playing or full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivPlay.setSelected(playing);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playing
        flag 1 (0x2L): hasProgress
        flag 2 (0x4L): null
    flag mapping end*/
}
