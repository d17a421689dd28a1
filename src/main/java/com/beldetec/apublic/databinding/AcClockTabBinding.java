/*
 * Declares the view-holding base type for the ac_clock_tab layout: a centered-title toolbar
 * include, a sliding tab strip and a ViewPager, plus one bindable title entity. Static inflate and
 * bind methods create an instance or attach one to an existing view, and the abstract setter
 * leaves it to a concrete subclass to push the title to the views.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;

public abstract class AcClockTabBinding extends ViewDataBinding {
  /**
   * Nested toolbar binding; the constructor marks it as contained so its rebind requests are
   * routed through this binding.
   */
  @NonNull
  public final LayoutBindingToolbarTitleCenterBinding layoutBindingToolbar;

  /**
   * The tab strip and pager are plain view references; this binding assigns them no values.
   */
  @NonNull
  public final SlidingTabLayout sTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the last title passed to the concrete setter and starts as null.
   */
  @Bindable
  protected TitleBean mTitleEntity;

  protected AcClockTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBindingToolbarTitleCenterBinding layoutBindingToolbar, SlidingTabLayout sTab,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBindingToolbar = layoutBindingToolbar;
    setContainedBinding(this.layoutBindingToolbar);
    this.sTab = sTab;
    this.viewPager = viewPager;
  }

  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  @NonNull
  public static AcClockTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static AcClockTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ac_clock_tab into root, attaching only when attachToRoot is true, and returns the
    // binding for its root view.
    return ViewDataBinding.<AcClockTabBinding>inflateInternal(inflater, R.layout.ac_clock_tab, root, attachToRoot, component);
  }

  @NonNull
  public static AcClockTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static AcClockTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root stays detached and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<AcClockTabBinding>inflateInternal(inflater, R.layout.ac_clock_tab, null, false, component);
  }

  /**
   * Attaches to a view already inflated from ac_clock_tab instead of inflating a new one.
   */
  public static AcClockTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AcClockTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind finds the binding by this layout id, and the cast narrows the result to
    // this type.
    return (AcClockTabBinding)bind(component, view, R.layout.ac_clock_tab);
  }
}
