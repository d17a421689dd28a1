/*
 * Binds the databinding layout, which exposes no views as fields, to one untyped entity value. The
 * static inflate and bind methods create instances through ViewDataBinding; the value is written
 * by the abstract setEntity and read back by getEntity.
 */
package com.braravik.reader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.ui.R;

public abstract class DatabindingBinding extends ViewDataBinding {
  /**
   * Typed as Object and null until set, so readers must check and cast what getEntity returns.
   */
  @Bindable
  protected Object mEntity;

  /**
   * There are no view fields to pass, so only the component, root and observer count reach
   * ViewDataBinding.
   */
  protected DatabindingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntity(@Nullable Object entity);

  public Object getEntity() {
    return mEntity;
  }

  /**
   * Inflates the databinding layout with the default component; attachToRoot true adds the result
   * to root.
   */
  @NonNull
  public static DatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatabindingBinding>inflateInternal(inflater, R.layout.databinding, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is not attached until the caller adds it.
   */
  @NonNull
  public static DatabindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DatabindingBinding>inflateInternal(inflater, R.layout.databinding, null, false, component);
  }

  /**
   * Wraps a view already inflated from the databinding layout; the cast in the two-argument form
   * assumes that layout.
   */
  public static DatabindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatabindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DatabindingBinding)bind(component, view, R.layout.databinding);
  }
}
