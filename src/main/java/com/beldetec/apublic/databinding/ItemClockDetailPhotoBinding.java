/*
 * Typed holder for the single-image row of the clock detail screen. It exposes one ImageView and
 * holds the image's value as a String variable named entity. setEntity is abstract and left to a
 * subclass, and getEntity returns the stored field. Instances are built from
 * R.layout.item_clock_detail_photo by the inflate overloads, or attached to an inflated view
 * through bind, with DataBindingUtil's default component when none is given.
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

public abstract class ItemClockDetailPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Holds a plain string rather than a bean, so there are no nested properties to observe.
   */
  @Bindable
  protected String mEntity;

  protected ItemClockDetailPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setEntity(@Nullable String entity);

  @Nullable
  public String getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemClockDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit binding component; the three-argument inflate passes the
   * default one here.
   */
  @NonNull
  @Deprecated
  public static ItemClockDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClockDetailPhotoBinding>inflateInternal(inflater, R.layout.item_clock_detail_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClockDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller adds the root view itself.
   */
  @NonNull
  @Deprecated
  public static ItemClockDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClockDetailPhotoBinding>inflateInternal(inflater, R.layout.item_clock_detail_photo, null, false, component);
  }

  public static ItemClockDetailPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_clock_detail_photo, because the base bind result is cast to this
   * type.
   */
  @Deprecated
  public static ItemClockDetailPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClockDetailPhotoBinding)bind(component, view, R.layout.item_clock_detail_photo);
  }
}
