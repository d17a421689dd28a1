/*
 * Binds one reader page layout to a page entity and a bookmark action. Setters store a value, set
 * a bit in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes
 * and clears those bits, then updates only the views whose masks match. The page entity is also
 * observed through local field slot 0, so changes to its nightMode, pageNum and pageCount
 * properties mark their own bits through onFieldChange. From the entity it derives the page
 * counter text and visibility, the text and battery colours for day or night mode, and an alpha.
 * The bookmark action drives one text view and one image view.
 */
package com.braravik.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.BR;
import com.braravik.reader.R;

public class ReaderSinglePageViewBindingImpl extends ReaderSinglePageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression take slots 6 to 11 in the bindings array.
        // Slots 0 to 5 hold the root and the views that bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lly_bookmark, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.cly_content, 8);
        sViewsWithIds.put(R.id.page_view, 9);
        sViewsWithIds.put(R.id.rly_bottom, 10);
        sViewsWithIds.put(R.id.iv_bookmark, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * Locates every view under root once, into an array of 12 slots (0 to 11), and passes that
     * array to the private constructor.
     */
    public ReaderSinglePageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ReaderSinglePageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setReaderPageEntity and
        // onFieldChange use for the page entity. Each cast index here must match the slot that
        // mapBindings filled.
        super(bindingComponent, root, 1
            , (com.braravik.reader.view.BatteryView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.braravik.reader.view.PageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.braravik.reader.view.TimerView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views, once they are stored in
        // fields.
        this.batteryView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPageNum.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks the views dirty so that the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use.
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
        if (BR.bookmarkId == variableId) {
            setBookmarkId((int) variable);
        }
        else if (BR.preparedEntities == variableId) {
            setPreparedEntities((java.util.ArrayList<com.braravik.reader.core.entities.ReaderPageEntity>) variable);
        }
        else if (BR.displayBookmark == variableId) {
            setDisplayBookmark((boolean) variable);
        }
        else if (BR.abstractBook == variableId) {
            setAbstractBook((com.braravik.reader.core.AbstractBook) variable);
        }
        else if (BR.bookmarkAction == variableId) {
            setBookmarkAction((int) variable);
        }
        else if (BR.readerPageEntity == variableId) {
            setReaderPageEntity((com.braravik.reader.core.entities.ReaderPageEntity) variable);
        }
        else if (BR.offsetY == variableId) {
            setOffsetY((int) variable);
        }
        else if (BR.scale == variableId) {
            setScale((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookmarkId(int BookmarkId) {
        this.mBookmarkId = BookmarkId;
    }
    @Override
    public void setPreparedEntities(java.util.ArrayList<com.braravik.reader.core.entities.ReaderPageEntity> PreparedEntities) {
        this.mPreparedEntities = PreparedEntities;
    }
    @Override
    public void setDisplayBookmark(boolean DisplayBookmark) {
        this.mDisplayBookmark = DisplayBookmark;
    }
    @Override
    public void setAbstractBook(com.braravik.reader.core.AbstractBook mAbstractBook) {
        this.mAbstractBook = mAbstractBook;
    }
    @Override
    public void setBookmarkAction(int BookmarkAction) {
        this.mBookmarkAction = BookmarkAction;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bookmarkAction);
        super.requestRebind();
    }
    @Override
    public void setReaderPageEntity(com.braravik.reader.core.entities.ReaderPageEntity ReaderPageEntity) {
        // Moves the property listener in slot 0 onto the new entity, so later property changes on
        // it reach onFieldChange. Bit 0 then refreshes every view derived from the entity.
        updateRegistration(0, ReaderPageEntity);
        this.mReaderPageEntity = ReaderPageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.readerPageEntity);
        super.requestRebind();
    }
    @Override
    public void setOffsetY(int OffsetY) {
        this.mOffsetY = OffsetY;
    }
    @Override
    public void setScale(float Scale) {
        this.mScale = Scale;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReaderPageEntity((com.braravik.reader.core.entities.ReaderPageEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Maps an entity property change to its bit: BR._all sets bit 0, as a new entity does,
     * nightMode sets bit 8, pageNum bit 9 and pageCount bit 10. Returning true makes the base
     * class schedule a rebind. Any other property, such as textColor, returns false and is only
     * picked up when one of these bits is set.
     */
    private boolean onChangeReaderPageEntity(com.braravik.reader.core.entities.ReaderPageEntity ReaderPageEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nightMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.pageNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.pageCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during this pass sets
        // fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bookmarkAction = mBookmarkAction;
        java.lang.String pageNumText = null;
        int readerPageEntityTextColor = 0;
        float readerPageEntityNightModeAlpha = 0f;
        boolean ReaderPageEntityNightMode = false;
        com.braravik.reader.core.entities.ReaderPageEntity readerPageEntity = mReaderPageEntity;
        int readerPageEntityPageNum = 0;
        java.lang.String stringValueOfReaderPageEntityPageNum = null;
        boolean readerPageEntityPageNumValid = false;
        int readerPageEntityTextColorInNightMode = 0;
        int pageNumVisibility = 0;
        int readerPageEntityPageCount = 0;
        int batteryViewColor = 0;
        int pageTextColor = 0;

        // Mask 0xf01 covers bit 0, bit 11 and the nightMode, pageNum and pageCount bits. The inner
        // blocks narrow it for each view.
        if ((dirtyFlags & 0xf01L) != 0) {

        // The counter text needs pageNum and pageCount, hence mask 0xe01. pageNum is shown
        // one-based: pageNum 4 with pageCount 10 gives "5/10".
        if((dirtyFlags & 0xe01L) != 0) {

                // With a null entity both values stay 0, so the text becomes "1/0" and the counter
                // stays visible.
                if (readerPageEntity != null) {
                    // read readerPageEntity.pageCount
                    readerPageEntityPageCount = readerPageEntity.getPageCount();
                    // read readerPageEntity.pageNum
                    readerPageEntityPageNum = readerPageEntity.getPageNum();
                }


                // read (readerPageEntity.pageNum + 1) + "/"
                stringValueOfReaderPageEntityPageNum = java.lang.String.valueOf(readerPageEntityPageNum + 1) + "/";
                // read ((readerPageEntity.pageNum + 1) + "/") + readerPageEntity.pageCount
                pageNumText = (stringValueOfReaderPageEntityPageNum) + (readerPageEntityPageCount);
            // Visibility depends only on pageNum, so mask 0xa01 leaves out the pageCount bit.
            // pageNum -1 hides the counter with INVISIBLE, which keeps its layout space.
            if((dirtyFlags & 0xa01L) != 0) {


                    // read readerPageEntity.pageNum != -1
                    readerPageEntityPageNumValid = readerPageEntityPageNum != -1;
                if((dirtyFlags & 0xa01L) != 0) {
                    if(readerPageEntityPageNumValid) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    pageNumVisibility = ((readerPageEntityPageNumValid) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // The nightMode value chooses one of two sets of branch bits in the local dirtyFlags. The
        // checks below use those bits to decide which colour getter to call.
        if ((dirtyFlags & 0x901L) != 0) {


                if (readerPageEntity != null) {
                    // read readerPageEntity.nightMode
                    ReaderPageEntityNightMode = readerPageEntity.isNightMode();
                }
            if((dirtyFlags & 0x901L) != 0) {
                // Night mode sets 0x2000, 0x8000 and 0x20000; day mode sets 0x1000, 0x4000 and
                // 0x10000. As a result only the colour needed for the current mode is read from
                // the entity.
                if(ReaderPageEntityNightMode) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read readerPageEntity.nightMode ? 0.6f : 1f
                readerPageEntityNightModeAlpha = ((ReaderPageEntityNightMode) ? (0.6f) : (1f));
        }
        }
        // Bit 0x4000 is set only in day mode, so a night pass leaves readerPageEntityTextColor at
        // 0. The ternary below does not use it in that case.
        if((dirtyFlags & 0x4000L) != 0) {

                if (readerPageEntity != null) {
                    // read readerPageEntity.textColor
                    readerPageEntityTextColor = readerPageEntity.getTextColor();
                }
        }
        // 0xa000 is 0x2000 | 0x8000, and both of those bits are set only in night mode.
        if((dirtyFlags & 0xa000L) != 0) {

                if (readerPageEntity != null) {
                    // read readerPageEntity.textColorInNightMode
                    readerPageEntityTextColorInNightMode = readerPageEntity.getTextColorInNightMode();
                }
        }

        // In day mode the battery takes the battery_color resource and the page text takes the
        // entity's textColor. In night mode both take textColorInNightMode.
        if ((dirtyFlags & 0x901L) != 0) {

                // read readerPageEntity.nightMode ? readerPageEntity.textColorInNightMode : @color/battery_color
                batteryViewColor = ((ReaderPageEntityNightMode) ? (readerPageEntityTextColorInNightMode) : (getColorFromResource(this.batteryView, R.color.battery_color)));
                // read readerPageEntity.nightMode ? readerPageEntity.textColorInNightMode : readerPageEntity.textColor
                pageTextColor = ((ReaderPageEntityNightMode) ? (readerPageEntityTextColorInNightMode) : (readerPageEntityTextColor));
        }
        if ((dirtyFlags & 0x901L) != 0) {

            this.batteryView.setPaintColor(batteryViewColor);
            this.tvPageNum.setTextColor(pageTextColor);
            this.tvTime.setTextColor(pageTextColor);
            // View.setAlpha exists from API level 11 onward, so on older levels the labels keep
            // full opacity.
            if(getBuildSdkInt() >= 11) {

                this.tvPageNum.setAlpha(readerPageEntityNightModeAlpha);
                this.tvTime.setAlpha(readerPageEntityNightModeAlpha);
            }
        }
        // 0x820 is the bookmarkAction bit plus bit 11. ReaderAttrAdapter turns the action into the
        // text of mboundView1 and the image of mboundView2.
        if ((dirtyFlags & 0x820L) != 0) {

            com.braravik.reader.utils.ReaderAttrAdapter.setBookmarkText(this.mboundView1, bookmarkAction);
            com.braravik.reader.utils.ReaderAttrAdapter.setBookmarkImage(this.mboundView2, bookmarkAction);
        }
        if ((dirtyFlags & 0xe01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPageNum, pageNumText);
        }
        // Visibility uses the same mask as its computation above, so a pageCount change alone does
        // not touch it.
        if ((dirtyFlags & 0xa01L) != 0) {

            this.tvPageNum.setVisibility(pageNumVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readerPageEntity
        flag 5 (0x20L): bookmarkAction
        flag 8 (0x100L): readerPageEntity.nightMode
        flag 9 (0x200L): readerPageEntity.pageNum
        flag 10 (0x400L): readerPageEntity.pageCount
        flag 11 (0x800L): null
        flags 12-19 (0x1000L-0x80000L): branches of the nightMode and pageNum != -1 conditions
    flag mapping end*/
}
