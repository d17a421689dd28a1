/*
 * Binds the reader screen's state, such as menu visibility, the selected bottom-menu item, page
 * numbers, background colour and flip settings, to the views of its layout. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings
 * later takes and clears the bits, works out every derived value the changed bits can affect, and
 * writes only the views whose masks match. mDirtyFlags and mDirtyFlags_1 are the state shared
 * between setters and that pass. The low bits of mDirtyFlags stand for variables; bit 0x200000000
 * is a full refresh; the higher bits and mDirtyFlags_1 record which side of each condition was
 * taken during one pass.
 */
package com.braravik.reader.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.braravik.reader.ui.BR;
import com.braravik.reader.ui.R;
import com.braravik.reader.ui.constants.ReaderConstants;
import com.braravik.reader.ui.share.ReaderSharePreferences;
import com.braravik.reader.ui.widget.DayOrNightGuide;
import com.braravik.reader.ui.widget.MultiStateView;
import com.braravik.reader.utils.ReaderAttrAdapter;
import com.braravik.reader.view.ReaderView;

public class ActivityReaderBindingImpl extends ActivityReaderBinding {

    /**
     * Left null because the layout binds no included layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to slots 31 to 38 of the bindings
     * array so the base class still receives them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots here follow on from 0 to 30, which hold the views that do have expressions, so
        // together they fill the 39 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_flipper, 31);
        sViewsWithIds.put(R.id.tv_page_num, 32);
        sViewsWithIds.put(R.id.navigation_bg_right, 33);
        sViewsWithIds.put(R.id.navigation_bg_bottom, 34);
        sViewsWithIds.put(R.id.rly_toolbar, 35);
        sViewsWithIds.put(R.id.fragment_snap, 36);
        sViewsWithIds.put(R.id.view_flipper_likes, 37);
        sViewsWithIds.put(R.id.iv_settings, 38);
    }
    /**
     * Starts at all ones so that every binding counts as pending until the constructor's
     * invalidateAll replaces it with the single full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second word of branch bits, needed because one long cannot hold every variable bit and every
     * condition outcome.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * Root of the layout (slot 0). It is kept here because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * View in slot 25. Its visibility follows the same rule as the four bottom menu entries, so it
     * hides when currentItem is 4.
     */
    @NonNull
    private final android.view.View mboundView25;
    /**
     * Container in slot 3, shown or hidden together with rlyCoReadingProgressParent by
     * showContent.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Image in slot 30 whose visibility follows showSettingRedPoint.
     */
    @NonNull
    private final android.widget.ImageView mboundView30;

