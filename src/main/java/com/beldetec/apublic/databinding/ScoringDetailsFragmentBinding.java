/*
 * Declares typed handles for the views of the scoring_details_fragment layout and three bindable
 * variables: a TitleBean, an AssessStudent and a teacher flag. It also provides static factories
 * that inflate that layout or attach to an existing view. Subclasses supply the setters, and the
 * getters only return the stored fields. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.AssessStudent;

public abstract class ScoringDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SlidingTabLayout sTab;

  @NonNull
  public final ConstraintLayout stuCard;

  @NonNull
  public final ImageView toolbarIvBack;

  @NonNull
  public final TextView toolbarTvTitle;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final SuperTextView tvTerm;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected TitleBean mTitleEntity;

  @Bindable
  protected AssessStudent mEntity;

  /**
   * Boxed Boolean, so the flag can also be left null.
   */
  @Bindable
  protected Boolean mIsTeacher;

  /**
   * _localFieldCount tells the base class how many observed fields it tracks. The view arguments
   * must keep this order, because the subclass passes them by position from its bindings array.
   */
  protected ScoringDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, View layoutEmpty, View line, LinearLayout llTop, SlidingTabLayout sTab,
      ConstraintLayout stuCard, ImageView toolbarIvBack, TextView toolbarTvTitle,
      TextView tvClassName, TextView tvStudentName, SuperTextView tvTerm, TextView tvUpdate,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutEmpty = layoutEmpty;
    this.line = line;
    this.llTop = llTop;
    this.sTab = sTab;
    this.stuCard = stuCard;
    this.toolbarIvBack = toolbarIvBack;
    this.toolbarTvTitle = toolbarTvTitle;
    this.tvClassName = tvClassName;
    this.tvStudentName = tvStudentName;
    this.tvTerm = tvTerm;
    this.tvUpdate = tvUpdate;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so each subclass decides whether a new value marks dirty bits and schedules a
   * rebind.
   */
  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  public abstract void setEntity(@Nullable AssessStudent entity);

  @Nullable
  public AssessStudent getEntity() {
    return mEntity;
  }

  public abstract void setIsTeacher(@Nullable Boolean isTeacher);

  @Nullable
  public Boolean getIsTeacher() {
    return mIsTeacher;
  }

  @NonNull
  public static ScoringDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoringDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passing no parent and false inflates the root detached, without layout parameters from any
    // parent.
    return ViewDataBinding.<ScoringDetailsFragmentBinding>inflateInternal(inflater, R.layout.scoring_details_fragment, null, false, component);
  }

  @NonNull
  public static ScoringDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoringDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Same path, but with a parent and attach choice given by the caller.
    return ViewDataBinding.<ScoringDetailsFragmentBinding>inflateInternal(inflater, R.layout.scoring_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScoringDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoringDetailsFragmentBinding bind(@NonNull View view, Object component) {
    // Maps an already inflated view hierarchy instead of inflating one. The cast assumes the view
    // came from scoring_details_fragment.
    return (ScoringDetailsFragmentBinding)bind(component, view, R.layout.scoring_details_fragment);
  }
}
