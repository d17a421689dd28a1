/*
 * Holds the empty-state views of the empty-collect layout, a LinearLayout container and its
 * no-data TextView. It supplies factories that inflate layout_empty_collect or bind to a view
 * already inflated from it. All factories delegate to ViewDataBinding with that layout id.
 * Overloads without a component parameter pass DataBindingUtil.getDefaultComponent(), and the ones
 * that take a component are marked @Deprecated.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;

public abstract class LayoutEmptyCollectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvNoData;

  /**
   * The views arrive already located, so both fields are final and set once here.
   */
  protected LayoutEmptyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static LayoutEmptyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyCollectBinding>inflateInternal(inflater, R.layout.layout_empty_collect, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view carries no parent layout parameters.
    return ViewDataBinding.<LayoutEmptyCollectBinding>inflateInternal(inflater, R.layout.layout_empty_collect, null, false, component);
  }

  public static LayoutEmptyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_empty_collect.
    return (LayoutEmptyCollectBinding)bind(component, view, R.layout.layout_empty_collect);
  }
}
