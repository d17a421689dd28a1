/*
 * Declares the view-holding base type for the ac_clock_answer_detail layout. Each view with an id
 * is exposed as a final field, and the toolbar and media layouts are nested as sub-bindings. It
 * also holds five bindable values: the date text, the week text, the detail entity, the click
 * listener and the title entity. Static inflate and bind methods create an instance or attach one
 * to an existing view. The setters are abstract, so a concrete subclass decides how a change
 * reaches the views, while the getters return the last stored value.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.android.ui.utils.OnSingleClickListener;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.ClockDetailBean;

public abstract class AcClockAnswerDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentRecycler;

  /**
   * Nested binding for the included toolbar layout; the constructor marks it as contained so its
   * rebind requests are routed through this binding.
   */
  @NonNull
  public final LayoutBindingToolbarBinding layoutBindingToolbar;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Nested binding for the included media layout, contained the same way as the toolbar.
   */
  @NonNull
  public final LayoutClockContentPicBinding mediaLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAlreadyNum;

  @NonNull
  public final TextView tvClockDate;

  @NonNull
  public final TextView tvClockTime;

  @NonNull
  public final TextView tvCommentTag;

  @NonNull
  public final TextView tvGoClock;

  /**
   * Typed as a RecyclerView, not a TextView, despite sharing the tv prefix with the text fields.
   */
  @NonNull
  public final RecyclerView tvOption;

  @NonNull
  public final TextView tvStartClock;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTarget;

  /**
   * Bindable values start as null; each concrete setter stores into these fields before flagging a
   * rebind, so the getters return whatever was last set.
   */
  @Bindable
  protected String mDateTime;

  @Bindable
  protected ClockDetailBean mEntity;

  @Bindable
  protected OnSingleClickListener mListener;

  @Bindable
  protected TitleBean mTitleEntity;

  @Bindable
  protected String mWeekTime;

  protected AcClockAnswerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentRecycler, LayoutBindingToolbarBinding layoutBindingToolbar,
      LinearLayout llRoot, LayoutClockContentPicBinding mediaLayout, ProgressBar progressBar,
      TextView tvAlreadyNum, TextView tvClockDate, TextView tvClockTime, TextView tvCommentTag,
      TextView tvGoClock, RecyclerView tvOption, TextView tvStartClock, TextView tvStatus,
      TextView tvTarget) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRecycler = commentRecycler;
    this.layoutBindingToolbar = layoutBindingToolbar;
    setContainedBinding(this.layoutBindingToolbar);
    this.llRoot = llRoot;
    this.mediaLayout = mediaLayout;
    setContainedBinding(this.mediaLayout);
    this.progressBar = progressBar;
    this.tvAlreadyNum = tvAlreadyNum;
    this.tvClockDate = tvClockDate;
    this.tvClockTime = tvClockTime;
    this.tvCommentTag = tvCommentTag;
    this.tvGoClock = tvGoClock;
    this.tvOption = tvOption;
    this.tvStartClock = tvStartClock;
    this.tvStatus = tvStatus;
    this.tvTarget = tvTarget;
  }

  public abstract void setDateTime(@Nullable String dateTime);

  @Nullable
  public String getDateTime() {
    return mDateTime;
  }

  public abstract void setWeekTime(@Nullable String weekTime);

  @Nullable
  public String getWeekTime() {
    return mWeekTime;
  }

  public abstract void setListener(@Nullable OnSingleClickListener listener);

  @Nullable
  public OnSingleClickListener getListener() {
    return mListener;
  }

  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  public abstract void setEntity(@Nullable ClockDetailBean entity);

  @Nullable
  public ClockDetailBean getEntity() {
    return mEntity;
  }

  /**
   * Uses the default binding component set on DataBindingUtil, which may be null when none was
   * installed.
   */
  @NonNull
  public static AcClockAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static AcClockAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ac_clock_answer_detail into root, attaching only when attachToRoot
    // is true, and returns the binding made for its root view.
    return ViewDataBinding.<AcClockAnswerDetailBinding>inflateInternal(inflater, R.layout.ac_clock_answer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcClockAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static AcClockAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root stays detached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<AcClockAnswerDetailBinding>inflateInternal(inflater, R.layout.ac_clock_answer_detail, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static AcClockAnswerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AcClockAnswerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind looks the binding up by this layout id; the cast narrows its general
    // result to this type.
    return (AcClockAnswerDetailBinding)bind(component, view, R.layout.ac_clock_answer_detail);
  }
}
