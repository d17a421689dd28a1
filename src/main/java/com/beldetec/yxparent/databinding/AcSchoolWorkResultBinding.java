/*
 * Declares the view-holding base type for the school-work result layout: public final references
 * to its views and to two included bindings, four bindable variables with getters, and static
 * factories that inflate or bind R.layout.ac_school_work_result. The setters are abstract, so flag
 * handling and view updates live in the implementing subclass. The constructor only stores the
 * views and registers both includes as contained bindings.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.SchoolWorkDetailBean;

/**
 * Instances come from inflate or bind, which return the layout's concrete binding cast to this
 * type.
 */
public abstract class AcSchoolWorkResultBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWorkResultBottomSheetBinding bottomSheet;

  @NonNull
  public final ImageView ivAudioImage;

  @NonNull
  public final LayoutBindingToolbarBinding layoutBindingToolbar;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The bindable fields are written only by the subclass setters; each getter returns the value
   * last set, or null before any set.
   */
  @Bindable
  protected TitleBean mTitleEntity;

  @Bindable
  protected Boolean mIsOpen;

  @Bindable
  protected OnClickListener mListener;

  @Bindable
  protected SchoolWorkDetailBean mWorkBean;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and it is passed
   * straight to ViewDataBinding.
   */
  protected AcSchoolWorkResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutWorkResultBottomSheetBinding bottomSheet, ImageView ivAudioImage,
      LayoutBindingToolbarBinding layoutBindingToolbar, LinearLayout llStatus, LinearLayout llVoice,
      TextView tvIndex, TextView tvStatus, TextView tvTeacher, TextView tvTime, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    // Registering each include as a contained binding links it to this binding as its parent.
    setContainedBinding(this.bottomSheet);
    this.ivAudioImage = ivAudioImage;
    this.layoutBindingToolbar = layoutBindingToolbar;
    setContainedBinding(this.layoutBindingToolbar);
    this.llStatus = llStatus;
    this.llVoice = llVoice;
    this.tvIndex = tvIndex;
    this.tvStatus = tvStatus;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  public abstract void setIsOpen(@Nullable Boolean isOpen);

  @Nullable
  public Boolean getIsOpen() {
    return mIsOpen;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  public abstract void setWorkBean(@Nullable SchoolWorkDetailBean workBean);

  @Nullable
  public SchoolWorkDetailBean getWorkBean() {
    return mWorkBean;
  }

  @NonNull
  public static AcSchoolWorkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSchoolWorkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_school_work_result under root, attaching it when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<AcSchoolWorkResultBinding>inflateInternal(inflater, R.layout.ac_school_work_result, root, attachToRoot, component);
  }

  @NonNull
  public static AcSchoolWorkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSchoolWorkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no layout params from a container and stays detached.
    return ViewDataBinding.<AcSchoolWorkResultBinding>inflateInternal(inflater, R.layout.ac_school_work_result, null, false, component);
  }

  @NonNull
  public static AcSchoolWorkResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSchoolWorkResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.ac_school_work_result, because the cast assumes the binding
    // returned belongs to that layout.
    return (AcSchoolWorkResultBinding)bind(component, view, R.layout.ac_school_work_result);
  }
}
