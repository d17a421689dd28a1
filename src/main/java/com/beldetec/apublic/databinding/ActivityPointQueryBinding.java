/*
 * Declares the point-query screen's binding type. It holds eleven views of
 * R.layout.activity_point_query as final fields, plus the bindable variables titleEntity, listener
 * and isParent. ActivityPointQueryBindingImpl supplies the setters and the code that writes to
 * views; the getters here just return the stored fields. Instances come from the static inflate
 * and bind methods, which all pass this layout's id to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;

public abstract class ActivityPointQueryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SlidingTabLayout sTab;

  @NonNull
  public final ImageView toolbarIvBack;

  @NonNull
  public final TextView toolbarTvTitle;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final SuperTextView tvPoint;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only through the abstract setters. It is protected so the implementing class can read
   * it directly during a pass.
   */
  @Bindable
  protected TitleBean mTitleEntity;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected Boolean mIsParent;

  /**
   * _localFieldCount is the number of observed local fields the parent keeps listeners for;
   * ActivityPointQueryBindingImpl passes 1.
   */
  protected ActivityPointQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, LinearLayout llTop, SlidingTabLayout sTab, ImageView toolbarIvBack,
      TextView toolbarTvTitle, TextView tvClass, TextView tvName, TextView tvNum,
      SuperTextView tvPoint, TextView tvScore, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llTop = llTop;
    this.sTab = sTab;
    this.toolbarIvBack = toolbarIvBack;
    this.toolbarTvTitle = toolbarTvTitle;
    this.tvClass = tvClass;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPoint = tvPoint;
    this.tvScore = tvScore;
    this.viewPager = viewPager;
  }

  /**
   * In ActivityPointQueryBindingImpl this setter and setListener only store the value, while
   * setIsParent also marks a flag and schedules a pass.
   */
  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setIsParent(@Nullable Boolean isParent);

  @Nullable
  public Boolean getIsParent() {
    return mIsParent;
  }

  @NonNull
  public static ActivityPointQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityPointQueryBinding>inflateInternal(inflater, R.layout.activity_point_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, and its root gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointQueryBinding>inflateInternal(inflater, R.layout.activity_point_query, null, false, component);
  }

  public static ActivityPointQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view tree already inflated from R.layout.activity_point_query
    // instead of inflating a new one. The cast assumes the binding found for that layout is of
    // this type.
    return (ActivityPointQueryBinding)bind(component, view, R.layout.activity_point_query);
  }
}
