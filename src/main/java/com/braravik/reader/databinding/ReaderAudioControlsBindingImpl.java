/*
 * Binds six values onto the reader_audio_controls views. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits, derives each visibility from the current values and writes only to the views
 * whose inputs are marked. Bits 0x1 to 0x20 belong to alignParentRight, indicatorVisible, playing,
 * marginTop, marginLeft and controlsVisible, in that order. Bit 0x40 means everything, which is
 * why every test in executeBindings includes 0x40. Margins and right alignment go through
 * ReaderAttrAdapter; the other values become setVisibility and setSelected calls.
 */
package com.braravik.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.BR;
import com.braravik.reader.utils.ReaderAttrAdapter;

public class ReaderAudioControlsBindingImpl extends ReaderAudioControlsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null because the layout has no includes and no view found by id alone, so
        // mapBindings locates all nine views through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root RelativeLayout at bindings[0]. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReaderAudioControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root at index 0 plus the eight views at indexes
        // 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReaderAudioControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable objects are watched. The casts fix each
        // slot to one view; for example, bindings[1] is space and bindings[8] is ivSmallClose.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Removes the tags that mapBindings used to locate these views.
        this.ivAudioIndicator.setTag(null);
        this.ivSmallClose.setTag(null);
        this.ivSmallCover.setTag(null);
        this.ivSmallCoverDivider.setTag(null);
        this.ivSmallPlay.setTag(null);
        this.ivSmallPlayDivider.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlyControls.setTag(null);
        this.space.setTag(null);
        // setRootTag records this binding on the root so that bind() on the same view can find it.
        // invalidateAll then forces a first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every branch of executeBindings tests 0x40, so
                // this one bit stands for all six values.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction and before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for an id this layout does not declare. The casts
        // unbox, so a null or a value of the wrong type throws instead of being ignored.
        boolean variableSet = true;
        if (BR.alignParentRight == variableId) {
            setAlignParentRight((boolean) variable);
        }
        else if (BR.indicatorVisible == variableId) {
            setIndicatorVisible((boolean) variable);
        }
        else if (BR.playing == variableId) {
            setPlaying((boolean) variable);
        }
        else if (BR.marginTop == variableId) {
            setMarginTop((int) variable);
        }
        else if (BR.marginLeft == variableId) {
            setMarginLeft((int) variable);
        }
        else if (BR.controlsVisible == variableId) {
            setControlsVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlignParentRight(boolean AlignParentRight) {
        // Every setter follows the same order: store the value, mark its bit under the lock,
        // notify observers of the property, then request a rebind. Two calls before one pass just
        // set the same bit twice, and only the latest value is bound.
        this.mAlignParentRight = AlignParentRight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.alignParentRight);
        super.requestRebind();
    }
    @Override
    public void setIndicatorVisible(boolean IndicatorVisible) {
        this.mIndicatorVisible = IndicatorVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.indicatorVisible);
        super.requestRebind();
    }
    @Override
    public void setPlaying(boolean Playing) {
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }
    @Override
    public void setMarginTop(int MarginTop) {
        this.mMarginTop = MarginTop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.marginTop);
        super.requestRebind();
    }
    @Override
    public void setMarginLeft(int MarginLeft) {
        this.mMarginLeft = MarginLeft;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.marginLeft);
        super.requestRebind();
    }
    @Override
    public void setControlsVisible(boolean ControlsVisible) {
        this.mControlsVisible = ControlsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.controlsVisible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setter that runs while bindings
        // execute then marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean alignParentRight = mAlignParentRight;
        boolean indicatorVisible = mIndicatorVisible;
        boolean playing = mPlaying;
        int marginTop = mMarginTop;
        int marginLeft = mMarginLeft;
        boolean controlsVisible = mControlsVisible;
        int ivAudioIndicatorVisibility = 0;
        int ivSmallCoverVisibility = 0;
        int ivSmallCoverDividerVisibility = 0;
        int ivSmallPlayVisibility = 0;
        int rlyControlsVisibility = 0;
        int ivSmallCloseVisibility = 0;
        int ivSmallPlayDividerVisibility = 0;
        boolean controlsVisibleAndIndicatorHidden = false;
        int spaceVisibility = 0;

        // Entered when the indicator or playing value changed, or for a full pass. Bits from 0x80
        // upward are set only in this local copy and never reach mDirtyFlags.
        if ((dirtyFlags & 0x46L) != 0) {



                if ((dirtyFlags & 0x42L) != 0) {
                    if(indicatorVisible) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x46L) != 0) {
                    if(indicatorVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    // The audio indicator takes the place of the cover, its divider and the play
                    // button. indicatorVisible true gives VISIBLE, GONE, GONE, GONE, and false
                    // gives the reverse.
                    ivAudioIndicatorVisibility = indicatorVisible ? View.VISIBLE : View.GONE;
                    ivSmallCoverVisibility = indicatorVisible ? View.GONE : View.VISIBLE;
                    ivSmallCoverDividerVisibility = indicatorVisible ? View.GONE : View.VISIBLE;
                    ivSmallPlayVisibility = indicatorVisible ? View.GONE : View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {



                if ((dirtyFlags & 0x62L) != 0) {
                    if(controlsVisible) {
                            // Bit 0x10000 in the local copy records that the controls are visible.
                            // The block guarded by 0x10000 below reads it to start the space
                            // computation.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if(controlsVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    // The whole controls container follows controlsVisible alone, and it is
                    // recomputed only for bit 0x20 or a full pass.
                    rlyControlsVisibility = controlsVisible ? View.VISIBLE : View.GONE;
                }
        }
        // Runs only when controlsVisible was true in this pass, and seeds
        // controlsVisibleAndIndicatorHidden with !indicatorVisible.
        if ((dirtyFlags & 0x10000L) != 0) {

                if ((dirtyFlags & 0x42L) != 0) {
                    if(indicatorVisible) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x46L) != 0) {
                    if(indicatorVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            controlsVisibleAndIndicatorHidden = !indicatorVisible;
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // Space is shown only when the controls are visible and the indicator is hidden.
                // For example, controlsVisible true with indicatorVisible false gives VISIBLE;
                // flipping either value gives GONE.
                controlsVisibleAndIndicatorHidden = controlsVisible ? controlsVisibleAndIndicatorHidden : false;

                if ((dirtyFlags & 0x62L) != 0) {
                    if(controlsVisibleAndIndicatorHidden) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (controlsVisibleAndIndicatorHidden) {
                    spaceVisibility = View.VISIBLE;
                }
                else {
                    spaceVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x46L) != 0) {



                // The close button needs the indicator hidden and playback stopped.
                // indicatorVisible false with playing false gives VISIBLE; every other pair gives
                // GONE.
                ivSmallCloseVisibility = indicatorVisible?View.GONE : playing ? View.GONE:View.VISIBLE;

                if ((dirtyFlags & 0x46L) != 0) {
                    if(ivSmallCloseVisibility == View.VISIBLE) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // The divider before the close button always takes the close button's visibility.
                ivSmallPlayDividerVisibility = ivSmallCloseVisibility == View.VISIBLE ? View.VISIBLE : View.GONE;
        }
        // Each write happens only when its inputs are marked. For example, setPlaying alone (0x4)
        // updates the close button, its divider and the play button's selected state, but leaves
        // the four views driven by the indicator untouched.
        if ((dirtyFlags & 0x42L) != 0) {

            this.ivAudioIndicator.setVisibility(ivAudioIndicatorVisibility);
            this.ivSmallCover.setVisibility(ivSmallCoverVisibility);
            this.ivSmallCoverDivider.setVisibility(ivSmallCoverDividerVisibility);
            this.ivSmallPlay.setVisibility(ivSmallPlayVisibility);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.ivSmallClose.setVisibility(ivSmallCloseVisibility);
            this.ivSmallPlayDivider.setVisibility(ivSmallPlayDividerVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The selected state follows playing, separately from visibility.
            this.ivSmallPlay.setSelected(playing);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.rlyControls.setVisibility(rlyControlsVisibility);
        }
        // Alignment and the two margins are applied to rlyControls through ReaderAttrAdapter, each
        // only when its own bit or 0x40 is set.
        if ((dirtyFlags & 0x41L) != 0) {

            ReaderAttrAdapter.setAlignParentRight(this.rlyControls, alignParentRight);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            ReaderAttrAdapter.setMarginLeft(this.rlyControls, marginLeft);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            ReaderAttrAdapter.setTopMargin(this.rlyControls, marginTop);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Guarded by 0x62 because space depends on both indicatorVisible and controlsVisible.
            this.space.setVisibility(spaceVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
