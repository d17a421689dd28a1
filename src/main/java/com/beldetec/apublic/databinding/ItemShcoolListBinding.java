/*
 * Declares the typed binding for the item_shcool_list layout, which holds one SchoolBean entity;
 * setEntity is left to the implementing class. The static inflate overloads create the layout, and
 * bind attaches to a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil's default component to the variants that take one. Every factory casts the
 * library's result to this type.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.SchoolBean;

public abstract class ItemShcoolListBinding extends ViewDataBinding {
  // bindable
  @Bindable
  protected SchoolBean mEntity;


  protected ItemShcoolListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public SchoolBean getEntity() {
    return mEntity;
  }

  public abstract void setEntity(@Nullable SchoolBean entity);

  @NonNull
  public static ItemShcoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemShcoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemShcoolListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shcool_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemShcoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemShcoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // and gets no parent layout params.
    return (ItemShcoolListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shcool_list, null, false, bindingComponent);
  }
  @NonNull
  public static ItemShcoolListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemShcoolListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for a view that is already inflated from this layout, instead of
    // inflating a new one.
    return (ItemShcoolListBinding)bind(bindingComponent, view, R.layout.item_shcool_list);
  }
}
