/*
 * Abstract binding for the activity_catalog_and_bookmark layout. It holds the root LinearLayout,
 * an inner LinearLayout and a ViewPager as final fields. Its static inflate and bind methods
 * create an instance or attach one to an existing view. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads, which do the actual work.
 */
package com.braravik.reader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.braravik.reader.ui.R;

public abstract class ActivityCatalogAndBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes in views it has already located, so each field is set once, here, and
   * never reassigned.
   */
  protected ActivityCatalogAndBookmarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLayout, LinearLayout llRoot, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.llRoot = llRoot;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCatalogAndBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is required in this overload, and attachToParent decides whether the inflated
    // root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatalogAndBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCatalogAndBookmarkBinding>inflateInternal(inflater, R.layout.activity_catalog_and_bookmark, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCatalogAndBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatalogAndBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is never attached to anything.
    return ViewDataBinding.<ActivityCatalogAndBookmarkBinding>inflateInternal(inflater, R.layout.activity_catalog_and_bookmark, null, false, component);
  }

  public static ActivityCatalogAndBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCatalogAndBookmarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view tree that has already been inflated; the cast assumes that tree came from
    // activity_catalog_and_bookmark.
    return (ActivityCatalogAndBookmarkBinding)bind(component, view, R.layout.activity_catalog_and_bookmark);
  }
}
