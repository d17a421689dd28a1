/*
 * Base binding for the item_approve layout; it holds a single bindable TestBean and exposes no
 * child views. The subclass supplies setEntity, and getEntity returns the last stored bean or
 * null. The static inflate and bind methods create an instance from the layout, or wrap an
 * existing view, using the default binding component when none is passed.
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

import com.beldetec.apublic.beans.TestBean;
import com.beldetec.yxparent.R;

public abstract class ItemApproveBinding extends ViewDataBinding {
  /**
   * Null until setEntity is called; the implementation then binds a drawable id of 0 and a null
   * name.
   */
  @Bindable
  protected TestBean mEntity;

  /**
   * No view fields are passed up, so the child views are reachable only through the
   * implementation's private fields.
   */
  protected ItemApproveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntity(@Nullable TestBean Entity);

  @Nullable
  public TestBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApproveBinding>inflateInternal(inflater, R.layout.item_approve, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApproveBinding>inflateInternal(inflater, R.layout.item_approve, null, false, component);
  }

  public static ItemApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApproveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_approve; the base bind chooses the
    // binding class by that layout id.
    return (ItemApproveBinding)bind(component, view, R.layout.item_approve);
  }
}
