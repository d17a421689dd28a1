/*
 * Implements the two-page reader binding by tracking changed inputs in a bit mask and updating
 * only the affected views on the next rebind. Setters for the two page entities and the bookmark
 * action store the value, set a dirty bit and request a rebind. Both entities are also registered
 * as observables, so their pageNum and pageCount events, and nightMode on the left entity, set
 * narrower bits through onFieldChange. executeBindings swaps the mask to zero under the object
 * lock, derives page texts, visibilities and colors, then writes only to views whose mask test
 * passes. Bit 0x800, set by invalidateAll, is in every mask guarding a view write.
 */
package com.braravik.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.BR;
import com.braravik.reader.R;

public class ReaderCouplePageViewBindingImpl extends ReaderCouplePageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get fixed slots 7 to 13 in the bindings array; slots 0 to 6 belong to
        // views the layout marks with binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_bookmark, 7);
        sViewsWithIds.put(R.id.iv_icon, 8);
        sViewsWithIds.put(R.id.cly_content, 9);
        sViewsWithIds.put(R.id.page_view1, 10);
        sViewsWithIds.put(R.id.page_view2, 11);
        sViewsWithIds.put(R.id.rly_bottom, 12);
        sViewsWithIds.put(R.id.iv_bookmark, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bookmark label and icon; they have no ids and are driven only by bookmarkAction through
     * ReaderAttrAdapter.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ReaderCouplePageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array size, one slot per view the binding touches, indexed as in
        // sViewsWithIds and the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReaderCouplePageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the observer slots later used by updateRegistration: slot 0 for the right
        // page entity and slot 1 for the left.
        super(bindingComponent, root, 2
            , (com.braravik.reader.view.BatteryView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.braravik.reader.view.PageView) bindings[10]
            , (com.braravik.reader.view.PageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.braravik.reader.view.TimerView) bindings[5]
            );
        // Clearing the marker tags the layout placed on bound views leaves their tags free for
        // ordinary use.
        this.batteryView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPageNum1.setTag(null);
        this.tvPageNum2.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x800, so the first executeBindings applies
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, because every outer test in executeBindings includes
                // 0x800.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or change event until the next executeBindings clears the mask.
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
        if (BR.readerPageEntity2 == variableId) {
            setReaderPageEntity2((com.braravik.reader.core.entities.ReaderPageEntity) variable);
        }
        else if (BR.bookmarkId == variableId) {
            setBookmarkId((java.lang.Integer) variable);
        }
        else if (BR.abstractBook == variableId) {
            setAbstractBook((com.braravik.reader.core.AbstractBook) variable);
        }
        else if (BR.bookmarkAction == variableId) {
            setBookmarkAction((java.lang.Integer) variable);
        }
        else if (BR.readerPageEntity1 == variableId) {
            setReaderPageEntity1((com.braravik.reader.core.entities.ReaderPageEntity) variable);
        }
        else if (BR.scale == variableId) {
            setScale((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReaderPageEntity2(@Nullable com.braravik.reader.core.entities.ReaderPageEntity ReaderPageEntity2) {
        // Moves observer slot 0 from the previous entity to this one, so the new object's field
        // events reach onFieldChange.
        updateRegistration(0, ReaderPageEntity2);
        this.mReaderPageEntity2 = ReaderPageEntity2;
        synchronized(this) {
            // Bit 0x1 marks the whole right entity as replaced, which covers both its text and its
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.readerPageEntity2);
        super.requestRebind();
    }
    /**
     * Stores the id only: no dirty bit is set and no rebind is requested.
     */
    public void setBookmarkId(int BookmarkId) {
        this.mBookmarkId = BookmarkId;
    }
    public void setAbstractBook(@Nullable com.braravik.reader.core.AbstractBook AbstractBook) {
        this.mAbstractBook = AbstractBook;
    }
    public void setBookmarkAction(int BookmarkAction) {
        this.mBookmarkAction = BookmarkAction;
        synchronized(this) {
            // Bit 0x10 feeds only the bookmark text and image update, tested with 0x810.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bookmarkAction);
        super.requestRebind();
    }
    public void setReaderPageEntity1(@Nullable com.braravik.reader.core.entities.ReaderPageEntity ReaderPageEntity1) {
        // Slot 1 carries the left entity, whose changes drive the colors, the alpha and the left
        // page number.
        updateRegistration(1, ReaderPageEntity1);
        this.mReaderPageEntity1 = ReaderPageEntity1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.readerPageEntity1);
        super.requestRebind();
    }
    /**
     * Stores the scale only, with no dirty bit and no rebind request.
     */
    public void setScale(float Scale) {
        this.mScale = Scale;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReaderPageEntity2((com.braravik.reader.core.entities.ReaderPageEntity) object, fieldId);
            case 1 :
                return onChangeReaderPageEntity1((com.braravik.reader.core.entities.ReaderPageEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReaderPageEntity2(com.braravik.reader.core.entities.ReaderPageEntity ReaderPageEntity2, int fieldId) {
        // BR._all means any property may have changed, so the entity's own bit is set rather than
        // a per-field one.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.pageNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.pageCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReaderPageEntity1(com.braravik.reader.core.entities.ReaderPageEntity ReaderPageEntity1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.pageNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.pageCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.nightMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the mask in one locked step, so a setter running during the view
        // updates leaves fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals. The defaults below (null, false, zero) stand in when
        // an entity is null.
        com.braravik.reader.core.entities.ReaderPageEntity readerPageEntity2 = mReaderPageEntity2;
        int bookmarkAction = mBookmarkAction;
        com.braravik.reader.core.entities.ReaderPageEntity readerPageEntity1 = mReaderPageEntity1;
        boolean readerPageEntity2Null = false;
        int readerPageEntity2PageNum = 0;
        int readerPageEntity2PageCount = 0;
        java.lang.String readerPageEntity2PageText = null;
        boolean readerPageEntity1NightMode = false;
        float readerPageEntity1NightModeFloat06fFloat10f = 0.0f;
        int readerPageEntity1PageNum = 0;
        int readerPageEntity1PageCount = 0;
        java.lang.String readerPageEntity1PageText = null;
        int tvPageNum1Visibility = 0;

        // 0x8c1 covers full invalidation, a new right entity, or a pageNum or pageCount change.
        // Because pageNum counts from zero, pageNum 4 with pageCount 10 gives "5/10"; a null
        // entity gives "1/0".
        if ((dirtyFlags & 0x8c1L) != 0) {
            // Nullness matters only for visibility, so it is checked under the pageNum-related
            // mask 0x841. The local bit 0x400000 records a non-null entity so its page number can
            // be tested further down.
            if ((dirtyFlags & 0x841L) != 0) {
                readerPageEntity2Null = readerPageEntity2 == null;
                if (readerPageEntity2Null) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if (readerPageEntity2 != null) {
                readerPageEntity2PageCount = readerPageEntity2.getPageCount();
                readerPageEntity2PageNum = readerPageEntity2.getPageNum();
            }
            readerPageEntity2PageText = java.lang.String.valueOf(readerPageEntity2PageNum + 1) + "/" + readerPageEntity2PageCount;
        }
        // 0xf02 covers a replaced left entity or any of its pageNum, pageCount or nightMode
        // events.
        if ((dirtyFlags & 0xf02L) != 0) {
            // True night mode sets the 0x8000 and 0x20000 bits that cause the night text color to
            // be read; false sets 0x4000 for the day color. Alpha becomes 0.6 at night and 1.0 by
            // day, and a null left entity counts as day mode.
            if ((dirtyFlags & 0xc02L) != 0) {
                if (readerPageEntity1 != null) {
                    readerPageEntity1NightMode = readerPageEntity1.isNightMode();
                }
                if (readerPageEntity1NightMode) {
                    dirtyFlags |= 0x8000L | 0x20000L | 0x200000L;
                }
                else {
                    dirtyFlags |= 0x4000L | 0x10000L | 0x100000L;
                }
                readerPageEntity1NightModeFloat06fFloat10f = readerPageEntity1NightMode ? 0.6f : 1.0f;
            }
            // 0xb02 leaves out the nightMode bit, so toggling night mode does not rebuild the page
            // text.
            if ((dirtyFlags & 0xb02L) != 0) {
                if (readerPageEntity1 != null) {
                    readerPageEntity1PageCount = readerPageEntity1.getPageCount();
                    readerPageEntity1PageNum = readerPageEntity1.getPageNum();
                }
                // Visibility depends only on pageNum (0x100), not on pageCount.
                if ((dirtyFlags & 0x902L) != 0) {
                    // a page number of -1 hides the left page number
                    boolean readerPageEntity1HasPageNum = readerPageEntity1PageNum != -1;
                    if (readerPageEntity1HasPageNum) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                    // INVISIBLE keeps the left number's space in the layout, whereas the right
                    // number uses GONE.
                    tvPageNum1Visibility = readerPageEntity1HasPageNum ? View.VISIBLE : View.INVISIBLE;
                }
                // With pageNum -1 the text is still built, as "0/N", while the view stays hidden.
                readerPageEntity1PageText = java.lang.String.valueOf(readerPageEntity1PageNum + 1) + "/" + readerPageEntity1PageCount;
            }
        }

        boolean readerPageEntity2NoPageNum = false;
        // Evaluated only for a non-null right entity; for a null one, readerPageEntity2Null
        // already decides.
        if ((dirtyFlags & 0x400000L) != 0) {
            readerPageEntity2NoPageNum = readerPageEntity2PageNum == -1;
        }
        int readerPageEntity1TextColorInNightMode = 0;
        // The night color is fetched only when the night branch ran, and the day color only when
        // the day branch ran, so each getter is called just for the mode in use.
        if ((dirtyFlags & 0x28000L) != 0 && readerPageEntity1 != null) {
            readerPageEntity1TextColorInNightMode = readerPageEntity1.getTextColorInNightMode();
        }
        int readerPageEntity1TextColor = 0;
        if ((dirtyFlags & 0x4000L) != 0 && readerPageEntity1 != null) {
            readerPageEntity1TextColor = readerPageEntity1.getTextColor();
        }
        int tvTimeGetTextColor = 0;
        int batteryViewGetPaintColor = 0;
        // Page numbers and the clock share one color. The battery takes the night text color at
        // night and the battery_color resource by day. With a null left entity the text color
        // falls back to 0, while the battery still gets the resource color.
        if ((dirtyFlags & 0xc02L) != 0) {
            tvTimeGetTextColor = readerPageEntity1NightMode ? readerPageEntity1TextColorInNightMode : readerPageEntity1TextColor;
            batteryViewGetPaintColor = readerPageEntity1NightMode ? readerPageEntity1TextColorInNightMode
                    : getColorFromResource(batteryView, R.color.battery_color);
        }
        int tvPageNum2Visibility = 0;
        if ((dirtyFlags & 0x841L) != 0) {
            // the right page number is gone without a second page or a page number
            boolean tvPageNum2Gone = readerPageEntity2Null || readerPageEntity2NoPageNum;
            if (tvPageNum2Gone) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
            tvPageNum2Visibility = tvPageNum2Gone ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0xc02L) != 0) {
            this.batteryView.setPaintColor(batteryViewGetPaintColor);
            this.tvPageNum1.setTextColor(tvTimeGetTextColor);
            this.tvPageNum2.setTextColor(tvTimeGetTextColor);
            this.tvTime.setTextColor(tvTimeGetTextColor);
            // View.setAlpha exists from API 11, so older platforms keep full opacity; tvPageNum1
            // never receives the alpha.
            if (getBuildSdkInt() >= 11) {
                this.tvPageNum2.setAlpha(readerPageEntity1NightModeFloat06fFloat10f);
                this.tvTime.setAlpha(readerPageEntity1NightModeFloat06fFloat10f);
            }
        }
        // 0x810 means bookmarkAction changed or a full invalidation; the adapters pick the text
        // and image from the action value.
        if ((dirtyFlags & 0x810L) != 0) {
            com.braravik.reader.utils.ReaderAttrAdapter.setBookmarkText(this.mboundView1, bookmarkAction);
            com.braravik.reader.utils.ReaderAttrAdapter.setBookmarkImage(this.mboundView2, bookmarkAction);
        }
        if ((dirtyFlags & 0xb02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageNum1, readerPageEntity1PageText);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            this.tvPageNum1.setVisibility(tvPageNum1Visibility);
        }
        if ((dirtyFlags & 0x8c1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageNum2, readerPageEntity2PageText);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.tvPageNum2.setVisibility(tvPageNum2Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
