/*
 * Binds a reader page entity to the page layout. The chapter name's text colour and alpha follow
 * the entity's night mode, and an image view shows and loads the entity's GIF background. The
 * entity and its GIF background are observed in local field slots 0 and 1. Their change callbacks,
 * like the entity setter and invalidateAll, set bits in mDirtyFlags. executeBindings takes and
 * clears those bits, reads only the values they call for, adds derived bits for branch choices,
 * and writes only the views whose inputs changed.
 */
package com.braravik.reader.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.braravik.reader.BR;
import com.braravik.reader.R;
import com.braravik.reader.core.element.GifElement;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.utils.ReaderAttrAdapter;

public class ReaderPageViewBindingImpl extends ReaderPageViewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_content and reader_clip_view are found by id at slots 3 and 4. The root at 0, the GIF
        // image at 1 and the chapter name at 2 come from their binding tags.
        sViewsWithIds.put(R.id.iv_content, 3);
        sViewsWithIds.put(R.id.reader_clip_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ReaderPageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length, one slot for each index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReaderPageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 is the entity and slot 1 its GIF background, the same
        // indices used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.braravik.reader.view.ReaderContentView) bindings[3]
            , (com.braravik.reader.view.ReaderClipView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the binding tags on the views found through them, freeing the tags for other
        // uses.
        this.tvChapterName.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x10, which lies in both the 0x19 and 0x13 masks. With no entity yet,
        // the first pass gives the chapter name text colour 0 and alpha 1.0, hides the GIF view
        // and loads nothing into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false. A value of another type fails the cast with
        // ClassCastException.
        if (BR.readerPageEntity == variableId) {
            setReaderPageEntity((com.braravik.reader.core.entities.ReaderPageEntity) variable);
        }
        else if (BR.onElementOperationListener == variableId) {
            setOnElementOperationListener((com.braravik.reader.listener.OnElementOperationListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReaderPageEntity(@Nullable com.braravik.reader.core.entities.ReaderPageEntity ReaderPageEntity) {
        // Moves observer slot 0 from the previous entity to the new one, or to none for null.
        // Callbacks from a replaced entity then stop marking this binding dirty.
        updateRegistration(0, ReaderPageEntity);
        this.mReaderPageEntity = ReaderPageEntity;
        synchronized(this) {
            // Bit 0x1 means the whole entity was replaced, which reruns both the night-mode and
            // the GIF paths.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.readerPageEntity);
        super.requestRebind();
    }
    @Override
    public void setOnElementOperationListener(@Nullable com.braravik.reader.listener.OnElementOperationListener OnElementOperationListener) {
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mOnElementOperationListener = OnElementOperationListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding to request a rebind. false, as for unknown slots,
        // causes none.
        switch (localFieldId) {
            case 0 :
                return onChangeReaderPageEntity((com.braravik.reader.core.entities.ReaderPageEntity) object, fieldId);
            case 1 :
                return onChangeReaderPageEntityGifBackground((com.braravik.reader.core.element.GifElement) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReaderPageEntity(com.braravik.reader.core.entities.ReaderPageEntity ReaderPageEntity, int fieldId) {
        // _all means any property may have changed, so it is treated like replacing the entity.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nightMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReaderPageEntityGifBackground(com.braravik.reader.core.element.GifElement ReaderPageEntityGifBackground, int fieldId) {
        // Any change to the GIF element sets 0x2, which reruns only the GIF path (mask 0x13).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so a change that arrives during the view
            // writes sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses a single entity even if the setter replaces
        // it midway.
        ReaderPageEntity readerPageEntity = mReaderPageEntity;
        int readerPageEntityTextColor = 0;
        GifElement readerPageEntityGifBackground = null;
        float readerPageEntityNightModeFloat06f10f = 0.0f;
        Uri readerPageEntityGifBackgroundFileContentUri = null;
        int readerPageEntityTextColorInNightMode = 0;
        int readerPageEntityGifBackgroundLoopCount = 0;
        int readerPageEntityNightModeReaderPageEntityTextColorInNightModeReaderPageEntityTextColor = 0;
        boolean readerPageEntityGifBackgroundAutoStart = false;
        int readerPageEntityGifBackgroundNullVISIBLEGONE = 0;
        boolean readerPageEntityNightMode = false;
        boolean readerPageEntityGifBackgroundNotNull = false;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10 together, the union of the two path masks below.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19: the entity was replaced, nightMode changed, or all was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                // read readerPageEntity != null ? readerPageEntity.nightMode : false
                if (readerPageEntity != null) {
                    readerPageEntityNightMode = readerPageEntity.isNightMode();
                }
                // Night mode adds 0x100 so that textColorInNightMode is read below, and day mode
                // adds 0x80 for textColor. Alpha becomes 0.6 in night mode and 1.0 otherwise. A
                // null entity counts as day mode.
                if (readerPageEntityNightMode) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                // read readerPageEntity.nightMode ? 0.6f : 1.0f
                readerPageEntityNightModeFloat06f10f = readerPageEntityNightMode ? 0.6f : 1.0f;
            }
            // 0x13: the entity was replaced, its GIF element changed, or all was invalidated.
            if ((dirtyFlags & 0x13L) != 0) {
                // read readerPageEntity != null ? readerPageEntity.gifBackground : null
                if (readerPageEntity != null) {
                    readerPageEntityGifBackground = readerPageEntity.getGifBackground();
                }
                // Re-points observer slot 1 at the current background, or clears it when null, so
                // later changes in the new element set 0x2.
                updateRegistration(1, readerPageEntityGifBackground);
                readerPageEntityGifBackgroundNotNull = readerPageEntityGifBackground != null;
                // A non-null background adds 0x40, 0x400 and 0x1000, which gate the autoStart,
                // loopCount and fileContentUri reads below. A null background leaves them clear,
                // so those reads are skipped.
                if (readerPageEntityGifBackgroundNotNull) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                // the gif image view is shown only while there is a gif background
                readerPageEntityGifBackgroundNullVISIBLEGONE = readerPageEntityGifBackgroundNotNull ? View.VISIBLE : View.GONE;
            }
        }
        // Set only in day mode, so textColor is read only when it will be used. A null entity
        // leaves it at 0.
        if ((dirtyFlags & 0x80L) != 0) {
                if (readerPageEntity != null) {
                    // read (readerPageEntity).textColor
                    readerPageEntityTextColor = readerPageEntity.getTextColor();
                }
        }
        // Each GIF read below runs only when its bit was set in this pass and checks the element
        // for null again.
        if ((dirtyFlags & 0x40L) != 0) {
                if (readerPageEntityGifBackground != null) {
                    // read (readerPageEntityGifBackground).autoStart
                    readerPageEntityGifBackgroundAutoStart = readerPageEntityGifBackground.isAutoStart();
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                if (readerPageEntityGifBackground != null) {
                    // read (readerPageEntityGifBackground).fileContentUri
                    readerPageEntityGifBackgroundFileContentUri = readerPageEntityGifBackground.getFileContentUri();
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {
                if (readerPageEntityGifBackground != null) {
                    // read (readerPageEntityGifBackground).loopCount
                    readerPageEntityGifBackgroundLoopCount = readerPageEntityGifBackground.getLoopCount();
                }
        }
        // Set only in night mode. A null entity leaves the night colour at 0.
        if ((dirtyFlags & 0x100L) != 0) {
                if (readerPageEntity != null) {
                    // read (readerPageEntity).textColorInNightMode
                    readerPageEntityTextColorInNightMode = readerPageEntity.getTextColorInNightMode();
                }
        }
        // Example: nightMode true picks textColorInNightMode and leaves the unread textColor at 0.
        // nightMode false picks textColor.
        if ((dirtyFlags & 0x19L) != 0) {
                // read readerPageEntity.nightMode ? readerPageEntity.textColorInNightMode : readerPageEntity.textColor
                readerPageEntityNightModeReaderPageEntityTextColorInNightModeReaderPageEntityTextColor = readerPageEntityNightMode ? readerPageEntityTextColorInNightMode : readerPageEntityTextColor;
        }
        // With no background the view is hidden and loadGifBackground receives null, false and
        // 0.
        if ((dirtyFlags & 0x13L) != 0) {
            // Both calls run on every GIF-path pass, so loadGifBackground is also called when the
            // background is removed, not only when one is set.
            this.mboundView1.setVisibility(readerPageEntityGifBackgroundNullVISIBLEGONE);
            ReaderAttrAdapter.loadGifBackground(this.mboundView1, readerPageEntityGifBackgroundFileContentUri, readerPageEntityGifBackgroundAutoStart, readerPageEntityGifBackgroundLoopCount);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // View.setAlpha exists from API level 11, so below that only the colour is applied.
            if(getBuildSdkInt() >= 11) {
                this.tvChapterName.setAlpha(readerPageEntityNightModeFloat06f10f);
            }
            this.tvChapterName.setTextColor(readerPageEntityNightModeReaderPageEntityTextColorInNightModeReaderPageEntityTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
