/*
 * Declares the binding for the item_daily_tab2_image layout, which exposes one ImageView, ivImage,
 * and a bindable String entity. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. A subclass must
 * implement setEntity to push the string into the image.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;

public abstract class ItemDailyTab2ImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * A plain String rather than a bean, and it may be null; getEntity returns whatever setEntity
   * last stored.
   */
  @Bindable
  protected String mEntity;

  protected ItemDailyTab2ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setEntity(@Nullable String Entity);

  @Nullable
  public String getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemDailyTab2ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDailyTab2ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemDailyTab2ImageBinding>inflateInternal(inflater, R.layout.item_daily_tab2_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyTab2ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDailyTab2ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the view somewhere itself.
    return ViewDataBinding.<ItemDailyTab2ImageBinding>inflateInternal(inflater, R.layout.item_daily_tab2_image, null, false, component);
  }

  public static ItemDailyTab2ImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyTab2ImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists, inflated from item_daily_tab2_image.
    return (ItemDailyTab2ImageBinding)bind(component, view, R.layout.item_daily_tab2_image);
  }
}
