/*
 * Holds typed references to the views of the activity_reader layout and the state values that
 * layout binds to, so an activity can reach its views without lookups and drive them by setting
 * values. The static inflate and bind methods create an instance through ViewDataBinding and
 * DataBindingUtil. Those hand the views they find to the protected constructor, which stores each
 * one once in a final field. State flows the other way: callers push values through the abstract
 * setters, which subclasses implement, and read them back through getters that return the
 * protected @Bindable fields as last stored. Until a setter runs, each getter returns the Java
 * default of false, 0 or null.
 */
package com.braravik.reader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.ui.R;
import com.braravik.reader.ui.share.ReaderSharePreferences;
import com.braravik.reader.ui.widget.DayOrNightGuide;
import com.braravik.reader.ui.widget.MultiStateView;
import com.braravik.reader.view.ReaderView;

/**
 * Abstract because every setter below is abstract, so an instance can only be a subclass object,
 * which the static factories obtain from ViewDataBinding.
 */
public abstract class ActivityReaderBinding extends ViewDataBinding {
  @NonNull
  public final View blankSpace;

  @NonNull
  public final ConstraintLayout clyBottom;

  @NonNull
  public final DayOrNightGuide dayOrNight;

  @NonNull
  public final FrameLayout flyShare;

  @NonNull
  public final FrameLayout fragmentSnap;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAloud;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivClockIn;

  @NonNull
  public final ImageView ivCoReading;

  @NonNull
  public final ImageView ivCommit;

  @NonNull
  public final ImageView ivMindMap;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llyBrightness;

  @NonNull
  public final LinearLayout llyCatalog;

  @NonNull
  public final LinearLayout llyProgress;

  @NonNull
  public final LinearLayout llyReturn;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final View navigationBgBottom;

  @NonNull
  public final View navigationBgRight;

  @NonNull
  public final ReaderView readerView;

  @NonNull
  public final RelativeLayout rlyCoReadingProgress;

  @NonNull
  public final RelativeLayout rlyCoReadingProgressParent;

  @NonNull
  public final RelativeLayout rlySettings;

  @NonNull
  public final ConstraintLayout rlyToolbar;

  @NonNull
  public final RelativeLayout rlyTop;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvChapterNum;

  @NonNull
  public final TextView tvOriginalPage;

  @NonNull
  public final TextView tvPageNum;

  /**
   * Two ViewFlipper fields sit side by side and take neighbouring constructor parameters of the
   * same type, so their argument order decides which flipper each name reaches.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ViewFlipper viewFlipperLikes;

  /**
   * Null until setReaderSharePreferences runs, and that setter is declared to accept null, so
   * readers of getReaderSharePreferences must allow for null.
   */
  @Bindable
  protected ReaderSharePreferences mReaderSharePreferences;

  /**
   * Starts at 0, and getStatusBarHeight returns 0 until setStatusBarHeight has been called.
   */
  @Bindable
  protected int mStatusBarHeight;

  /**
   * Null until setListener runs, and the setter accepts null, so getListener can return null.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected boolean mEnableReadButton;

  @Bindable
  protected boolean mMenuVisible;

  @Bindable
  protected boolean mSnapVisible;

  @Bindable
  protected boolean mAloudVisible;

  @Bindable
  protected boolean mProgressShowing;

  /**
   * The page values are plain ints with no range check in this class: after setPageNum(3) and
   * setPageCount(10) the getters return 3 and 10 whatever order they were set in, and nothing here
   * keeps one below the other.
   */
  @Bindable
  protected int mCurrentItem;

  @Bindable
  protected int mOriginalPageNum;

  @Bindable
  protected int mPageNum;

  @Bindable
  protected int mPageCount;

  @Bindable
  protected boolean mHorizontally;

  @Bindable
  protected boolean mTablet;

  @Bindable
  protected boolean mPaginating;

  @Bindable
  protected boolean mTypesettingWhenOrientationChanged;

  @Bindable
  protected boolean mReadSnapShowing;

  @Bindable
  protected boolean mReadAloudShowing;

  @Bindable
  protected boolean mShowContent;

  @Bindable
  protected boolean mCommentVisible;

  @Bindable
  protected int mBackgroundColor;

  @Bindable
  protected int mErrorResId;

  /**
   * Typed as Object, so any value can be stored and callers must check for null and cast what
   * getErrorEntity returns.
   */
  @Bindable
  protected Object mErrorEntity;

