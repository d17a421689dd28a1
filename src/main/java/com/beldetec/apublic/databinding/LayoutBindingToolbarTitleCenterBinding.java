/*
 * Exposes the views of a centred-title toolbar layout (the toolbar, back and right icons, right
 * text and title) together with a TitleBean variable. It provides factories that inflate
 * layout_binding_toolbar_title_center or bind an existing view. Callers hand in the bean through
 * setTitleEntity, which the subclass implements to push the bean's values into the views.
 * getTitleEntity returns the last bean set. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;

public abstract class LayoutBindingToolbarTitleCenterBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final ImageView toolbarIvBack;

  @NonNull
  public final ImageView toolbarIvRight;

  @NonNull
  public final TextView toolbarTvRight;

  @NonNull
  public final TextView toolbarTvTitle;

  @Bindable
  protected TitleBean mTitleEntity;

  /**
   * Views are received in the order toolbar, back icon, right icon, right text, title; a subclass
   * must pass them in that order so each lands in the matching field.
   */
  protected LayoutBindingToolbarTitleCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar idToolbar, ImageView toolbarIvBack, ImageView toolbarIvRight,
      TextView toolbarTvRight, TextView toolbarTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idToolbar = idToolbar;
    this.toolbarIvBack = toolbarIvBack;
    this.toolbarIvRight = toolbarIvRight;
    this.toolbarTvRight = toolbarTvRight;
    this.toolbarTvTitle = toolbarTvTitle;
  }

  /**
   * Implementations store the bean and register for its property changes, so later changes inside
   * the bean also refresh the toolbar.
   */
  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  @NonNull
  public static LayoutBindingToolbarTitleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingToolbarTitleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the concrete binding is resolved
    // from the layout id.
    return ViewDataBinding.<LayoutBindingToolbarTitleCenterBinding>inflateInternal(inflater, R.layout.layout_binding_toolbar_title_center, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBindingToolbarTitleCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBindingToolbarTitleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBindingToolbarTitleCenterBinding>inflateInternal(inflater, R.layout.layout_binding_toolbar_title_center, null, false, component);
  }

  public static LayoutBindingToolbarTitleCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindingToolbarTitleCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this toolbar layout.
    return (LayoutBindingToolbarTitleCenterBinding)bind(component, view, R.layout.layout_binding_toolbar_title_center);
  }
}
