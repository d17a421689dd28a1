/*
 * Declares typed handles to the views of the ac_school_work layout and three bindable variables
 * (entity, listener, title entity), and leaves the setters abstract for a concrete subclass. The
 * static inflate and bind factories pass R.layout.ac_school_work to ViewDataBinding and return the
 * result typed as this class. Callers then set the variables. The toolbar is the only included
 * binding, so it alone is registered as contained in the constructor.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldetec.android.base.widget.ShadowLayout;
import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.SchoolWorkDetailBean;

public abstract class AcSchoolWorkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LayoutBindingToolbarBinding layoutBindingToolbar;

  /**
   * Unlike the other ll-prefixed fields, llCommit is typed as ShadowLayout.
   */
  @NonNull
  public final ShadowLayout llCommit;

  @NonNull
  public final LinearLayout llPager;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvWorkDesc;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RecyclerView voiceRecycler;

  /**
   * Values last passed to the setters. This class only reads them, so they change only through the
   * subclass setters.
   */
  @Bindable
  protected SchoolWorkDetailBean mEntity;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected TitleBean mTitleEntity;

  protected AcSchoolWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVideo, CardView cvVideo, ImageView ivVideo,
      LayoutBindingToolbarBinding layoutBindingToolbar, ShadowLayout llCommit, LinearLayout llPager,
      LinearLayout llRoot, TextView tvCommit, TextView tvEndTime, TextView tvTeacher,
      TextView tvWorkDesc, ViewPager viewPager, RecyclerView voiceRecycler) {
    // _localFieldCount reserves the observable registration slots that the concrete subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideo = clVideo;
    this.cvVideo = cvVideo;
    this.ivVideo = ivVideo;
    this.layoutBindingToolbar = layoutBindingToolbar;
    // The included toolbar binding is registered as contained so it is handled as a child of this
    // binding.
    setContainedBinding(this.layoutBindingToolbar);
    this.llCommit = llCommit;
    this.llPager = llPager;
    this.llRoot = llRoot;
    this.tvCommit = tvCommit;
    this.tvEndTime = tvEndTime;
    this.tvTeacher = tvTeacher;
    this.tvWorkDesc = tvWorkDesc;
    this.viewPager = viewPager;
    this.voiceRecycler = voiceRecycler;
  }

  public SchoolWorkDetailBean getEntity() {
    return  mEntity;
  }

  public View.OnClickListener getListener() {
    return  mListener;
  }

  public TitleBean getTitleEntity() {
    return  mTitleEntity;
  }

  /**
   * Abstract; how a new value reaches the views is decided by the concrete subclass.
   */
  public abstract void setEntity(@Nullable SchoolWorkDetailBean entity);

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @NonNull
  public static AcSchoolWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; the overload below performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSchoolWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_school_work under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<AcSchoolWorkBinding>inflateInternal(inflater, R.layout.ac_school_work, root, attachToRoot, component);
  }

  @NonNull
  public static AcSchoolWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSchoolWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is always detached.
    return ViewDataBinding.<AcSchoolWorkBinding>inflateInternal(inflater, R.layout.ac_school_work, null, false, component);
  }

  public static AcSchoolWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcSchoolWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from ac_school_work instead of inflating a new one.
    return (AcSchoolWorkBinding)bind(component, view, R.layout.ac_school_work);
  }
}