  @Bindable
  protected boolean mReaderEndActivityStarted;

  @Bindable
  protected boolean mResumed;

  @Bindable
  protected boolean mShowSettingRedPoint;

  @Bindable
  protected int mChapterPadding;

  /**
   * Boxed Long, so it can be null: getBookId returns null before setBookId runs, and assigning
   * that result to a long unboxes it and throws NullPointerException.
   */
  @Bindable
  protected Long mBookId;

  @Bindable
  protected int mPunchClockResId;

  @Bindable
  protected int mUpload;

  @Bindable
  protected int mBookPart;

  @Bindable
  protected int mBookmarkId;

  @Bindable
  protected int mTryRead;

  /**
   * Subclasses pass the views in exactly this order, and several neighbours share a type, such as
   * the ImageView run from imgBack to ivShare. A swapped argument therefore compiles yet binds the
   * wrong view. _localFieldCount goes to ViewDataBinding, which sizes its per-field observer
   * storage from it.
   */
  protected ActivityReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blankSpace, ConstraintLayout clyBottom, DayOrNightGuide dayOrNight,
      FrameLayout flyShare, FrameLayout fragmentSnap, FrameLayout frameLayout,
      ImageView imgBack, ImageView ivAloud, ImageView ivBookmark, ImageView ivClockIn,
      ImageView ivCoReading, ImageView ivCommit, ImageView ivMindMap, ImageView ivSearch,
      ImageView ivSettings, ImageView ivShare, LinearLayout llyBrightness, LinearLayout llyCatalog,
      LinearLayout llyProgress, LinearLayout llyReturn, MultiStateView multiStateView,
      View navigationBgBottom, View navigationBgRight, ReaderView readerView,
      RelativeLayout rlyCoReadingProgress, RelativeLayout rlyCoReadingProgressParent,
      RelativeLayout rlySettings, ConstraintLayout rlyToolbar, RelativeLayout rlyTop,
      TextView tvChapterName, TextView tvChapterNum, TextView tvOriginalPage,
      TextView tvPageNum, ViewFlipper viewFlipper, ViewFlipper viewFlipperLikes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankSpace = blankSpace;
    this.clyBottom = clyBottom;
    this.dayOrNight = dayOrNight;
    this.flyShare = flyShare;
    this.fragmentSnap = fragmentSnap;
    this.frameLayout = frameLayout;
    this.imgBack = imgBack;
    this.ivAloud = ivAloud;
    this.ivBookmark = ivBookmark;
    this.ivClockIn = ivClockIn;
    this.ivCoReading = ivCoReading;
    this.ivCommit = ivCommit;
    this.ivMindMap = ivMindMap;
    this.ivSearch = ivSearch;
    this.ivSettings = ivSettings;
    this.ivShare = ivShare;
    this.llyBrightness = llyBrightness;
    this.llyCatalog = llyCatalog;
    this.llyProgress = llyProgress;
    this.llyReturn = llyReturn;
    this.multiStateView = multiStateView;
    this.navigationBgBottom = navigationBgBottom;
    this.navigationBgRight = navigationBgRight;
    this.readerView = readerView;
    this.rlyCoReadingProgress = rlyCoReadingProgress;
    this.rlyCoReadingProgressParent = rlyCoReadingProgressParent;
    this.rlySettings = rlySettings;
    this.rlyToolbar = rlyToolbar;
    this.rlyTop = rlyTop;
    this.tvChapterName = tvChapterName;
    this.tvChapterNum = tvChapterNum;
    this.tvOriginalPage = tvOriginalPage;
    this.tvPageNum = tvPageNum;
    this.viewFlipper = viewFlipper;
    this.viewFlipperLikes = viewFlipperLikes;
  }

  public abstract void setReaderSharePreferences(
      @Nullable ReaderSharePreferences readerSharePreferences);

  /**
   * Each getter only reads its protected field, so it reflects the last value a setter stored,
   * with no recomputation or notification.
   */
  public ReaderSharePreferences getReaderSharePreferences() {
    return mReaderSharePreferences;
  }

  public abstract void setStatusBarHeight(int statusBarHeight);

  public int getStatusBarHeight() {
    return mStatusBarHeight;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setEnableReadButton(boolean enableReadButton);

  public boolean getEnableReadButton() {
    return mEnableReadButton;
  }

  public abstract void setMenuVisible(boolean menuVisible);

  public boolean getMenuVisible() {
    return mMenuVisible;
  }

  public abstract void setSnapVisible(boolean snapVisible);

  public boolean getSnapVisible() {
    return mSnapVisible;
  }

  public abstract void setAloudVisible(boolean aloudVisible);

  public boolean getAloudVisible() {
    return mAloudVisible;
  }

  public abstract void setProgressShowing(boolean progressShowing);

  public boolean getProgressShowing() {
    return mProgressShowing;
  }

  public abstract void setCurrentItem(int currentItem);

  public int getCurrentItem() {
    return mCurrentItem;
  }

  public abstract void setOriginalPageNum(int originalPageNum);

  public int getOriginalPageNum() {
    return mOriginalPageNum;
  }

  public abstract void setPageNum(int pageNum);

  public int getPageNum() {
    return mPageNum;
  }

  public abstract void setPageCount(int pageCount);

  public int getPageCount() {
    return mPageCount;
  }

  public abstract void setHorizontally(boolean horizontally);

  public boolean getHorizontally() {
    return mHorizontally;
  }

  public abstract void setTablet(boolean tablet);

  public boolean getTablet() {
    return mTablet;
  }

  public abstract void setPaginating(boolean paginating);

  public boolean getPaginating() {
    return mPaginating;
  }

  public abstract void setTypesettingWhenOrientationChanged(
      boolean typesettingWhenOrientationChanged);

  public boolean getTypesettingWhenOrientationChanged() {
    return mTypesettingWhenOrientationChanged;
  }

  public abstract void setReadSnapShowing(boolean readSnapShowing);

  public boolean getReadSnapShowing() {
    return mReadSnapShowing;
  }

  public abstract void setReadAloudShowing(boolean readAloudShowing);

  public boolean getReadAloudShowing() {
    return mReadAloudShowing;
  }

  public abstract void setShowContent(boolean showContent);

  public boolean getShowContent() {
    return mShowContent;
  }

  public abstract void setCommentVisible(boolean commentVisible);

  public boolean getCommentVisible() {
    return mCommentVisible;
  }

  public abstract void setBackgroundColor(int backgroundColor);

  public int getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setErrorResId(int errorResId);

  public int getErrorResId() {
    return mErrorResId;
  }

  public abstract void setErrorEntity(Object errorEntity);

  public Object getErrorEntity() {
    return mErrorEntity;
  }

  public abstract void setReaderEndActivityStarted(boolean readerEndActivityStarted);

  public boolean getReaderEndActivityStarted() {
    return mReaderEndActivityStarted;
  }

  public abstract void setResumed(boolean resumed);

  public boolean getResumed() {
    return mResumed;
  }

  public abstract void setShowSettingRedPoint(boolean showSettingRedPoint);

  public boolean getShowSettingRedPoint() {
    return mShowSettingRedPoint;
  }

  public abstract void setChapterPadding(int chapterPadding);

  public int getChapterPadding() {
    return mChapterPadding;
  }

  /**
   * Takes a boxed Long, so null can be passed and later returned by getBookId.
   */
  public abstract void setBookId(Long bookId);

  public Long getBookId() {
    return mBookId;
  }

  public abstract void setPunchClockResId(int punchClockResId);

  public int getPunchClockResId() {
    return mPunchClockResId;
  }

  public abstract void setUpload(int upload);

  public int getUpload() {
    return mUpload;
  }

  public abstract void setBookPart(int bookPart);

  public int getBookPart() {
    return mBookPart;
  }

  public abstract void setBookmarkId(int bookmarkId);

  public int getBookmarkId() {
    return mBookmarkId;
  }

  public abstract void setTryRead(int tryRead);

  public int getTryRead() {
    return mTryRead;
  }

  /**
   * Inflates activity_reader with the default component registered on DataBindingUtil. With
   * attachToRoot true the new hierarchy is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit binding component, and the end point of the three-argument
   * overload; inflateInternal inflates R.layout.activity_reader and returns the binding for it.
   */
  @NonNull
  @Deprecated
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the layout's root layout parameters are not resolved against a container,
   * and the returned root view is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_reader rather than inflating a new one, using the
   * default component.
   */
  public static ActivityReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the activity_reader layout id, then narrows the result
   * to this type; the cast assumes the view came from that layout.
   */
  @Deprecated
  public static ActivityReaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReaderBinding)bind(component, view, R.layout.activity_reader);
  }
}
