/*
 * Declares the views and three bindable variables of the ac_child_info layout: a click listener, a
 * toolbar title and a child info bean. Each variable has a getter here, while its setter is
 * abstract and left to the concrete subclass, which also updates the views. The static inflate and
 * bind helpers create or attach this binding for that layout and use DataBindingUtil's default
 * component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.beans.ChildInfoBean;
import com.beldetec.yxparent.R;

public abstract class AcChildInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LayoutBindingToolbarBinding layoutBindingToolbar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNickName;

  /**
   * The bindable fields are written only through the subclass setters. They stay null until set,
   * and the getters return them unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnListener;

  @Bindable
  protected TitleBean mTitleEntity;

  @Bindable
  protected ChildInfoBean mChildBean;

  protected AcChildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, LayoutBindingToolbarBinding layoutBindingToolbar, LinearLayout llAvatar,
      LinearLayout llClass, LinearLayout llNickName, TextView tvClassName, TextView tvCode,
      TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutBindingToolbar = layoutBindingToolbar;
    // Only the toolbar include is linked to this binding as its container; the other fields are
    // plain views.
    setContainedBinding(this.layoutBindingToolbar);
    this.llAvatar = llAvatar;
    this.llClass = llClass;
    this.llNickName = llNickName;
    this.tvClassName = tvClassName;
    this.tvCode = tvCode;
    this.tvNickName = tvNickName;
  }

  public abstract void setOnListener(@Nullable View.OnClickListener onListener);

  @Nullable
  public View.OnClickListener getOnListener() {
    return mOnListener;
  }

  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  public abstract void setChildBean(@Nullable ChildInfoBean childBean);

  @Nullable
  public ChildInfoBean getChildBean() {
    return mChildBean;
  }

  @NonNull
  public static AcChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the layout is returned without being added to root.
    return ViewDataBinding.<AcChildInfoBinding>inflateInternal(inflater, R.layout.ac_child_info, root, attachToRoot, component);
  }

  @NonNull
  public static AcChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<AcChildInfoBinding>inflateInternal(inflater, R.layout.ac_child_info, null, false, component);
  }

  public static AcChildInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcChildInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from ac_child_info.
    return (AcChildInfoBinding)bind(component, view, R.layout.ac_child_info);
  }
}
