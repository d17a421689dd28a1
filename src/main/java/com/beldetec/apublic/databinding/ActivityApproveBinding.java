/*
 * Declares the typed binding for the approve screen layout. It exposes a toolbar sub-binding and a
 * ViewPager as final fields, plus one bindable title variable. The static inflate and bind
 * factories all go through ViewDataBinding with the activity_approve layout id. The concrete
 * subclass supplies setTitleEntity and the rebind logic, so callers work through this type while
 * the instance they hold is the implementation class.
 */
package com.beldetec.apublic.databinding;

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
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;

public abstract class ActivityApproveBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBindingToolbarBinding layoutBindingToolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getTitleEntity and written by the subclass setter; it stays null until setTitleEntity
   * runs.
   */
  @Bindable
  protected TitleBean mTitleEntity;

  protected ActivityApproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBindingToolbarBinding layoutBindingToolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBindingToolbar = layoutBindingToolbar;
    // Registers the included toolbar as a child binding so that lifecycle and pending-binding
    // handling reach it. It comes after the assignment because it is passed the field.
    setContainedBinding(this.layoutBindingToolbar);
    this.viewPager = viewPager;
  }

  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  @NonNull
  public static ActivityApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_approve under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityApproveBinding>inflateInternal(inflater, R.layout.activity_approve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is unattached and gets no layout params
    // from a container.
    return ViewDataBinding.<ActivityApproveBinding>inflateInternal(inflater, R.layout.activity_approve, null, false, component);
  }

  @NonNull
  public static ActivityApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApproveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_approve; the layout id selects which binding
    // class is built for it.
    return (ActivityApproveBinding)bind(component, view, R.layout.activity_approve);
  }
}
