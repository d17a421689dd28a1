/*
 * Implements the video controller binding with one dirty bit per variable and no observed objects.
 * Each setter stores its value, sets its bit under the instance lock, notifies listeners and
 * requests a rebind. executeBindings then snapshots and clears the bits and updates only the views
 * tied to set bits. Bit 5 (0x20) is set by invalidateAll and belongs to every mask. A full pass
 * therefore refreshes the play icon's listener and selected state, the seek bar's max and
 * progress, and the visibility of both time labels.
 */
package com.braravik.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.BR;
import com.braravik.reader.R;

public class ReaderVideoControllerBindingImpl extends ReaderVideoControllerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_zoom has an id but no bound expression, so it takes slot 5 after the bound views in
        // slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_zoom, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Locates the root's views once, into 6 slots.
     */
    public ReaderVideoControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReaderVideoControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has no slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        this.tvCurrent.setTag(null);
        this.tvDuration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.showTextProgress == variableId) {
            setShowTextProgress((boolean) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((int) variable);
        }
        else if (BR.duration == variableId) {
            setDuration((int) variable);
        }
        else if (BR.playing == variableId) {
            setPlaying((boolean) variable);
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
    public void setShowTextProgress(boolean ShowTextProgress) {
        this.mShowTextProgress = ShowTextProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showTextProgress);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setDuration(int Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }
    @Override
    public void setPlaying(boolean Playing) {
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // Snapshot and clear happen in one locked step. A setter that runs during this pass
        // re-marks its bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showTextProgress = mShowTextProgress;
        int progress = mProgress;
        int duration = mDuration;
        boolean playing = mPlaying;
        android.view.View.OnClickListener listener = mListener;
        int showTextProgressViewGONEViewVISIBLE = 0;

        // With GONE rather than INVISIBLE, both labels give up their layout space when text
        // progress is hidden.
        if ((dirtyFlags & 0x21L) != 0) {

                // read ShowTextProgress ? View.VISIBLE : View.GONE
                showTextProgressViewGONEViewVISIBLE = ((showTextProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x21L) != 0) {
                if(showTextProgress) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x30 is the listener bit plus bit 5. A null listener removes any click listener from the
        // play icon.
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivPlay.setOnClickListener(listener);
        }
        // The playing value becomes the play icon's selected state.
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivPlay.setSelected(playing);
        }
        // The max is set before the progress in the same pass. When both change, a new progress
        // above the old max is therefore not clamped by the SeekBar.
        if ((dirtyFlags & 0x24L) != 0) {

            this.seekBar.setMax(duration);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, progress);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.tvCurrent.setVisibility(showTextProgressViewGONEViewVISIBLE);
            this.tvDuration.setVisibility(showTextProgressViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showTextProgress
        flag 1 (0x2L): progress
        flag 2 (0x4L): duration
        flag 3 (0x8L): playing
        flag 4 (0x10L): listener
        flag 5 (0x20L): null
        flag 6 (0x40L): showTextProgress ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showTextProgress ? View.VISIBLE : View.GONE
    flag mapping end*/
}
