/*
 * Abstract binding for the catalog-and-bookmark layout. It holds two linear layouts, a sliding tab
 * strip and a ViewPager. Static inflate and bind methods build or attach it. The forms without a
 * component pass the default binding component to the deprecated forms. Those reach
 * ViewDataBinding with the layout id R.layout.activity_p_catalog_and_bookmark, which decides the
 * concrete subclass returned.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.braravik.reader.ui.widget.PagerSlidingTabStrip;
import com.beldetec.apublic.R;

public abstract class ActivityPCatalogAndBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final PagerSlidingTabStrip pagerTabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive already located by the subclass. _localFieldCount is passed straight to
   * ViewDataBinding and sets how many observable slots it tracks.
   */
  protected ActivityPCatalogAndBookmarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLayout, LinearLayout llRoot,
      PagerSlidingTabStrip pagerTabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.llRoot = llRoot;
    this.pagerTabs = pagerTabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPCatalogAndBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot only has an effect when a parent is given, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPCatalogAndBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPCatalogAndBookmarkBinding>inflateInternal(inflater, R.layout.activity_p_catalog_and_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPCatalogAndBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPCatalogAndBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityPCatalogAndBookmarkBinding>inflateInternal(inflater, R.layout.activity_p_catalog_and_bookmark, null, false, component);
  }

  public static ActivityPCatalogAndBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPCatalogAndBookmarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (ActivityPCatalogAndBookmarkBinding)bind(component, view, R.layout.activity_p_catalog_and_bookmark);
  }
}
