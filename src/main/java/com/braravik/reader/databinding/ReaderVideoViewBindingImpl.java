/*
 * Binds one video element and six player-state flags to a reader video layout made of a root
 * container, a preview image, a centre play icon, a title, a video controller and a texture view.
 * Each setter stores its value, ORs a bit into mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits in one step, derives visibilities, the
 * root background colour and the preview image URI, and writes only the views whose input bits
 * were dirty. The video element is also registered as observable field 0, so onFieldChange can
 * mark it dirty. Bit 0x80 stands for a full refresh and lies in every view's mask.
 */
package com.braravik.reader.databinding;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.braravik.reader.BR;
import com.braravik.reader.R;
import com.braravik.reader.core.element.VideoElement;
import com.braravik.reader.utils.ReaderAttrAdapter;
import com.braravik.reader.view.VideoController;

public class ReaderVideoViewBindingImpl extends ReaderVideoViewBinding {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the texture view is located by its id, into slot 5 of the bindings array; slots 0
        // to 4 are filled from the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.texture_view, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Bits: 0x1 videoElement, 0x4 playing, 0x8 showControls, 0x10 fullScreen, 0x20 played, 0x40
     * horizontalLayoutInTablet, 0x80 full refresh. It starts with all bits set until the
     * constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ReaderVideoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a six-slot array that the private
        // constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReaderVideoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single field id 0 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextureView) bindings[5]
            , (TextView) bindings[2]
            , (VideoController) bindings[4]
            );
        // Tags on the bound views are cleared once mapping has found them.
        this.ivPlayCenter.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        this.videoController.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits; because 0x80 lies in every
                // mask tested in executeBindings, the next pass rewrites every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the 0x80 full-refresh bit.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.videoElement == variableId) {
            setVideoElement((VideoElement) variable);
        }
        else if (BR.showCenterPlayIcon == variableId) {
            setShowCenterPlayIcon((boolean) variable);
        }
        else if (BR.playing == variableId) {
            setPlaying((boolean) variable);
        }
        else if (BR.showControls == variableId) {
            setShowControls((boolean) variable);
        }
        else if (BR.fullScreen == variableId) {
            setFullScreen((boolean) variable);
        }
        else if (BR.played == variableId) {
            setPlayed((boolean) variable);
        }
        else if (BR.horizontalLayoutInTablet == variableId) {
            setHorizontalLayoutInTablet((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoElement(@Nullable VideoElement VideoElement) {
        // Registration as field 0 comes first so later change notifications from the new element
        // reach onFieldChange.
        updateRegistration(0, VideoElement);
        this.mVideoElement = VideoElement;
        synchronized(this) {
            // The lock pairs with the snapshot in executeBindings, so a bit set from another
            // thread is either taken by the current pass or left for the next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoElement);
        super.requestRebind();
    }
    public void setShowCenterPlayIcon(boolean ShowCenterPlayIcon) {
        this.mShowCenterPlayIcon = ShowCenterPlayIcon;
    }
    public void setPlaying(boolean Playing) {
        // Bit 0x4 lies in the centre icon, image, image URI, controller and background masks, so a
        // change in playing rewrites all of them.
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }
    public void setShowControls(boolean ShowControls) {
        // Bit 0x8 appears only in the controller mask 0x8d.
        this.mShowControls = ShowControls;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showControls);
        super.requestRebind();
    }
    public void setFullScreen(boolean FullScreen) {
        // Bit 0x10 affects only the image visibility and background, both under mask 0xb5.
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fullScreen);
        super.requestRebind();
    }
    public void setPlayed(boolean Played) {
        // Bit 0x20 feeds the centre icon (0xa5) and the image and background (0xb5).
        this.mPlayed = Played;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.played);
        super.requestRebind();
    }
    public void setHorizontalLayoutInTablet(boolean HorizontalLayoutInTablet) {
        // Bit 0x40 appears only in mask 0xc5, which drives the preview image URI.
        this.mHorizontalLayoutInTablet = HorizontalLayoutInTablet;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.horizontalLayoutInTablet);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the video element, is observed; any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoElement((VideoElement) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoElement(VideoElement VideoElement, int fieldId) {
        // Only a whole-object change marks the element dirty; a notification for a single property
        // returns false and leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen atomically, so a setter that runs after this point sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one consistent set of values,
        // even if a setter runs meanwhile.
        VideoElement videoElement = mVideoElement;
        boolean playing = mPlaying;
        boolean showControls = mShowControls;
        boolean fullScreen = mFullScreen;
        boolean played = mPlayed;
        boolean horizontalLayoutInTablet = mHorizontalLayoutInTablet;
        int gone = View.GONE;
        Uri noImage = null;
        int backgroundColor = 0;
        int titleVisibility;
        boolean autoPlay;

        // Mask 0xb5 covers videoElement, playing, fullScreen, played and full refresh. Bits above
        // 0x80 that are ORed in below only record which side of a condition was taken; they live
        // in the local dirtyFlags and later tests read them back.
        if ((dirtyFlags & 0xb5L) != 0) {
            // Mask 0x81 is the title's input set. A null element yields isEmpty(null), which is
            // true, so the title becomes GONE.
            long titleFlags = dirtyFlags & 0x81L;
            if (titleFlags != 0) {
                boolean titleEmpty = TextUtils.isEmpty(videoElement != null ? videoElement.getTitle() : null);
                if (titleFlags != 0) {
                    dirtyFlags |= titleEmpty ? 0x200000L : 0x100000L;
                }
                // read TextUtils.isEmpty(videoElement.title) ? View.GONE : View.VISIBLE
                titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            }
            else {
                titleVisibility = View.VISIBLE;
            }
            // A null element counts as not auto-playing.
            if (videoElement != null) {
                // read videoElement.autoPlay
                autoPlay = videoElement.isAutoPlay();
            }
            else {
                autoPlay = false;
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (autoPlay) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xb5L) != 0) {
                if (autoPlay) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (autoPlay) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
        }
        else {
            titleVisibility = View.VISIBLE;
            autoPlay = false;
        }
        // Records playing versus not playing. The not-playing bit 0x4000000 later gates the test
        // that reads horizontalLayoutInTablet for the preview image.
        if ((dirtyFlags & 0xf5L) != 0) {
            if ((dirtyFlags & 0xc5L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0xb5L) != 0) {
                dirtyFlags |= playing ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0xa5L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
        }
        // Bit 0x8000 is set only when showControls is true, so the element's own flag is read only
        // in that case.
        long showControlsFlags = dirtyFlags & 0x8dL;
        if (showControlsFlags != 0 && showControlsFlags != 0) {
            dirtyFlags |= showControls ? 0x8000L : 0x4000L;
        }
        boolean elementShowControls;
        if ((dirtyFlags & 0x8000L) != 0 && videoElement != null) {
            // read videoElement.showControls
            elementShowControls = videoElement.isShowControls();
        }
        else {
            elementShowControls = false;
        }
        long controlsEnabledFlags = dirtyFlags & 0x8dL;
        boolean controlsEnabled;
        // controlsEnabled equals showControls && videoElement.isShowControls(), and it is false
        // for a null element.
        if (controlsEnabledFlags != 0) {
            // read showControls ? videoElement.showControls : false
            if (showControls) {
                controlsEnabled = elementShowControls;
            }
            else {
                controlsEnabled = false;
            }
            if (controlsEnabledFlags != 0) {
                dirtyFlags |= controlsEnabled ? 0x2000L : 0x1000L;
            }
        }
        else {
            controlsEnabled = false;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if ((dirtyFlags & 0xc5L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0xb5L) != 0) {
                dirtyFlags |= playing ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0xa5L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
        }
        long controllerFlags = dirtyFlags & 0x8dL;
        int controllerVisibility;
        if (controllerFlags != 0) {
            boolean controllerVisible;
            // The controller is visible only when both control flags and playing are true. For
            // example, showControls true, the element flag true and playing false gives GONE.
            if (controlsEnabled) {
                controllerVisible = playing;
            }
            else {
                controllerVisible = false;
            }
            if (controllerFlags != 0) {
                dirtyFlags |= controllerVisible ? 0x20000L : 0x10000L;
            }
            // read (showControls && videoElement.showControls && playing) ? View.VISIBLE : View.GONE
            if (!controllerVisible) {
                controllerVisibility = View.GONE;
            }
            else {
                controllerVisibility = View.VISIBLE;
            }
        }
        else {
            controllerVisibility = View.VISIBLE;
        }
        // Re-reads autoPlay and the element's control flag when the not-playing bit or bit
        // 0x200000000 was set earlier in this pass.
        if ((dirtyFlags & 0x204000000L) != 0) {
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (videoElement != null) {
                    autoPlay = videoElement.isAutoPlay();
                }
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    if (autoPlay) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xb5L) != 0) {
                    if (autoPlay) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                    if (autoPlay) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x200000000L) != 0 && videoElement != null) {
                elementShowControls = videoElement.isShowControls();
            }
        }
        // Bit 0x10000000000 is set only in the not-playing branches, so this test resets
        // elementShowControls to false in each pass; from here the variable holds only the playing
        // test below.
        if ((dirtyFlags & 0x10000000000L) == 0 || !playing) {
            elementShowControls = false;
        }
        long playingOrPlayedFlags = dirtyFlags & 0xb5L;
        boolean playingOrPlayed;
        // playingOrPlayed equals playing || played. For example, playing false and played true
        // gives true, which later hides the preview image.
        if (playingOrPlayedFlags != 0) {
            if (playing) {
                playingOrPlayed = true;
            }
            else {
                playingOrPlayed = played;
            }
            if (playingOrPlayedFlags != 0) {
                if (playingOrPlayed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            playingOrPlayed = false;
        }
        long centerIconFlags = dirtyFlags & 0xa5L;
        // elementShowControls takes the value of playing. Bit 0x1000000000 marks "not playing",
        // which gates the autoPlay-and-played test for the centre icon.
        if (centerIconFlags != 0) {
            if (playing) {
                elementShowControls = true;
            }
            if (centerIconFlags != 0) {
                if (elementShowControls) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        else {
            elementShowControls = false;
        }
        long autoPlayFlags = dirtyFlags & 0x1000000000L;
        // Reads autoPlay again from the element when the not-playing bit is set; with a null
        // element the earlier value is kept.
        if (autoPlayFlags != 0) {
            if (videoElement != null) {
                autoPlay = videoElement.isAutoPlay();
            }
            if (autoPlayFlags != 0) {
                if (autoPlay) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xb5L) != 0) {
                if (autoPlay) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (autoPlay) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
        }
        long fullScreenFlags = dirtyFlags & 0x40000L;
        // Bit 0x40000 means neither playing nor played. Combined with fullScreen it sets
        // 0x80000000000, which later reads !autoPlay for hiding the image.
        if (fullScreenFlags != 0 && fullScreenFlags != 0) {
            if (fullScreen) {
                    dirtyFlags |= 0x80000000000L;
            }
            else {
                    dirtyFlags |= 0x40000000000L;
            }
        }
        boolean hideImage;
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (videoElement != null) {
                autoPlay = videoElement.isAutoPlay();
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (autoPlay) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xb5L) != 0) {
                if (autoPlay) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (autoPlay) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            // read !videoElement.autoPlay
            hideImage = !autoPlay;
        }
        else {
            hideImage = false;
        }
        boolean skipPlaceImage;
        // Bit 0x200000000000 is set only when not playing and autoPlay are both true; then
        // horizontalLayoutInTablet decides whether to skip the preview image.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            // read !horizontalLayoutInTablet
            skipPlaceImage = !horizontalLayoutInTablet;
        }
        else {
            skipPlaceImage = false;
        }
        boolean hideCenterIcon;
        // When not playing, the centre icon is hidden only for an auto-play element that has
        // already played.
        if ((dirtyFlags & 0x1000000000L) != 0 && autoPlay) {
            hideCenterIcon = played;
        }
        else {
            hideCenterIcon = false;
        }
        long autoPlayOrPlayingFlags = dirtyFlags & 0xb5L;
        boolean autoPlayOrPlaying;
        // autoPlayOrPlaying equals autoPlay || playing, and it feeds the background decision.
        if (autoPlayOrPlayingFlags != 0) {
            if (autoPlay) {
                autoPlayOrPlaying = true;
            }
            else {
                autoPlayOrPlaying = playing;
            }
            if (autoPlayOrPlayingFlags != 0) {
                dirtyFlags |= autoPlayOrPlaying ? 0x8000000000L : 0x4000000000L;
            }
        }
        else {
            autoPlayOrPlaying = false;
        }
        // Keeps the !horizontalLayoutInTablet result only when the not-playing bit is set and
        // autoPlay is true.
        if ((dirtyFlags & 0x4000000L) == 0 || !autoPlay) {
            skipPlaceImage = false;
        }
        long placeImageFlags = dirtyFlags & 0xc5L;
        if (placeImageFlags != 0) {
            // Result: skipPlaceImage equals playing || (autoPlay && !horizontalLayoutInTablet).
            // For example, autoPlay true, playing false and horizontalLayoutInTablet false gives
            // true, so no preview URI is read. Bit 0x100 marks the non-skip case in which
            // placeImagePath is read.
            if (playing) {
                skipPlaceImage = true;
            }
            if (placeImageFlags != 0) {
                dirtyFlags |= skipPlaceImage ? 0x200L : 0x100L;
            }
        }
        else {
            skipPlaceImage = false;
        }
        long centerIconVisibilityFlags = dirtyFlags & 0xa5L;
        int centerIconVisibility;
        // The icon is GONE when playing, or when an auto-play element has played. For example,
        // playing false, autoPlay true and played false leaves it VISIBLE.
        if (centerIconVisibilityFlags != 0) {
            if (elementShowControls) {
                hideCenterIcon = true;
            }
            if (centerIconVisibilityFlags != 0) {
                dirtyFlags |= hideCenterIcon ? 0x800000000000L : 0x400000000000L;
            }
            if (hideCenterIcon) {
                centerIconVisibility = View.GONE;
            }
            else {
                centerIconVisibility = View.VISIBLE;
            }
        }
        else {
            centerIconVisibility = View.VISIBLE;
        }
        // read videoElement.placeImagePath
        Uri placeImagePath = (dirtyFlags & 0x100L) != 0 && videoElement != null ? videoElement.getPlaceImagePath() : null;
        if ((dirtyFlags & 0x4000000000L) != 0 && (dirtyFlags & 0x40000L) != 0) {
            if (fullScreen) {
                    dirtyFlags |= 0x80000000000L;
            }
            else {
                    dirtyFlags |= 0x40000000000L;
            }
        }
        // When skipping, the URI is noImage, which is null; otherwise it is the place image path,
        // which is itself null for a null element.
        Uri imageUri = (dirtyFlags & 0xc5L) != 0 && !skipPlaceImage ? placeImagePath : noImage;
        long darkBackgroundFlags = dirtyFlags & 0xb5L;
        boolean darkBackground;
        if (darkBackgroundFlags != 0) {
            // darkBackground equals autoPlay || playing || fullScreen.
            if (autoPlayOrPlaying) {
                darkBackground = true;
            }
            else {
                darkBackground = fullScreen;
            }
            if (darkBackgroundFlags != 0) {
                dirtyFlags |= darkBackground ? 0x800000L : 0x400000L;
            }
        }
        else {
            darkBackground = false;
        }
        // Keeps the fullScreen && !autoPlay result only when neither playing nor played and
        // fullScreen is true.
        if ((dirtyFlags & 0x40000L) == 0 || !fullScreen) {
            hideImage = false;
        }
        long imageFlags = dirtyFlags & 0xb5L;
        int imageVisibility;
        if (imageFlags != 0) {
            // Result: the image is hidden when playing || played || (fullScreen && !autoPlay). For
            // example, fullScreen true, autoPlay false, playing and played false gives GONE.
            if (playingOrPlayed) {
                hideImage = true;
            }
            if (imageFlags != 0) {
                dirtyFlags |= hideImage ? 0x80000000L : 0x40000000L;
            }
            imageVisibility = !hideImage ? View.VISIBLE : gone;
        }
        else {
            imageVisibility = View.VISIBLE;
        }
        long backgroundFlags = dirtyFlags & 0xb5L;
        if (backgroundFlags != 0) {
            // Only the local copy of played changes, never mPlayed. The background uses the dark
            // colour when darkBackground or played is true, and transparent otherwise.
            if (darkBackground) {
                played = true;
            }
            if (backgroundFlags != 0) {
                dirtyFlags |= played ? 0x2000000L : 0x1000000L;
            }
            // read played ? @color/reader_large_image_background_color : @color/transparent
            backgroundColor = getColorFromResource(this.mboundView0, played ? R.color.reader_large_image_background_color : R.color.transparent);
        }
        // batch finished
        if ((dirtyFlags & 0xa5L) != 0) {
            // Each view is written only when its own input mask was hit: icon 0xa5, root and image
            // visibility 0xb5, image URI 0xc5, title 0x81 and controller 0x8d.
            this.ivPlayCenter.setVisibility(centerIconVisibility);
        }
        if ((dirtyFlags & 0xb5L) != 0) {
            // The colour int is wrapped in a drawable because the background adapter takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            this.mboundView1.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            // Receives the chosen URI, which is null whenever the preview is skipped.
            ReaderAttrAdapter.loadImage(this.mboundView1, imageUri);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.tvTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            this.videoController.setVisibility(controllerVisibility);
        }
    }
}
