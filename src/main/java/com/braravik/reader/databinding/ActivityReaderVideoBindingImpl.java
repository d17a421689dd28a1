/*
 * Concrete binding for activity_reader_video that turns its variables into view state: title
 * visibility, the placeholder image and its visibility, center play icon visibility, controller
 * visibility and the scroll view background. The setters for the element, playing, showControls
 * and fullScreen each store the value, OR a bit into mDirtyFlags under the object lock, and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. The VideoElement is also observed in slot 0, so a whole-object change
 * notification from it marks it dirty the same way.
 */
package com.braravik.reader.databinding;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.braravik.reader.BR;
import com.braravik.reader.R;
import com.braravik.reader.core.element.VideoElement;
import com.braravik.reader.utils.ReaderAttrAdapter;

public class ActivityReaderVideoBindingImpl extends ActivityReaderVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions: mapBindings places rly_content at index 5 and
     * surface_view at index 6 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rly_content, 5);
        sViewsWithIds.put(R.id.surface_view, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Collects seven views from the root into an array and hands it to the private constructor,
     * which casts each entry by index.
     */
    public ActivityReaderVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReaderVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, used for the VideoElement. Array indices map to views as
        // follows: 0 scroll view, 2 title, 3 center icon, 4 controller, 5 content layout, 6
        // surface.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.braravik.reader.view.OverScrollView) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.SurfaceView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.braravik.reader.view.VideoController) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.ivPlayCenter.setTag(null);
        // Index 1 has no field in the base class. It shows the placeholder image and is hidden
        // while playing.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.overScrollView.setTag(null);
        this.tvTitle.setTag(null);
        this.videoController.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it later from that
        // view.
        setRootTag(root);
        // Forces a full first pass so that no view starts out unbound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x20. Every mask in executeBindings (0x21, 0x24,
                // 0x25, 0x2d, 0x35) includes 0x20, so the next pass recomputes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave every variable untouched and return false. The cast unboxes boolean
        // variables, so they must arrive as non-null Booleans.
        boolean variableSet = true;
        if (BR.videoElement == variableId) {
            setVideoElement((com.braravik.reader.core.element.VideoElement) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoElement(@Nullable com.braravik.reader.core.element.VideoElement VideoElement) {
        // Moves the slot-0 observer from the old element to the new one, so later notifications
        // come only from the current element.
        updateRegistration(0, VideoElement);
        this.mVideoElement = VideoElement;
        synchronized(this) {
            // Bit 0x1 appears in masks 0x21, 0x25, 0x2d and 0x35, so a new element can change
            // every derived view except the index-1 visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoElement);
        super.requestRebind();
    }
    @Override
    public void setShowCenterPlayIcon(boolean showCenterPlayIcon) {
        this.mShowCenterPlayIcon = showCenterPlayIcon;
    }
    @Override
    public void setPlaying(boolean playing) {
        this.mPlaying = playing;
        synchronized(this) {
            // Bit 0x4 appears in masks 0x24, 0x25, 0x2d and 0x35, so every derived view except the
            // title depends on playing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playing);
        super.requestRebind();
    }
    @Override
    public void setShowControls(boolean showControls) {
        this.mShowControls = showControls;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x2d, so showControls affects only the controller's
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showControls);
        super.requestRebind();
    }
    @Override
    public void setFullScreen(boolean fullScreen) {
        this.mFullScreen = fullScreen;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x35, so fullScreen affects only the background and
            // the placeholder image.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fullScreen);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot the constructor reserves; it holds the element
                // registered in setVideoElement.
                return onChangeVideoElement((com.braravik.reader.core.element.VideoElement) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoElement(com.braravik.reader.core.element.VideoElement VideoElement, int fieldId) {
        // Only a whole-object notification (BR._all) marks the element dirty. A change to a single
        // property id returns false and causes no rebind.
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
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter called during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals. Later steps overwrite fullScreen,
        // videoElementShowControls and videoElementAutoPlay as intermediate results, while the
        // fields themselves keep their values.
        VideoElement videoElement = mVideoElement;
        boolean playing = mPlaying;
        boolean showControls = mShowControls;
        boolean fullScreen = mFullScreen;
        boolean hidePlaceImage = false;
        int tvTitleVisibility;
        boolean videoElementAutoPlay;
        int mboundView1Visibility;

        // Bits above 0x20 record which branch a condition took. Later steps test some of them,
        // such as 0x20000 before reading isShowControls and 0x4000 before reading the placeholder
        // path.
        if ((dirtyFlags & 0x35L) != 0) {
            if (playing) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                // A null element counts as an empty title. For example, a null or "" title gives
                // GONE, while "Intro" gives VISIBLE.
                boolean titleEmpty = TextUtils.isEmpty(videoElement != null ? videoElement.getTitle() : null);
                dirtyFlags |= titleEmpty ? 0x200000L : 0x100000L;
                tvTitleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            }
            else {
                tvTitleVisibility = 0;
            }
            // Without an element, auto-play is false, so the icon, background and placeholder then
            // depend only on playing and fullScreen.
            if (videoElement != null) {
                videoElementAutoPlay = videoElement.isAutoPlay();
            }
            else {
                videoElementAutoPlay = false;
            }
            if ((dirtyFlags & 0x35L) != 0) {
                if (videoElementAutoPlay) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                mboundView1Visibility = playing ? View.GONE : View.VISIBLE;
            }
            else {
                mboundView1Visibility = 0;
            }
        }
        else {
            // These defaults never reach a view, because each view update at the end is guarded by
            // a mask contained in 0x35.
            tvTitleVisibility = 0;
            videoElementAutoPlay = false;
            mboundView1Visibility = 0;
        }

        if ((dirtyFlags & 0x2dL) != 0) {
            if (showControls) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        boolean videoElementShowControls;
        // The element's flag is read only when showControls is true (bit 0x20000); otherwise it is
        // taken as false.
        if ((dirtyFlags & 0x20000L) != 0 && videoElement != null) {
            videoElementShowControls = videoElement.isShowControls();
        }
        else {
            videoElementShowControls = false;
        }

        if ((dirtyFlags & 0x1000000L) != 0) {
            if ((dirtyFlags & 0x35L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }

        boolean controlsEnabled;
        if ((dirtyFlags & 0x2dL) != 0) {
            // Both the variable and the element's own flag must be true. For example, showControls
            // true with isShowControls false keeps the controls disabled.
            controlsEnabled = showControls ? videoElementShowControls : false;
            dirtyFlags |= controlsEnabled ? 0x200L : 0x100L;
        }
        else {
            controlsEnabled = false;
        }

        boolean autoPlayOrPlaying;
        if ((dirtyFlags & 0x35L) != 0) {
            autoPlayOrPlaying = videoElementAutoPlay ? true : playing;
            dirtyFlags |= autoPlayOrPlaying ? 0x20000000L : 0x10000000L;
        }
        else {
            autoPlayOrPlaying = false;
        }

        if ((dirtyFlags & 0x200L) != 0) {
            if ((dirtyFlags & 0x35L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (playing) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }

        int videoControllerVisibility;
        if ((dirtyFlags & 0x2dL) != 0) {
            // the controller only shows while the video is playing
            boolean controlsVisible = controlsEnabled ? playing : false;
            dirtyFlags |= controlsVisible ? 0x80000L : 0x40000L;
            videoControllerVisibility = !controlsVisible ? View.GONE : View.VISIBLE;
        }
        else {
            videoControllerVisibility = 0;
        }

        int overScrollViewBackgroundColor;
        if ((dirtyFlags & 0x35L) != 0) {
            // The background is dark if auto-play, playing or fullScreen is true. For example,
            // paused, no auto-play and not full screen gives a transparent background.
            boolean darkBackground = autoPlayOrPlaying ? true : fullScreen;
            dirtyFlags |= darkBackground ? 0x80L : 0x40L;
            overScrollViewBackgroundColor = darkBackground ? getColorFromResource(overScrollView, R.color.reader_large_image_background_color)
                    : getColorFromResource(overScrollView, R.color.transparent);
        }
        else {
            overScrollViewBackgroundColor = 0;
        }

        if ((dirtyFlags & 0x8000000L) != 0 && videoElement != null) {
            videoElementShowControls = videoElement.isShowControls();
        }

        boolean playingOrAutoPlay;
        if ((dirtyFlags & 0x35L) != 0) {
            playingOrAutoPlay = playing ? true : videoElementAutoPlay;
            dirtyFlags |= playingOrAutoPlay ? 0x800000000L : 0x400000000L;
        }
        else {
            playingOrAutoPlay = false;
        }

        // When 0x25 is dirty, the variable ends up equal to playing: this step clears it when not
        // playing, and the next step sets it when playing.
        if ((dirtyFlags & 0x40000000L) == 0 || !playing) {
            videoElementShowControls = false;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            if (playing) {
                videoElementShowControls = true;
            }
            dirtyFlags |= videoElementShowControls ? 0x200000000L : 0x100000000L;
        }
        else {
            videoElementShowControls = false;
        }

        int ivPlayCenterVisibility;
        if ((dirtyFlags & 0x25L) != 0) {
            // The center play icon shows only when neither playing nor auto-play is true. For
            // example, a paused auto-play element keeps it GONE.
            if (videoElementShowControls) {
                videoElementAutoPlay = true;
            }
            dirtyFlags |= videoElementAutoPlay ? 0x800L : 0x400L;
            ivPlayCenterVisibility = !videoElementAutoPlay ? View.VISIBLE : View.GONE;
        }
        else {
            ivPlayCenterVisibility = 0;
        }

        if ((dirtyFlags & 0x35L) != 0) {
            // The local fullScreen becomes playing, auto-play or fullScreen, so hidePlaceImage is
            // true in any of those states.
            if (playingOrAutoPlay) {
                fullScreen = true;
            }
            if (fullScreen) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            hidePlaceImage = fullScreen;
        }

        // the placeholder image is only loaded while the video is idle and not full screen
        Uri videoElementPlaceImagePath = (dirtyFlags & 0x4000L) != 0 && videoElement != null ? videoElement.getPlaceImagePath() : null;
        // A hidden placeholder still triggers the adapter call below, but with null.
        Uri placeImagePath = (dirtyFlags & 0x35L) != 0 && !hidePlaceImage ? videoElementPlaceImagePath : null;

        if ((dirtyFlags & 0x25L) != 0) {
            this.ivPlayCenter.setVisibility(ivPlayCenterVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // Runs whenever the element, playing or fullScreen changes, re-deriving the
            // placeholder image and the background together.
            ReaderAttrAdapter.loadImage(this.mboundView1, placeImagePath);
            ViewBindingAdapter.setBackground(this.overScrollView, Converters.convertColorToDrawable(overScrollViewBackgroundColor));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.tvTitle.setVisibility(tvTitleVisibility);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // A visible controller needs showControls, the element's isShowControls and playing
            // all to be true.
            this.videoController.setVisibility(videoControllerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
