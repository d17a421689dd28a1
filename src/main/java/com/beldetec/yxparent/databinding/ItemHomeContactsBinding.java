/*
 * Holds the views of the item_home_contacts layout (an avatar image and two text views) and the
 * ContactsHomeBean the row shows. Every static inflate and bind method ends in the ViewDataBinding
 * helpers for that layout. Callers get back a subclass that implements setEntity to write the bean
 * into the views. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.ContactsHomeBean;

public abstract class ItemHomeContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvMessage;

  /**
   * Written by the subclass's setEntity and returned as is by getEntity; it stays null until an
   * entity is set.
   */
  @Bindable
  protected ContactsHomeBean mEntity;

  /**
   * Subclasses pass the views already found in the inflated layout, in the order avatar, class
   * name, message.
   */
  protected ItemHomeContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvClassName, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvClassName = tvClassName;
    this.tvMessage = tvMessage;
  }

  public abstract void setEntity(@Nullable ContactsHomeBean entity);

  @Nullable
  public ContactsHomeBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemHomeContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the row takes layout params from the root but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeContactsBinding>inflateInternal(inflater, R.layout.item_home_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemHomeContactsBinding>inflateInternal(inflater, R.layout.item_home_contacts, null, false, component);
  }

  @NonNull
  public static ItemHomeContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_home_contacts layout.
    return (ItemHomeContactsBinding)bind(component, view, R.layout.item_home_contacts);
  }
}
