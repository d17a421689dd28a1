/*
 * Declares the view references, the two bindable variables and the factory methods for the
 * fragment_clock_detail layout, leaving the variable setters to a concrete subclass. The getters
 * return the protected fields mListener and mEntity, which are null until they are assigned. The
 * media area is an included layout with its own binding, and the constructor links that binding to
 * this one. The inflate and bind overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.utils.OnSingleClickListener;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.ClockDetailBean;

public abstract class FragmentClockDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LayoutClockContentPicBinding mediaLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAlreadyNum;

  @NonNull
  public final TextView tvClockTime;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final RecyclerView tvOption;

  @NonNull
  public final TextView tvStartClock;

  @NonNull
  public final TextView tvTarget;

  protected FragmentClockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clComment, ImageView ivTeacherAvatar, LinearLayout llBottom,
      ConstraintLayout llRoot, LayoutClockContentPicBinding mediaLayout, ProgressBar progressBar,
      TextView tvAlreadyNum, TextView tvClockTime, TextView tvComment, RecyclerView tvOption,
      TextView tvStartClock, TextView tvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clComment = clComment;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.mediaLayout = mediaLayout;
    // Registers the included layout's binding as contained by this binding. It must come after the
    // assignment above, because it reads this.mediaLayout.
    setContainedBinding(this.mediaLayout);
    this.progressBar = progressBar;
    this.tvAlreadyNum = tvAlreadyNum;
    this.tvClockTime = tvClockTime;
    this.tvComment = tvComment;
    this.tvOption = tvOption;
    this.tvStartClock = tvStartClock;
    this.tvTarget = tvTarget;
  }

  /**
   * Abstract, so how assigning the listener reaches the views is decided by the concrete subclass;
   * the same holds for setEntity.
   */
  public abstract void setListener(@Nullable OnSingleClickListener listener);

  @Nullable
  public OnSingleClickListener getListener() {
    return mListener;
  }

  public abstract void setEntity(@Nullable ClockDetailBean entity);

  @Nullable
  public ClockDetailBean getEntity() {
    return mEntity;
  }

  @Bindable
  @Nullable
  protected OnSingleClickListener mListener;

  @Bindable
  @Nullable
  protected ClockDetailBean mEntity;

  @NonNull
  public static FragmentClockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_clock_detail with the given component. root may be null, and attachToRoot
    // decides whether the new tree is added to it.
    return ViewDataBinding.<FragmentClockDetailBinding>inflateInternal(inflater, R.layout.fragment_clock_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentClockDetailBinding>inflateInternal(inflater, R.layout.fragment_clock_detail, null, false, component);
  }

  @NonNull
  public static FragmentClockDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClockDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view tree that was already inflated from fragment_clock_detail,
    // cast to this type.
    return (FragmentClockDetailBinding)bind(component, view, R.layout.fragment_clock_detail);
  }
}
