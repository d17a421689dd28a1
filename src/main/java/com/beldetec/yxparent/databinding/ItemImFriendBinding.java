/*
 * Holds the views of the item_im_friend layout (an avatar, a check image and a name text) and the
 * SchoolMemberBean the row shows. Every static inflate and bind overload ends in the
 * ViewDataBinding helpers for that layout. The overloads without a component supply
 * DataBindingUtil's default one. Subclasses implement setEntity to write the member into the
 * views.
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

import com.beldetec.apublic.beans.SchoolMemberBean;
import com.beldetec.yxparent.R;

public abstract class ItemImFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * Assigned by the subclass's setEntity and returned unchanged by getEntity; it is null until
   * first set.
   */
  @Bindable
  protected SchoolMemberBean mEntity;

  /**
   * Subclasses pass views in the order avatar, check, name, whatever slots they were found in.
   */
  protected ItemImFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  public abstract void setEntity(@Nullable SchoolMemberBean entity);

  @Nullable
  public SchoolMemberBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemImFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImFriendBinding>inflateInternal(inflater, R.layout.item_im_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row comes back detached.
    return ViewDataBinding.<ItemImFriendBinding>inflateInternal(inflater, R.layout.item_im_friend, null, false, component);
  }

  @NonNull
  public static ItemImFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_im_friend layout for the cast to hold.
    return (ItemImFriendBinding)bind(component, view, R.layout.item_im_friend);
  }
}
