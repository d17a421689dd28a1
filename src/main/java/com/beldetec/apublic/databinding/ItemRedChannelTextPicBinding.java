/*
 * Declares the typed child views for the item_red_channel_text_pic layout, including a picture
 * view, and two bindable variables: an entity and an official-website flag. The static inflate
 * overloads create the layout, under a parent or standalone, and return its binding. bind attaches
 * a binding to a view inflated from the same layout. The setters are abstract, so how values reach
 * the views is left to a subclass.
 */
package com.beldetec.apublic.databinding;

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

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.KeHomeBean;

public abstract class ItemRedChannelTextPicBinding extends ViewDataBinding {
  /**
   * Picture view, the one child this layout has beyond the play icon and the four text views.
   */
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * Backing value for getEntity; it is null until an entity is set.
   */
  @Bindable
  protected KeHomeBean mEntity;

  /**
   * Backing value for getIsOfficialWebsite; it is false until written.
   */
  @Bindable
  protected boolean mIsOfficialWebsite;

  /**
   * The six child views are received already located and kept in final fields for the binding's
   * whole life.
   */
  protected ItemRedChannelTextPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, ImageView ivPlay, TextView tvPlayCount, TextView tvTime, TextView tvTitle,
      TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.tvPlayCount = tvPlayCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  public abstract void setEntity(@Nullable KeHomeBean entity);

  @Nullable
  public KeHomeBean getEntity() {
    return mEntity;
  }

  public abstract void setIsOfficialWebsite(boolean isOfficialWebsite);

  public boolean getIsOfficialWebsite() {
    return mIsOfficialWebsite;
  }

  @NonNull
  public static ItemRedChannelTextPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. With attachToRoot true the result is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedChannelTextPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_red_channel_text_pic and returns its binding, cast through the
    // explicit type argument.
    return ViewDataBinding.<ItemRedChannelTextPicBinding>inflateInternal(inflater, R.layout.item_red_channel_text_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedChannelTextPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedChannelTextPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemRedChannelTextPicBinding>inflateInternal(inflater, R.layout.item_red_channel_text_pic, null, false, component);
  }

  public static ItemRedChannelTextPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedChannelTextPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an item_red_channel_text_pic layout.
    return (ItemRedChannelTextPicBinding)bind(component, view, R.layout.item_red_channel_text_pic);
  }
}
