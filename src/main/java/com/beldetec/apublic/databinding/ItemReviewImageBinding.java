/*
 * Declares the two image views and the bindable edit-mode flag and entity for the
 * item_review_image layout. The static inflate overloads create that layout, under a parent or on
 * their own, and return its binding. bind wraps a view already inflated from it.
 * ItemReviewImageBindingImpl implements the abstract setters.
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
import com.beldetec.apublic.beans.ImageBean;

public abstract class ItemReviewImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  /**
   * Backing value for getIsEditMode; it is false until written.
   */
  @Bindable
  protected boolean mIsEditMode;

  /**
   * Backing value for getEntity; it is null until setEntity runs, and the subclass reads it when
   * rebinding.
   */
  @Bindable
  protected ImageBean mEntity;

  /**
   * Both child views arrive already located, and the subclass passes the delete view first.
   */
  protected ItemReviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  public abstract void setIsEditMode(boolean isEditMode);

  public boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setEntity(@Nullable ImageBean entity);

  @Nullable
  public ImageBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_review_image and returns the binding created for it.
    return ViewDataBinding.<ItemReviewImageBinding>inflateInternal(inflater, R.layout.item_review_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must place the returned root.
    return ViewDataBinding.<ItemReviewImageBinding>inflateInternal(inflater, R.layout.item_review_image, null, false, component);
  }

  public static ItemReviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_review_image layout.
    return (ItemReviewImageBinding)bind(component, view, R.layout.item_review_image);
  }
}