    /**
     * Public entry point. mapBindings walks root once and fills a 39-element array, indexed by the
     * slot numbers used below, before the private constructor runs.
     */
    public ActivityReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands the views to the superclass in the order its constructor
     * declares them, so each index here must match the field it lands in.
     */
    private ActivityReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches; onFieldChange always
        // returns false to match it.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.braravik.reader.ui.widget.DayOrNightGuide) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (com.braravik.reader.ui.widget.MultiStateView) bindings[1]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[33]
            , (com.braravik.reader.view.ReaderView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ViewFlipper) bindings[31]
            , (android.widget.ViewFlipper) bindings[37]
            );
        // Clearing the tags removes the placeholder tags the layout used for lookup, so later code
        // can use view tags freely.
        this.blankSpace.setTag(null);
        this.clyBottom.setTag(null);
        this.dayOrNight.setTag(null);
        this.flyShare.setTag(null);
        this.frameLayout.setTag(null);
        this.imgBack.setTag(null);
        this.ivAloud.setTag(null);
        this.ivBookmark.setTag(null);
        this.ivClockIn.setTag(null);
        this.ivCoReading.setTag(null);
        this.ivCommit.setTag(null);
        this.ivMindMap.setTag(null);
        this.ivSearch.setTag(null);
        this.ivShare.setTag(null);
        this.llyBrightness.setTag(null);
        this.llyCatalog.setTag(null);
        this.llyProgress.setTag(null);
        this.llyReturn.setTag(null);
        // These four views have no superclass field, so they are cast and stored here before their
        // tags are cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.multiStateView.setTag(null);
        this.readerView.setTag(null);
        this.rlyCoReadingProgress.setTag(null);
        this.rlyCoReadingProgressParent.setTag(null);
        this.rlySettings.setTag(null);
        this.rlyTop.setTag(null);
        this.tvChapterName.setTag(null);
        this.tvChapterNum.setTag(null);
        this.tvOriginalPage.setTag(null);
        // Ties this binding to root so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so views show the
        // default values before any setter is called.
        invalidateAll();
    }

    /**
     * Forces every view to be rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. Every mask tested in executeBindings includes
                // 0x200000000, so this one bit reaches every branch. For example 0x200080002
                // (menuVisible, currentItem or full refresh) matches it.
                mDirtyFlags = 0x200000000L;
                // Branch bits from an earlier pass are dropped; executeBindings derives them
                // again.
                mDirtyFlags_1 = 0x0L;
        }
        // Rebinding happens later on the binding's own schedule, not inside this call.
        requestRebind();
    }

    /**
     * True while a setter or invalidateAll has left bits that executeBindings has not yet
     * consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        // Both words are read under the same lock the setters use, so a bit set at the same moment
        // is either seen here or left for the next check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the library with ids from BR. A boolean or int variable is unboxed by
     * the cast, so passing null for one of those throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true for every known id, so the caller learns whether this layout declares the
        // variable at all.
        boolean variableSet = true;
        // Tested in sequence; each id matches at most one branch, so the order only affects how
        // long the chain takes.
        if (BR.horizontally == variableId) {
            setHorizontally((boolean) variable);
        }
        else if (BR.menuVisible == variableId) {
            setMenuVisible((boolean) variable);
        }
        else if (BR.showContent == variableId) {
            setShowContent((boolean) variable);
        }
        else if (BR.errorEntity == variableId) {
            setErrorEntity((java.lang.Object) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.progressShowing == variableId) {
            setProgressShowing((boolean) variable);
        }
        else if (BR.showSettingRedPoint == variableId) {
            setShowSettingRedPoint((boolean) variable);
        }
        else if (BR.errorResId == variableId) {
            setErrorResId((int) variable);
        }
        else if (BR.tryRead == variableId) {
            setTryRead((int) variable);
        }
        else if (BR.readerEndActivityStarted == variableId) {
            setReaderEndActivityStarted((boolean) variable);
        }
        else if (BR.readSnapShowing == variableId) {
            setReadSnapShowing((boolean) variable);
        }
        else if (BR.typesettingWhenOrientationChanged == variableId) {
            setTypesettingWhenOrientationChanged((boolean) variable);
        }
        else if (BR.bookId == variableId) {
            setBookId((java.lang.Long) variable);
        }
        else if (BR.resumed == variableId) {
            setResumed((boolean) variable);
        }
        else if (BR.tablet == variableId) {
            setTablet((boolean) variable);
        }
        else if (BR.bookmarkId == variableId) {
            setBookmarkId((int) variable);
        }
        else if (BR.backgroundColor == variableId) {
            setBackgroundColor((int) variable);
        }
        else if (BR.chapterPadding == variableId) {
            setChapterPadding((int) variable);
        }
        else if (BR.pageNum == variableId) {
            setPageNum((int) variable);
        }
        else if (BR.currentItem == variableId) {
            setCurrentItem((int) variable);
        }
        else if (BR.enableReadButton == variableId) {
            setEnableReadButton((boolean) variable);
        }
        else if (BR.originalPageNum == variableId) {
            setOriginalPageNum((int) variable);
        }
        else if (BR.punchClockResId == variableId) {
            setPunchClockResId((int) variable);
        }
        else if (BR.aloudVisible == variableId) {
            setAloudVisible((boolean) variable);
        }
        else if (BR.snapVisible == variableId) {
            setSnapVisible((boolean) variable);
        }
        else if (BR.upload == variableId) {
            setUpload((int) variable);
        }
        else if (BR.commentVisible == variableId) {
            setCommentVisible((boolean) variable);
        }
        else if (BR.readAloudShowing == variableId) {
            setReadAloudShowing((boolean) variable);
        }
        else if (BR.bookPart == variableId) {
            setBookPart((int) variable);
        }
        else if (BR.paginating == variableId) {
            setPaginating((boolean) variable);
        }
        else if (BR.statusBarHeight == variableId) {
            setStatusBarHeight((int) variable);
        }
        else if (BR.pageCount == variableId) {
            setPageCount((int) variable);
        }
        else if (BR.readerSharePreferences == variableId) {
            setReaderSharePreferences((com.braravik.reader.ui.share.ReaderSharePreferences) variable);
        }
        else {
            // Unknown ids are ignored rather than rejected; the false result reports it.
            variableSet = false;
        }
            // Returned after at most one setter has run.
            return variableSet;
    }

    /**
     * Bit 0x1. Read only in the thumbnail-layout decision, where a false value turns thumbnails on
     * for phones showing the progress item.
     */
    public void setHorizontally(boolean Horizontally) {
        this.mHorizontally = Horizontally;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.horizontally);
        super.requestRebind();
    }
    /**
     * Bit 0x2. It drives the top bar, the bottom bar, the day/night guide, the read-aloud button
     * and the blank space.
     */
    public void setMenuVisible(boolean MenuVisible) {
        this.mMenuVisible = MenuVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.menuVisible);
        super.requestRebind();
    }
    /**
     * Bit 0x4. It controls visibility of two containers: slot 3 and rlyCoReadingProgressParent.
     */
    public void setShowContent(boolean ShowContent) {
        this.mShowContent = ShowContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showContent);
        super.requestRebind();
    }
    /**
     * Bit 0x8. The value is passed untouched to multiStateView.setErrorUIEntity.
     */
    public void setErrorEntity(@Nullable java.lang.Object ErrorEntity) {
        this.mErrorEntity = ErrorEntity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorEntity);
        super.requestRebind();
    }
    /**
     * Bit 0x10. The same listener is set on all sixteen clickable views in one step, so it has to
     * tell clicks apart itself.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setProgressShowing(boolean ProgressShowing) {
        this.mProgressShowing = ProgressShowing;
    }
    /**
     * Bit 0x40. It shows or hides the image in slot 30.
     */
    public void setShowSettingRedPoint(boolean ShowSettingRedPoint) {
        this.mShowSettingRedPoint = ShowSettingRedPoint;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showSettingRedPoint);
        super.requestRebind();
    }
    /**
     * Bit 0x80. It is passed untouched to multiStateView.setErrorResId.
     */
    public void setErrorResId(int ErrorResId) {
        this.mErrorResId = ErrorResId;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.errorResId);
        super.requestRebind();
    }
    public void setTryRead(int TryRead) {
        this.mTryRead = TryRead;
    }
    public void setReaderEndActivityStarted(boolean ReaderEndActivityStarted) {
        this.mReaderEndActivityStarted = ReaderEndActivityStarted;
    }
    public void setReadSnapShowing(boolean ReadSnapShowing) {
        this.mReadSnapShowing = ReadSnapShowing;
    }
    public void setTypesettingWhenOrientationChanged(boolean TypesettingWhenOrientationChanged) {
        this.mTypesettingWhenOrientationChanged = TypesettingWhenOrientationChanged;
    }
    public void setBookId(@Nullable java.lang.Long BookId) {
        this.mBookId = BookId;
    }
    public void setResumed(boolean Resumed) {
        this.mResumed = Resumed;
    }
    /**
     * Bit 0x4000. On a tablet the progress item always uses the thumbnail layout, whatever the
     * value of horizontally.
     */
    public void setTablet(boolean Tablet) {
        this.mTablet = Tablet;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.tablet);
        super.requestRebind();
    }
    /**
     * Bit 0x8000. Any value other than -1 marks ivBookmark as selected.
     */
    public void setBookmarkId(int BookmarkId) {
        this.mBookmarkId = BookmarkId;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.bookmarkId);
        super.requestRebind();
    }
    /**
     * Bit 0x10000. It picks the icon set, the ivClockIn background, the multiStateView background
     * and the co-reading progress background.
     */
    public void setBackgroundColor(int BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }
    /**
     * Bit 0x20000. The same value is used as both top and bottom margin of tvChapterName.
     */
    public void setChapterPadding(int ChapterPadding) {
        this.mChapterPadding = ChapterPadding;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.chapterPadding);
        super.requestRebind();
    }
    /**
     * Bit 0x40000. It is zero-based: the page label shows pageNum + 1, and the value is compared
     * with originalPageNum for the return button.
     */
    public void setPageNum(int PageNum) {
        this.mPageNum = PageNum;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.pageNum);
        super.requestRebind();
    }
    /**
     * Bit 0x80000. It selects the active bottom-menu entry: 0, 1, 2 and 3 mark the catalog,
     * progress, brightness and settings rows; 4 hides those rows; 5 shows flyShare; -1, -2 and 7
     * drive the snap, read-aloud and blank-space rules.
     */
    public void setCurrentItem(int CurrentItem) {
        this.mCurrentItem = CurrentItem;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.currentItem);
        super.requestRebind();
    }
    /**
     * Bit 0x100000. ivAloud can be shown only while this and menuVisible are both true.
     */
    public void setEnableReadButton(boolean EnableReadButton) {
        this.mEnableReadButton = EnableReadButton;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.enableReadButton);
        super.requestRebind();
    }
    /**
     * Bit 0x200000. It is zero-based like pageNum and feeds the return-to-page text and button.
     */
    public void setOriginalPageNum(int OriginalPageNum) {
        this.mOriginalPageNum = OriginalPageNum;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.originalPageNum);
        super.requestRebind();
    }
    public void setPunchClockResId(int PunchClockResId) {
        this.mPunchClockResId = PunchClockResId;
    }
    /**
     * Bit 0x800000. It counts only while currentItem is 7, where it makes the blank space visible.
     */
    public void setAloudVisible(boolean AloudVisible) {
        this.mAloudVisible = AloudVisible;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.aloudVisible);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000. It counts only while currentItem is -1, where it makes the blank space
     * visible.
     */
    public void setSnapVisible(boolean SnapVisible) {
        this.mSnapVisible = SnapVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.snapVisible);
        super.requestRebind();
    }
    public void setUpload(int Upload) {
        this.mUpload = Upload;
    }
    public void setCommentVisible(boolean CommentVisible) {
        this.mCommentVisible = CommentVisible;
    }
    public void setReadAloudShowing(boolean ReadAloudShowing) {
        this.mReadAloudShowing = ReadAloudShowing;
    }
    public void setBookPart(int BookPart) {
        this.mBookPart = BookPart;
    }
    public void setPaginating(boolean Paginating) {
        this.mPaginating = Paginating;
    }
    /**
     * Bit 0x40000000. It becomes the top padding of rlyTop.
     */
    public void setStatusBarHeight(int StatusBarHeight) {
        this.mStatusBarHeight = StatusBarHeight;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.statusBarHeight);
        super.requestRebind();
    }
    /**
     * Bit 0x80000000. It is the second number in the page label.
     */
    public void setPageCount(int PageCount) {
        this.mPageCount = PageCount;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(BR.pageCount);
        super.requestRebind();
    }
    /**
     * Bit 0x100000000. The page-flip effect is read from it, unless currentItem is 1 or -1 or the
     * value is null.
     */
    public void setReaderSharePreferences(@Nullable com.braravik.reader.ui.share.ReaderSharePreferences ReaderSharePreferences) {
        this.mReaderSharePreferences = ReaderSharePreferences;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(BR.readerSharePreferences);
        super.requestRebind();
    }

    /**
     * The binding observes no fields inside its variables, so changes made inside those objects
     * never trigger a rebind; only the setters do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Rewrites the views from the current variable values. It runs in four stages: snapshot the
     * bits, compute derived values, record branch outcomes as extra bits, then apply the results
     * to the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        // Locals receive the bits so that setters called during this pass set new bits for the
        // next pass and do not disturb this one.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking and clearing both words in one locked block stops a setter's bit from being
        // cleared without ever being handled.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Fields are copied once so each rule below sees one consistent value for the whole pass,
        // even if a setter runs meanwhile.
        boolean horizontally = mHorizontally;
        boolean menuVisible = mMenuVisible;
        boolean showContent = mShowContent;
        java.lang.Object errorEntity = mErrorEntity;
        android.view.View.OnClickListener listener = mListener;
        boolean showSettingRedPoint = mShowSettingRedPoint;
        int errorResId = mErrorResId;
        boolean tablet = mTablet;
        int bookmarkId = mBookmarkId;
        int backgroundColor = mBackgroundColor;
        int chapterPadding = mChapterPadding;
        int pageNum = mPageNum;
        int currentItem = mCurrentItem;
        boolean enableReadButton = mEnableReadButton;
        int originalPageNum = mOriginalPageNum;
        boolean aloudVisible = mAloudVisible;
        boolean snapVisible = mSnapVisible;
        int statusBarHeight = mStatusBarHeight;
        int pageCount = mPageCount;
        ReaderSharePreferences readerSharePreferences = mReaderSharePreferences;
        // same value as View.GONE
        int viewGone = 8;

        // Top bar visibility: shown while menuVisible is true, GONE otherwise. It is only applied
        // when bit 0x2 or the full refresh is set.
        int rlyTopVisibility;
        // Mask 0x200080002 is menuVisible, currentItem or full refresh. Inside it, the menuVisible
        // outcome is recorded as branch bits that later tests read.
        if ((dirtyFlags & 0x200080002L) != 0) {
            if ((dirtyFlags & 0x200000002L) != 0) {
                if (menuVisible) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            if ((dirtyFlags & 0x200080002L) != 0) {
                if (menuVisible) {
                        dirtyFlags_1 |= 0x20L;
                }
                else {
                        dirtyFlags_1 |= 0x10L;
                }
            }
            // On this first encounter no bit 0x1000000000 has been set in dirtyFlags_1 yet; the
            // same three steps run again further down, once that bit can exist.
            if ((dirtyFlags_1 & 0x1000000000L) != 0) {
                if (menuVisible) {
                        dirtyFlags_1 |= 0x20000000L;
                }
                else {
                        dirtyFlags_1 |= 0x10000000L;
                }
            }
            // The value 0 from the fallback branches is never applied, because the view is written
            // only under the same mask.
            if ((dirtyFlags & 0x200000002L) != 0) {
                rlyTopVisibility = menuVisible ? View.VISIBLE : View.GONE;
            }
            else {
                rlyTopVisibility = 0;
            }
        }
        else {
            rlyTopVisibility = 0;
        }

        // The container in slot 3 and the co-reading parent share one visibility. For example,
        // showContent false gives GONE for both.
        long showContentDirty = dirtyFlags & 0x200000004L;
        int contentVisibility;
        if (showContentDirty != 0) {
            if (showContentDirty != 0) {
                // Records which side of showContent was taken. Nothing later reads these two bits.
                dirtyFlags_1 |= showContent ? 0x80000L : 0x40000L;
            }
            contentVisibility = showContent ? View.VISIBLE : View.GONE;
        }
        else {
            contentVisibility = 0;
        }

        // The red dot in slot 30 is VISIBLE for true and GONE for false.
        long redPointDirty = dirtyFlags & 0x200000040L;
        int redPointVisibility;
        if (redPointDirty != 0) {
            if (redPointDirty != 0) {
                dirtyFlags_1 |= showSettingRedPoint ? 0x2000L : 0x1000L;
            }
            redPointVisibility = showSettingRedPoint ? View.VISIBLE : View.GONE;
        }
        else {
            redPointVisibility = 0;
        }

        // -1 means no bookmark. For example, bookmarkId 12 selects ivBookmark and -1 deselects it.
        boolean bookmarked = (dirtyFlags & 0x200008000L) != 0 && bookmarkId != -1;

        // Everything that depends on the background colour is computed only when bit 0x10000 or
        // the full refresh is set.
        long backgroundDirty = dirtyFlags & 0x200010000L;
        boolean firstBackground;
        Drawable commitDrawable;
        Drawable mindMapDrawable;
        Drawable aloudDrawable;
        Drawable coReadingDrawable;
        if (backgroundDirty != 0) {
            // Compared with entry 3 of ReaderConstants.BACKGROUND_COLORS. When they match, the
            // icons switch to their _drak drawables.
            boolean notFourthBackground = backgroundColor != getFromArray(ReaderConstants.BACKGROUND_COLORS, 3);
            // A match with entry 0 later selects common_e9e9e9_8_bg for rlyCoReadingProgress, and
            // a miss arms the test against entry 1.
            firstBackground = backgroundColor == getFromArray(ReaderConstants.BACKGROUND_COLORS, 0);
            if (backgroundDirty != 0) {
                long flags;
                long extraFlags;
                // Records the outcome of the entry-3 test in several branch bits at once. They are
                // combined in locals and then ORed into dirtyFlags_1.
                if (notFourthBackground) {
                    flags = dirtyFlags_1 | 0x8L | 0x20000L | 0x8000000L;
                    extraFlags = 0x20000000000000L;
                }
                else {
                    flags = dirtyFlags_1 | 0x4L | 0x10000L | 0x4000000L;
                    extraFlags = 0x10000000000000L;
                }
                dirtyFlags_1 = flags | extraFlags;
            }
            // Bit 0x4000000000 in dirtyFlags_1 means the background is not entry 0. Only then are
            // entries 1 and 2 tested for the co-reading background.
            if (backgroundDirty != 0) {
                if (firstBackground) {
                        dirtyFlags_1 |= 0x8000000000L;
                }
                else {
                        dirtyFlags_1 |= 0x4000000000L;
                }
            }
            // The four icons always switch together, so ivCommit, ivMindMap, ivCoReading and
            // ivAloud always match the same background.
            commitDrawable = getDrawableFromResource(ivCommit, notFourthBackground ? R.drawable.reader_review : R.drawable.reader_comment_drak);
            mindMapDrawable = getDrawableFromResource(ivMindMap, notFourthBackground ? R.drawable.reader_review_map_black : R.drawable.reader_mindmap_drak);
            coReadingDrawable = getDrawableFromResource(ivCoReading, notFourthBackground ? R.drawable.reader_co_reading : R.drawable.reader_co_reading_drak);
            aloudDrawable = getDrawableFromResource(ivAloud, notFourthBackground ? R.drawable.reader_listening : R.drawable.reader_listening_drak);
        }
        else {
            commitDrawable = null;
            aloudDrawable = null;
            coReadingDrawable = null;
            mindMapDrawable = null;
            firstBackground = false;
        }

        // Page label number is one-based. For example, pageNum 0 displays as 1.
        int displayPageNum = (dirtyFlags & 0x280240000L) != 0 && (dirtyFlags & 0x280040000L) != 0 ? pageNum + 1 : 0;

        boolean isProgressItem;
        boolean isItemMinusOne;
        boolean isSettingsItem;
        boolean isCatalogItem;
        int chapterNumVisibility;
        int flyShareVisibility;
        int blankSpaceAboveId;
        boolean isBrightnessItem;
        boolean isItemFour;
        int menuItemsVisibility;
        // Mask 0x301ad4003 covers every variable that any currentItem-based result depends on, so
        // a change to any of them recomputes the whole group.
        if ((dirtyFlags & 0x301ad4003L) != 0) {
            // Item tests that depend only on currentItem. For example, currentItem 5 makes
            // flyShare VISIBLE, and currentItem 4 makes the four menu rows and slot 25 GONE.
            long itemDirty = dirtyFlags & 0x200080000L;
            if (itemDirty != 0) {
                isCatalogItem = currentItem == 0;
                isSettingsItem = currentItem == 3;
                boolean isShareItem = currentItem == 5;
                isItemFour = currentItem == 4;
                if (itemDirty != 0) {
                    dirtyFlags_1 |= isShareItem ? 0x8000L : 0x4000L;
                }
                if (itemDirty != 0) {
                    if (isItemFour) {
                            dirtyFlags_1 |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x40000000000000L;
                    }
                }
                // Only 5 shows flyShare; every other value hides it.
                flyShareVisibility = isShareItem ? View.VISIBLE : View.GONE;
                // The rule is inverted: item 4 hides the rows and every other value shows them.
                menuItemsVisibility = isItemFour ? View.GONE : View.VISIBLE;
            }
            else {
                isItemFour = false;
                flyShareVisibility = 0;
                menuItemsVisibility = 0;
                isCatalogItem = false;
                isSettingsItem = false;
            }
            // Progress-item test (currentItem 1). It feeds the chapter-number visibility, the
            // return button, the multiStateView background and rules, and the page-flip effect.
            if ((dirtyFlags & 0x3002d4001L) != 0) {
                isProgressItem = currentItem == 1;
                // Bit 0x2000000000, set here when the item is 1, gates the tablet and horizontal
                // tests for the thumbnail layout further down.
                if ((dirtyFlags & 0x200084001L) != 0) {
                    if (isProgressItem) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // Bit 0x4000000000000 marks a non-progress item. Only then do the -1 and
                // preference-based flip effects apply.
                if ((dirtyFlags & 0x300080000L) != 0) {
                    if (isProgressItem) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                // Bit 0x2000000000000000 marks the progress item. pageChanged can only be true
                // while it is set.
                if ((dirtyFlags & 0x2002c0000L) != 0) {
                    dirtyFlags |= isProgressItem ? 0x2000000000000000L : 0x1000000000000000L;
                }
                if ((dirtyFlags & 0x200080000L) != 0) {
                    long extraFlags;
                    if (isProgressItem) {
                            dirtyFlags |= 0x8000000000000000L;
                            extraFlags = 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                            extraFlags = 0x400L;
                    }
                    dirtyFlags_1 |= extraFlags;
                }
                if ((dirtyFlags & 0x200090000L) != 0) {
                    dirtyFlags_1 |= isProgressItem ? 0x800000000000L : 0x400000000000L;
                }
                // The page-count label is hidden for every item except 1. When currentItem is 1
                // this stays 0, which is View.VISIBLE.
                if ((dirtyFlags & 0x200080000L) != 0 && !isProgressItem) {
                    chapterNumVisibility = View.GONE;
                }
                else {
                    chapterNumVisibility = 0;
                }
            }
            else {
                isProgressItem = false;
                chapterNumVisibility = 0;
            }
            // Brightness test (currentItem 2). Its negative bit 0x100 in dirtyFlags_1 later allows
            // the -2 test for the day/night guide.
            long brightnessDirty = dirtyFlags & 0x200080002L;
            if (brightnessDirty != 0) {
                isBrightnessItem = currentItem == 2;
                if (brightnessDirty != 0) {
                    dirtyFlags_1 |= isBrightnessItem ? 0x200L : 0x100L;
                }
            }
            else {
                isBrightnessItem = false;
            }
            // Test for currentItem -1. It decides where blankSpace is anchored, whether
            // snapVisible counts, and gives flip effect 32.
            long minusOneDirty = dirtyFlags & 0x201880002L;
            if (minusOneDirty != 0) {
                // Under this mask currentItem may be stale-free but unchanged; the test is
                // repeated only so later branches have a value.
                isItemMinusOne = currentItem == -1;
                if (minusOneDirty != 0) {
                    dirtyFlags |= isItemMinusOne ? 0x80000000000L : 0x40000000000L;
                }
                // The anchor follows currentItem alone, so it is computed only when bit 0x80000 or
                // the full refresh is set.
                long minusOneItemDirty = dirtyFlags & 0x200080000L;
                if (minusOneItemDirty != 0) {
                    dirtyFlags_1 |= isItemMinusOne ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x4000000000000L) != 0) {
                    dirtyFlags_1 |= isItemMinusOne ? 0x200000000L : 0x100000000L;
                }
                if (minusOneItemDirty != 0) {
                    // With item -1 the blank space sits above cly_bottom; with any other item it
                    // sits above fragment_snap.
                    blankSpaceAboveId = isItemMinusOne ? R.id.cly_bottom : R.id.fragment_snap;
                }
                else {
                    blankSpaceAboveId = 0;
                }
            }
            else {
                blankSpaceAboveId = 0;
                isItemMinusOne = false;
            }
        }
        else {
            isProgressItem = false;
            flyShareVisibility = 0;
            blankSpaceAboveId = 0;
            isBrightnessItem = false;
            isItemMinusOne = false;
            isItemFour = false;
            isSettingsItem = false;
            isCatalogItem = false;
            menuItemsVisibility = 0;
            chapterNumVisibility = 0;
        }

        // Records enableReadButton as branch bits. The positive bit 0x8000000000000 triggers a
        // second recording of the menuVisible outcomes below.
        long readButtonDirty = dirtyFlags & 0x200180002L;
        if (readButtonDirty != 0 && readButtonDirty != 0) {
            if (enableReadButton) {
                    dirtyFlags_1 |= 0x8000000000000L;
            }
            else {
                    dirtyFlags_1 |= 0x4000000000000L;
            }
        }

        // Text and placement of the return-to-page button.
        java.lang.String returnToPageText;
        boolean returnAlignParentRight;
        if ((dirtyFlags & 0x200240000L) != 0) {
            if ((dirtyFlags & 0x200200000L) != 0) {
                // Shows the saved page one-based. For example, originalPageNum 9 passes 10 to
                // return_to_page_num.
                returnToPageText = tvOriginalPage.getResources().getString(R.string.return_to_page_num, Integer.valueOf(originalPageNum + 1));
            }
            else {
                returnToPageText = null;
            }
            // The button moves to the right edge when the saved page lies ahead of the current
            // one. For example, 9 > 4 gives true.
            returnAlignParentRight = originalPageNum > pageNum;
        }
        else {
            returnToPageText = null;
            returnAlignParentRight = false;
        }

        // The label gets two integers: the one-based page and the page count. For example, pageNum
        // 0 and pageCount 120 pass 1 and 120 to page_num_and_page_count.
        java.lang.String pageNumText;
        if ((dirtyFlags & 0x280040000L) != 0) {
            pageNumText = tvChapterNum.getResources().getString(R.string.page_num_and_page_count, Integer.valueOf(displayPageNum), Integer.valueOf(pageCount));
        }
        else {
            pageNumText = null;
        }

        // Repeats the menuVisible branch recording once enableReadButton has set its bit, so the
        // outcome bits stay complete whichever branch set them first.
        if ((dirtyFlags_1 & 0x8000000000000L) != 0) {
            if ((dirtyFlags & 0x200000002L) != 0) {
                if (menuVisible) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            if ((dirtyFlags & 0x200080002L) != 0) {
                if (menuVisible) {
                        dirtyFlags_1 |= 0x20L;
                }
                else {
                        dirtyFlags_1 |= 0x10L;
                }
            }
            if ((dirtyFlags_1 & 0x1000000000L) != 0) {
                if (menuVisible) {
                        dirtyFlags_1 |= 0x20000000L;
                }
                else {
                        dirtyFlags_1 |= 0x10000000L;
                }
            }
        }

        // True for currentItem 1 or 2. Together with 3, it later forms part of the frameLayout
        // rule.
        long progressOrBrightnessDirty = dirtyFlags & 0x200080000L;
        boolean progressOrBrightness;
        if (progressOrBrightnessDirty != 0) {
            progressOrBrightness = isProgressItem || isBrightnessItem;
            if (progressOrBrightnessDirty != 0) {
                if (progressOrBrightness) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
        }
        else {
            progressOrBrightness = false;
        }

        // Reached only when bit 0x2000000000 (progress item) is set. The outcome bit
        // 0x10000000000000 stands for not a tablet and permits the horizontally test.
        long tabletDirty = dirtyFlags & 0x2000000000L;
        if (tabletDirty != 0 && tabletDirty != 0) {
            dirtyFlags |= tablet ? 0x20000000000000L : 0x10000000000000L;
        }

        boolean secondBackground;
        long secondBackgroundDirty;
        // Entry 1 of BACKGROUND_COLORS is tested only when the background did not match entry 0.
        if ((dirtyFlags_1 & 0x404000000000L) != 0 && (secondBackgroundDirty = dirtyFlags_1 & 0x4000000000L) != 0) {
            secondBackground = backgroundColor == getFromArray(ReaderConstants.BACKGROUND_COLORS, 1);
            if (secondBackgroundDirty != 0) {
                // A miss sets bit 0x100000000000, which permits the entry-2 test below.
                dirtyFlags |= secondBackground ? 0x200000000000L : 0x100000000000L;
            }
        }
        else {
            secondBackground = false;
        }

        // Can be true only when the progress item bit is set and the saved page differs from the
        // current one.
        boolean pageChanged = (dirtyFlags & 0x2000000000000000L) != 0 && originalPageNum != pageNum;

        // Bit 0x4000000000000 means the item is not 1. Under it, -1 is tested again for the flip
        // effect.
        long flipEffectDirty = dirtyFlags & 0x4000000000000L;
        boolean isItemMinusTwo;
        if (flipEffectDirty == 0 && (dirtyFlags_1 & 0x100L) == 0) {
            isItemMinusTwo = false;
        }
        else {
            // -2 counts only when the brightness test failed, which it always does when
            // currentItem is -2. So this is true exactly for currentItem -2.
            isItemMinusTwo = (dirtyFlags_1 & 0x100L) != 0 && currentItem == -2;
            if (flipEffectDirty != 0) {
                isItemMinusOne = currentItem == -1;
                if ((dirtyFlags & 0x201880002L) != 0) {
                    dirtyFlags |= isItemMinusOne ? 0x80000000000L : 0x40000000000L;
                }
                if ((dirtyFlags & 0x200080000L) != 0) {
                    dirtyFlags_1 |= isItemMinusOne ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x4000000000000L) != 0) {
                    dirtyFlags_1 |= isItemMinusOne ? 0x200000000L : 0x100000000L;
                }
            }
        }

        // The return button is shown only on the progress item, and only when the pages differ.
        // For example, currentItem 1 with pages 9 and 4 gives VISIBLE, and currentItem 0 gives
        // GONE.
        long returnDirty = dirtyFlags & 0x2002c0000L;
        int llyReturnVisibility;
        if (returnDirty != 0) {
            // Enforces the progress-item condition even when the branch bit was never examined.
            if (!isProgressItem) {
                pageChanged = false;
            }
            if (returnDirty != 0) {
                dirtyFlags |= pageChanged ? 0x20000000000L : 0x10000000000L;
            }
            llyReturnVisibility = pageChanged ? View.VISIBLE : View.GONE;
        }
        else {
            llyReturnVisibility = 0;
        }

        // The day/night guide is offered for the brightness item (2) and for item -2.
        long dayOrNightDirty = dirtyFlags & 0x200080002L;
        boolean brightnessOrMinusTwo;
        if (dayOrNightDirty != 0) {
            brightnessOrMinusTwo = isBrightnessItem || isItemMinusTwo;
            if (dayOrNightDirty != 0) {
                dirtyFlags_1 |= brightnessOrMinusTwo ? 0x80000000L : 0x40000000L;
            }
        }
        else {
            brightnessOrMinusTwo = false;
        }

        // The progress item puts a transparent background behind multiStateView so the page
        // thumbnails show through. Every other item uses backgroundColor.
        int multiStateBackgroundColor;
        if ((dirtyFlags & 0x200090000L) != 0) {
            if (isProgressItem) {
                multiStateBackgroundColor = getColorFromResource(multiStateView, R.color.transparent);
            }
            else {
                multiStateBackgroundColor = backgroundColor;
            }
        }
        else {
            multiStateBackgroundColor = 0;
        }

        // The read button counts as shown only while enableReadButton and menuVisible are both
        // true.
        long readButtonShownDirty = dirtyFlags & 0x200180002L;
        boolean readButtonShown;
        if (readButtonShownDirty != 0) {
            readButtonShown = enableReadButton ? menuVisible : false;
            if (readButtonShownDirty != 0) {
                // The positive bit 0x20000000000 lets the -2 test for ivAloud run below.
                dirtyFlags_1 |= readButtonShown ? 0x20000000000L : 0x10000000000L;
            }
        }
        else {
            readButtonShown = false;
        }

        // Bit 0x10000000000000 is set only for a progress item on a non-tablet. There, thumbnails
        // are used while horizontally is false.
        boolean thumbnailLayout;
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            thumbnailLayout = !horizontally;
        }
        else {
            thumbnailLayout = false;
        }

        // Repeats the menuVisible branch recording once the day/night outcome bit exists.
        if ((dirtyFlags_1 & 0x80000000L) != 0) {
            if ((dirtyFlags & 0x200000002L) != 0) {
                if (menuVisible) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            if ((dirtyFlags & 0x200080002L) != 0) {
                if (menuVisible) {
                        dirtyFlags_1 |= 0x20L;
                }
                else {
                        dirtyFlags_1 |= 0x10L;
                }
            }
            if ((dirtyFlags_1 & 0x1000000000L) != 0) {
                if (menuVisible) {
                        dirtyFlags_1 |= 0x20000000L;
                }
                else {
                        dirtyFlags_1 |= 0x10000000L;
                }
            }
        }

        // True for currentItem 1, 2 or 3. It is one of the two conditions that show frameLayout.
        long frameItemDirty = dirtyFlags & 0x200080000L;
        boolean frameItemSelected;
        if (frameItemDirty != 0) {
            frameItemSelected = progressOrBrightness || isSettingsItem;
            if (frameItemDirty != 0) {
                dirtyFlags_1 |= frameItemSelected ? 0x800000L : 0x400000L;
            }
        }
        else {
            frameItemSelected = false;
        }

        // Sets isItemMinusTwo again for ivAloud, using the read-button bit, so the earlier
        // brightness-based value does not decide it.
        if ((dirtyFlags_1 & 0x20000000000L) != 0) {
            isItemMinusTwo = currentItem == -2;
        }

        // Runs only when the background is neither entry 0 nor entry 1. Entry 2 gives
        // common_afdab2_8_bg and any other colour gives common_1f2326_8_bg.
        long thirdBackgroundDirty = dirtyFlags & 0x100000000000L;
        Drawable coReadingProgressBackground;
        if (thirdBackgroundDirty != 0) {
            boolean thirdBackground = backgroundColor == getFromArray(ReaderConstants.BACKGROUND_COLORS, 2);
            if (thirdBackgroundDirty != 0) {
                if (thirdBackground) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            coReadingProgressBackground = getDrawableFromResource(rlyCoReadingProgress, thirdBackground ? R.drawable.common_afdab2_8_bg : R.drawable.common_1f2326_8_bg);
        }
        else {
            coReadingProgressBackground = null;
        }

        // Bit 0x100000000 in dirtyFlags_1 means the item is neither 1 nor -1. Only then is the
        // user's stored effect read.
        int pageFlippingEffect;
        // A null preferences object gives effect 0 and no exception.
        if ((dirtyFlags_1 & 0x100000000L) != 0 && readerSharePreferences != null) {
            pageFlippingEffect = readerSharePreferences.getPageFlippingEffect();
        }
        else {
            pageFlippingEffect = 0;
        }

        // snapVisible counts only for item -1. For example, snapVisible true with currentItem 0
        // becomes false here.
        long snapVisibleDirty = dirtyFlags & 0x201880002L;
        if (snapVisibleDirty != 0) {
            if (!isItemMinusOne) {
                snapVisible = false;
            }
            if (snapVisibleDirty != 0) {
                dirtyFlags |= snapVisible ? 0x2000000000000L : 0x1000000000000L;
            }
        }
        else {
            snapVisible = false;
        }

        // Entry 1 overrides the entry-2 choice with common_dfd2b2_8_bg. When the background
        // matched entry 0, this resets to null so the next step can set its own drawable.
        if ((dirtyFlags_1 & 0x4000000000L) != 0) {
            if (secondBackground) {
                coReadingProgressBackground = getDrawableFromResource(rlyCoReadingProgress, R.drawable.common_dfd2b2_8_bg);
            }
        }
        else {
            coReadingProgressBackground = null;
        }

        // Thumbnail layout is true when the item is 1 and the device is a tablet, or when the item
        // is 1, not a tablet, and horizontally is false. Otherwise it is false.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (tablet) {
                thumbnailLayout = true;
            }
        }
        else {
            thumbnailLayout = false;
        }

        // The day/night guide also needs the menu. For example, currentItem 2 with menuVisible
        // false gives GONE.
        long dayOrNightVisibilityDirty = dirtyFlags & 0x200080002L;
        int dayOrNightVisibility;
        if (dayOrNightVisibilityDirty != 0) {
            boolean dayOrNightShown = brightnessOrMinusTwo ? menuVisible : false;
            if (dayOrNightVisibilityDirty != 0) {
                dirtyFlags_1 |= dayOrNightShown ? 0x800000000L : 0x400000000L;
            }
            dayOrNightVisibility = dayOrNightShown ? View.VISIBLE : View.GONE;
        }
        else {
            dayOrNightVisibility = 0;
        }

        // Item -1 forces effect 32. Other non-progress items keep the preference value, and the
        // progress item falls to the 16 below.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if (isItemMinusOne) {
                pageFlippingEffect = 32;
            }
        }
        else {
            pageFlippingEffect = 0;
        }

        // ivAloud is VISIBLE only for currentItem -2 while the read button is shown. Everything
        // else gives GONE.
        long aloudVisibilityDirty = dirtyFlags & 0x200180002L;
        int aloudVisibility;
        if (aloudVisibilityDirty != 0) {
            if (!readButtonShown) {
                isItemMinusTwo = false;
            }
            if (aloudVisibilityDirty != 0) {
                dirtyFlags_1 |= isItemMinusTwo ? 0x2L : 0x1L;
            }
            aloudVisibility = isItemMinusTwo ? View.VISIBLE : View.GONE;
        }
        else {
            aloudVisibility = 0;
        }

        // Rules and margins for multiStateView. With thumbnails it sits between rly_top and
        // cly_bottom with thumbnail_page_margin on both sides; otherwise rule ids are 0 and
        // margins 0.
        long multiStateRulesDirty = dirtyFlags & 0x200084001L;
        int multiStateBelowId;
        int multiStateAboveId;
        float multiStateMargin;
        if (multiStateRulesDirty != 0) {
            // Guards the progress condition again here, because the thumbnail value may have been
            // set without it earlier in the pass.
            if (!isProgressItem) {
                thumbnailLayout = false;
            }
            if (multiStateRulesDirty != 0) {
                long extraFlags;
                if (thumbnailLayout) {
                        dirtyFlags = dirtyFlags | 0x800000000000L | 0x200000000000000L;
                        extraFlags = 0x200000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x400000000000L | 0x100000000000000L;
                        extraFlags = 0x100000L;
                }
                dirtyFlags_1 |= extraFlags;
            }
            if (thumbnailLayout) {
                multiStateMargin = multiStateView.getResources().getDimension(R.dimen.thumbnail_page_margin);
            }
            else {
                multiStateMargin = 0.0f;
            }
            multiStateBelowId = thumbnailLayout ? R.id.rly_top : 0;
            multiStateAboveId = thumbnailLayout ? R.id.cly_bottom : 0;
        }
        else {
            multiStateBelowId = 0;
            multiStateMargin = 0.0f;
            multiStateAboveId = 0;
        }

        // Flip effect by item. For example, item 1 gives 16, item -1 gives 32, and item 0 gives
        // the stored preference, or 0 without preferences.
        int pageFlipEffect = (dirtyFlags & 0x300080000L) != 0 ? (isProgressItem ? 16 : pageFlippingEffect) : 0;

        // Entry 0 gets common_e9e9e9_8_bg. This is the last assignment, so across the chain
        // entries 0, 1 and 2 map to e9e9e9, dfd2b2 and afdab2, and any other colour to 1f2326.
        if ((dirtyFlags & 0x200010000L) != 0) {
            if (firstBackground) {
                coReadingProgressBackground = getDrawableFromResource(rlyCoReadingProgress, R.drawable.common_e9e9e9_8_bg);
            }
        }
        else {
            coReadingProgressBackground = null;
        }

        // Item 7 is tested only when the snap rule failed (bit 0x1000000000000). Item 4 is tested
        // again when frameItemSelected is false (bit 0x400000).
        long itemSevenDirty = dirtyFlags & 0x1000000000000L;
        boolean isItemSeven;
        if (itemSevenDirty == 0 && (dirtyFlags_1 & 0x400000L) == 0) {
            isItemSeven = false;
        }
        else {
            if (itemSevenDirty != 0) {
                isItemSeven = currentItem == 7;
                if (itemSevenDirty != 0) {
                    dirtyFlags_1 |= isItemSeven ? 0x200000000000L : 0x100000000000L;
                }
            }
            else {
                isItemSeven = false;
            }
            if ((dirtyFlags_1 & 0x400000L) != 0) {
                isItemFour = currentItem == 4;
                if ((dirtyFlags & 0x200080000L) != 0) {
                    if (isItemFour) {
                            dirtyFlags_1 |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x40000000000000L;
                    }
                }
            }
        }

        // frameLayout is VISIBLE for currentItem 1, 2, 3 or 4 and GONE otherwise. It is computed
        // before isItemFour is changed further down.
        long frameLayoutDirty = dirtyFlags & 0x200080000L;
        int frameLayoutVisibility;
        if (frameLayoutDirty != 0) {
            boolean frameLayoutShown = frameItemSelected || isItemFour;
            if (frameLayoutDirty != 0) {
                dirtyFlags_1 |= frameLayoutShown ? 0x80L : 0x40L;
            }
            frameLayoutVisibility = frameLayoutShown ? View.VISIBLE : View.GONE;
        }
        else {
            frameLayoutVisibility = 0;
        }

        // aloudVisible counts only for item 7, and only if the snap rule did not already apply.
        if (itemSevenDirty == 0 || !isItemSeven) {
            aloudVisible = false;
        }
        // The combined result is true for (snapVisible with item -1) or (aloudVisible with item
        // 7). For example, snapVisible true with item -1 gives true even when aloudVisible is
        // false.
        long aloudVisibleDirty = dirtyFlags & 0x201880002L;
        if (aloudVisibleDirty != 0) {
            if (snapVisible) {
                aloudVisible = true;
            }
            if (aloudVisibleDirty != 0) {
                dirtyFlags |= aloudVisible ? 0x800000000L : 0x400000000L;
            }
        }
        else {
            aloudVisible = false;
        }

        // Bit 0x400000000 means the snap/aloud rule gave false, so item 4 is tested again for the
        // blank space.
        if ((dirtyFlags & 0x400000000L) != 0) {
            isItemFour = currentItem == 4;
            if ((dirtyFlags & 0x200080000L) != 0) {
                if (isItemFour) {
                        dirtyFlags_1 |= 0x80000000000000L;
                }
                else {
                        dirtyFlags_1 |= 0x40000000000000L;
                }
            }
        }

        // The blank space is forced on by the snap/aloud rule or by item 4.
        long blankSpaceShownDirty = dirtyFlags & 0x201880002L;
        boolean blankSpaceShown;
        if (blankSpaceShownDirty != 0) {
            blankSpaceShown = aloudVisible || isItemFour;
            if (blankSpaceShownDirty != 0) {
                if (blankSpaceShown) {
                        dirtyFlags_1 |= 0x2000000000L;
                }
                else {
                        dirtyFlags_1 |= 0x1000000000L;
                }
            }
        }
        else {
            blankSpaceShown = false;
        }

        // Repeats the menuVisible branch recording once the negative blank-space bit exists. This
        // makes bit 0x20000000 available to the menu-without-progress test below.
        if ((dirtyFlags_1 & 0x1000000000L) != 0) {
            if ((dirtyFlags & 0x200000002L) != 0) {
                if (menuVisible) {
                        dirtyFlags |= 0x800000000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                }
            }
            if ((dirtyFlags & 0x200080002L) != 0) {
                if (menuVisible) {
                        dirtyFlags_1 |= 0x20L;
                }
                else {
                        dirtyFlags_1 |= 0x10L;
                }
            }
            if ((dirtyFlags_1 & 0x1000000000L) != 0) {
                if (menuVisible) {
                        dirtyFlags_1 |= 0x20000000L;
                }
                else {
                        dirtyFlags_1 |= 0x10000000L;
                }
            }
        }

        // Second route to the blank space: the menu is visible, the snap/aloud/item-4 rule failed,
        // and the item is not 1.
        boolean notProgressItem;
        if ((dirtyFlags_1 & 0x20000010L) != 0) {
            if ((dirtyFlags_1 & 0x10L) != 0) {
                isItemFour = currentItem == 4;
                if ((dirtyFlags & 0x200080000L) != 0) {
                    if (isItemFour) {
                            dirtyFlags_1 |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x40000000000000L;
                    }
                }
            }
            // Bit 0x20000000 combines menuVisible with a failed blank-space rule, so only the item
            // test remains here.
            notProgressItem = (dirtyFlags_1 & 0x20000000L) != 0 && currentItem != 1;
        }
        else {
            notProgressItem = false;
        }

        // clyBottom is VISIBLE while menuVisible is true. When the menu is hidden, it follows the
        // most recent item-4 test.
        long bottomDirty = dirtyFlags & 0x200080002L;
        int clyBottomVisibility;
        if (bottomDirty != 0) {
            // Overwrites isItemFour. Nothing after this step uses it for frameLayout or the blank
            // space.
            if (menuVisible) {
                isItemFour = true;
            }
            if (bottomDirty != 0) {
                dirtyFlags_1 |= isItemFour ? 0x80000000000L : 0x40000000000L;
            }
            clyBottomVisibility = isItemFour ? View.VISIBLE : View.GONE;
        }
        else {
            clyBottomVisibility = 0;
        }

        // Repeats both menu conditions, so notProgressItem can never survive a hidden menu.
        if ((dirtyFlags_1 & 0x1000000000L) == 0 || !menuVisible) {
            notProgressItem = false;
        }

        // For example, currentItem 0 with the menu shown gives VISIBLE, while currentItem 1 with
        // the menu shown and no snap/aloud/item 4 gives GONE.
        long blankSpaceDirty = dirtyFlags & 0x201880002L;
        int blankSpaceVisibility;
        if (blankSpaceDirty != 0) {
            blankSpaceVisibility = (blankSpaceShown || notProgressItem) ? View.VISIBLE : viewGone;
        }
        else {
            blankSpaceVisibility = 0;
        }

        // Listener bit 0x10 or a full refresh attaches the same listener to every clickable view.
        // A null listener is passed on as it is to each view.
        if ((dirtyFlags & 0x200000010L) != 0) {
            this.blankSpace.setOnClickListener(listener);
            this.imgBack.setOnClickListener(listener);
            this.ivAloud.setOnClickListener(listener);
            this.ivBookmark.setOnClickListener(listener);
            this.ivClockIn.setOnClickListener(listener);
            this.ivCoReading.setOnClickListener(listener);
            this.ivCommit.setOnClickListener(listener);
            this.ivMindMap.setOnClickListener(listener);
            this.ivSearch.setOnClickListener(listener);
            this.ivShare.setOnClickListener(listener);
            this.llyBrightness.setOnClickListener(listener);
            this.llyCatalog.setOnClickListener(listener);
            this.llyProgress.setOnClickListener(listener);
            this.llyReturn.setOnClickListener(listener);
            this.rlySettings.setOnClickListener(listener);
            this.rlyTop.setOnClickListener(listener);
        }
        // From here on each view is written only under the mask its value was computed under. This
        // keeps the 0 placeholders from the skipped branches out of the views.
        if (blankSpaceDirty != 0) {
            this.blankSpace.setVisibility(blankSpaceVisibility);
        }
        // Every result that depends only on currentItem is applied together: selection states,
        // menu-row visibility, the blankSpace anchor and the chapter-number label.
        if ((dirtyFlags & 0x200080000L) != 0) {
            ReaderAttrAdapter.setAboveRule(this.blankSpace, blankSpaceAboveId);
            this.flyShare.setVisibility(flyShareVisibility);
            this.frameLayout.setVisibility(frameLayoutVisibility);
            this.llyBrightness.setSelected(isBrightnessItem);
            this.llyBrightness.setVisibility(menuItemsVisibility);
            this.llyCatalog.setSelected(isCatalogItem);
            this.llyCatalog.setVisibility(menuItemsVisibility);
            this.llyProgress.setSelected(isProgressItem);
            this.llyProgress.setVisibility(menuItemsVisibility);
            this.mboundView25.setVisibility(menuItemsVisibility);
            this.rlySettings.setSelected(isSettingsItem);
            this.rlySettings.setVisibility(menuItemsVisibility);
            this.tvChapterNum.setVisibility(chapterNumVisibility);
        }
        // Both views share the menuVisible/currentItem mask, so they are updated in the same step.
        if (bottomDirty != 0) {
            this.clyBottom.setVisibility(clyBottomVisibility);
            this.dayOrNight.setVisibility(dayOrNightVisibility);
        }
        // ivClockIn takes the raw background colour as a drawable. The four icons and the
        // co-reading background take the drawables chosen above.
        if ((dirtyFlags & 0x200010000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivAloud, aloudDrawable);
            ViewBindingAdapter.setBackground(this.ivClockIn, Converters.convertColorToDrawable(backgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.ivCoReading, coReadingDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivCommit, commitDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivMindMap, mindMapDrawable);
            ViewBindingAdapter.setBackground(this.rlyCoReadingProgress, coReadingProgressBackground);
        }
        // Read-button mask: menuVisible, currentItem or enableReadButton.
        if ((dirtyFlags & 0x200180002L) != 0) {
            this.ivAloud.setVisibility(aloudVisibility);
        }
        // The selected state expresses the bookmark; no image swap happens here.
        if ((dirtyFlags & 0x200008000L) != 0) {
            this.ivBookmark.setSelected(bookmarked);
        }
        // Visibility and placement use different masks, because the placement ignores currentItem.
        if ((dirtyFlags & 0x2002c0000L) != 0) {
            this.llyReturn.setVisibility(llyReturnVisibility);
        }
        // ReaderAttrAdapter applies the align-right rule; false is passed on as well, not skipped.
        if ((dirtyFlags & 0x200240000L) != 0) {
            ReaderAttrAdapter.setAlignParentRight(this.llyReturn, returnAlignParentRight);
        }
        // Both containers receive the same visibility value.
        if ((dirtyFlags & 0x200000004L) != 0) {
            this.mboundView3.setVisibility(contentVisibility);
            this.rlyCoReadingProgressParent.setVisibility(contentVisibility);
        }
        // Only the red dot in slot 30 follows showSettingRedPoint.
        if ((dirtyFlags & 0x200000040L) != 0) {
            this.mboundView30.setVisibility(redPointVisibility);
        }
        // The colour, transparent for the progress item, is wrapped as a drawable before it is set
        // as the background.
        if ((dirtyFlags & 0x200090000L) != 0) {
            ViewBindingAdapter.setBackground(this.multiStateView, Converters.convertColorToDrawable(multiStateBackgroundColor));
        }
        // All four layout parameters change together, so the thumbnail and normal layouts never
        // mix. Id 0 and margin 0.0f are passed for the normal layout.
        if ((dirtyFlags & 0x200084001L) != 0) {
            ReaderAttrAdapter.setAboveRule(this.multiStateView, multiStateAboveId);
            ReaderAttrAdapter.setBelowRule(this.multiStateView, multiStateBelowId);
            ReaderAttrAdapter.setMarginBottom(this.multiStateView, multiStateMargin);
            ReaderAttrAdapter.setTopMargin(this.multiStateView, multiStateMargin);
        }
        // Error resource and error entity have separate bits, so setting one does not push the
        // other again.
        if ((dirtyFlags & 0x200000080L) != 0) {
            this.multiStateView.setErrorResId(errorResId);
        }
        if ((dirtyFlags & 0x200000008L) != 0) {
            this.multiStateView.setErrorUIEntity(errorEntity);
        }
        // The mask includes readerSharePreferences, so changing preferences updates the effect
        // without any change of item.
        if ((dirtyFlags & 0x300080000L) != 0) {
            this.readerView.setPageFlipEffect(pageFlipEffect);
        }
        // Only menuVisible affects the top bar's visibility.
        if ((dirtyFlags & 0x200000002L) != 0) {
            this.rlyTop.setVisibility(rlyTopVisibility);
        }
        // The status bar height is applied as top padding so the top bar's content sits below the
        // status bar.
        if ((dirtyFlags & 0x240000000L) != 0) {
            ReaderAttrAdapter.setTopPadding(this.rlyTop, statusBarHeight);
        }
        // The same padding value is applied above and below the chapter name, converted to float.
        if ((dirtyFlags & 0x200020000L) != 0) {
            ReaderAttrAdapter.setMarginBottom(this.tvChapterName, (float) (chapterPadding));
            ReaderAttrAdapter.setTopMargin(this.tvChapterName, (float) (chapterPadding));
        }
        // Applied whenever pageNum or pageCount changes, with the one-based page computed above.
        if ((dirtyFlags & 0x280040000L) != 0) {
            TextViewBindingAdapter.setText(this.tvChapterNum, pageNumText);
        }
        // Depends only on originalPageNum. A change to pageNum alone leaves this text as it is.
        if ((dirtyFlags & 0x200200000L) != 0) {
            TextViewBindingAdapter.setText(this.tvOriginalPage, returnToPageText);
        }
    }
}
