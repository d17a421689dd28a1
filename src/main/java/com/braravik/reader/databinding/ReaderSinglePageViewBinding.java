/*
 * Declares typed references to the views of the reader_single_page_view layout and the bindable
 * state that drives them: a book, the page entity shown, a list of prepared entities, a bookmark
 * id, action and visibility flag, a vertical offset and a scale. Each value sits in a protected
 * @Bindable field that its getter returns directly. Every setter is abstract, so the
 * implementation decides how a change marks bindings dirty and refreshes the views. The static
 * inflate and bind overloads resolve R.layout.reader_single_page_view, and the component-free ones
 * delegate through DataBindingUtil.getDefaultComponent().
 */
package com.braravik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.R;
import com.braravik.reader.core.AbstractBook;
import com.braravik.reader.core.entities.ReaderPageEntity;
import com.braravik.reader.view.BatteryView;
import com.braravik.reader.view.PageView;
import com.braravik.reader.view.TimerView;

import java.util.ArrayList;

public abstract class ReaderSinglePageViewBinding extends ViewDataBinding {
  /**
   * The final fields from here through tvTime are the layout's views, assigned once in the
   * constructor and never replaced.
   */
  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final ConstraintLayout clyContent;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llyBookmark;

  @NonNull
  public final PageView pageView;

  @NonNull
  public final RelativeLayout rlyBottom;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TimerView tvTime;

  /**
   * Each protected field keeps only what its setter last stored; until set, reference fields read
   * null, ints 0, the boolean false and the float 0f.
   */
  @Bindable
  protected AbstractBook mAbstractBook;

  @Bindable
  protected int mBookmarkAction;

  @Bindable
  protected int mBookmarkId;

  @Bindable
  protected boolean mDisplayBookmark;

  @Bindable
  protected int mOffsetY;

  /**
   * Held by reference, so the getter hands back the same list object; in-place changes to it do
   * not pass through setPreparedEntities.
   */
  @Bindable
  protected ArrayList<ReaderPageEntity> mPreparedEntities;

  @Bindable
  protected ReaderPageEntity mReaderPageEntity;

  @Bindable
  protected float mScale;

  protected ReaderSinglePageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BatteryView batteryView, ConstraintLayout clyContent, ImageView ivBookmark, ImageView ivIcon,
      LinearLayout llyBookmark, PageView pageView, RelativeLayout rlyBottom, TextView tvPageNum,
      TimerView tvTime) {
    // The views arrive already found in the inflated tree, and _localFieldCount sizes the
    // observers the base class keeps for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryView = batteryView;
    this.clyContent = clyContent;
    this.ivBookmark = ivBookmark;
    this.ivIcon = ivIcon;
    this.llyBookmark = llyBookmark;
    this.pageView = pageView;
    this.rlyBottom = rlyBottom;
    this.tvPageNum = tvPageNum;
    this.tvTime = tvTime;
  }

  /**
   * The getters return the stored fields directly, so a getter never reports a value that its
   * setter did not store.
   */
  public abstract void setAbstractBook(AbstractBook abstractBook);

  public AbstractBook getAbstractBook() {
    return mAbstractBook;
  }

  public abstract void setBookmarkId(int bookmarkId);

  public int getBookmarkId() {
    return mBookmarkId;
  }

  public abstract void setBookmarkAction(int bookmarkAction);

  public int getBookmarkAction() {
    return mBookmarkAction;
  }

  public abstract void setDisplayBookmark(boolean displayBookmark);

  public boolean getDisplayBookmark() {
    return mDisplayBookmark;
  }

  public abstract void setOffsetY(int offsetY);

  public int getOffsetY() {
    return mOffsetY;
  }

  public abstract void setScale(float scale);

  public float getScale() {
    return mScale;
  }

  public abstract void setPreparedEntities(
          ArrayList<ReaderPageEntity> preparedEntities);

  public ArrayList<ReaderPageEntity> getPreparedEntities() {
    return mPreparedEntities;
  }

  public abstract void setReaderPageEntity(ReaderPageEntity readerPageEntity);

  public ReaderPageEntity getReaderPageEntity() {
    return mReaderPageEntity;
  }

  @NonNull
  public static ReaderSinglePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderSinglePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot true also adds the tree to root,
    // while false uses root only for layout parameters.
    return ViewDataBinding.<ReaderSinglePageViewBinding>inflateInternal(inflater, R.layout.reader_single_page_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderSinglePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderSinglePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return the tree detached.
    return ViewDataBinding.<ReaderSinglePageViewBinding>inflateInternal(inflater, R.layout.reader_single_page_view, null, false, component);
  }

  public static ReaderSinglePageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderSinglePageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast down from the base type returned for this layout id; view should be the root inflated
    // from reader_single_page_view.
    return (ReaderSinglePageViewBinding)bind(component, view, R.layout.reader_single_page_view);
  }
}
