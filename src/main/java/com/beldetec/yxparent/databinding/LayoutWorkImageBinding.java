/*
 * Gives typed access to the two named views of the work image layout, an image and an index label,
 * and offers two ways to get them: inflate the layout fresh, or attach to a view tree already
 * inflated from it. Every overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.layout_work_image. When no binding component is passed, the default one is filled in.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.R;

public abstract class LayoutWorkImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvIndex;

  /**
   * Takes the views that the concrete subclass has already located; _localFieldCount is passed up
   * unchanged to the base class.
   */
  protected LayoutWorkImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvIndex = tvIndex;
  }

  @NonNull
  public static LayoutWorkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<LayoutWorkImageBinding>inflateInternal(inflater, R.layout.layout_work_image, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the layout's root layout params are not
   * applied until the caller adds the root to a parent.
   */
  @NonNull
  public static LayoutWorkImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<LayoutWorkImageBinding>inflateInternal(inflater, R.layout.layout_work_image, null, false, _bindingComponent);
  }

  /**
   * Wraps a view inflated elsewhere from this layout instead of inflating a new one.
   */
  public static LayoutWorkImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkImageBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (LayoutWorkImageBinding)bind(_bindingComponent, view, R.layout.layout_work_image);
  }
}
