/*
 * Binds the approval screen layout, which holds only a toolbar include and a view pager, plus one
 * bindable title entity. Static inflate and bind helpers produce the concrete subclass for
 * R.layout.activity_approve. The title setter is abstract, and the getter returns the last stored
 * value.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.yxparent.R;

public abstract class ActivityApproveBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBindingToolbarBinding layoutBindingToolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Registers the toolbar include as a contained binding, so its rebinds are driven by this
   * binding's pass.
   */
  protected ActivityApproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBindingToolbarBinding layoutBindingToolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBindingToolbar = layoutBindingToolbar;
    setContainedBinding(this.layoutBindingToolbar);
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the title, observe it for changes and forward it to the toolbar include
   * on the next pass.
   */
  public abstract void setTitleEntity(
      @Nullable com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity);

  @Nullable
  public com.beldetec.android.ui.mvvm.entity.TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  /**
   * Written only by the implementation's setter. It can be null before a title is set.
   */
  @Bindable
  @Nullable
  protected com.beldetec.android.ui.mvvm.entity.TitleBean mTitleEntity;

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is also added
   * to root.
   */
  @NonNull
  public static ActivityApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_approve and casts the result to this type.
    return ViewDataBinding.<ActivityApproveBinding>inflateInternal(inflater, R.layout.activity_approve, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout params apply.
   */
  @NonNull
  public static ActivityApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApproveBinding>inflateInternal(inflater, R.layout.activity_approve, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  public static ActivityApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApproveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApproveBinding)bind(component, view, R.layout.activity_approve);
  }
}
