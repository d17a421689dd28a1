/*
 * Typed handle for the item_ke_collection row: nine public view references that the subclass
 * constructor supplies, a bindable KeHomeBean entity and remind string with setters left to the
 * subclass, and static factories that inflate item_ke_collection or wrap a view already inflated
 * from it. After inflate or bind, callers set entity and remind, and the subclass applies them to
 * the views on its next rebind.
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

public abstract class ItemKeCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUpload2;

  @NonNull
  public final TextView tvUpload3;

  /**
   * Stored by the subclass setter together with a dirty bit; getEntity only returns it.
   */
  @Bindable
  protected KeHomeBean mEntity;

  /**
   * Text the subclass writes into tvDate; stays null until setRemind runs.
   */
  @Bindable
  protected String mRemind;

  /**
   * Each view is passed in already cast from the subclass's tag-mapped array; _localFieldCount
   * counts watched observable fields, and the subclass passes zero.
   */
  protected ItemKeCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tag, TextView tvClassType, TextView tvDate, TextView tvName,
      TextView tvTitle, TextView tvUpload, TextView tvUpload2, TextView tvUpload3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tag = tag;
    this.tvClassType = tvClassType;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
    this.tvUpload2 = tvUpload2;
    this.tvUpload3 = tvUpload3;
  }

  public abstract void setEntity(@Nullable KeHomeBean entity);

  @Nullable
  public KeHomeBean getEntity() {
    return mEntity;
  }

  public abstract void setRemind(@Nullable String remind);

  @Nullable
  public String getRemind() {
    return mRemind;
  }

  @NonNull
  public static ItemKeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_ke_collection into root, attaching it only if attachToRoot is true, and
    // returns the binding made for the new root view.
    return ViewDataBinding.<ItemKeCollectionBinding>inflateInternal(inflater, R.layout.item_ke_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated row is returned unattached and its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ItemKeCollectionBinding>inflateInternal(inflater, R.layout.item_ke_collection, null, false, component);
  }

  public static ItemKeCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_ke_collection; that layout id picks the binding class, and the
    // cast assumes the match.
    return (ItemKeCollectionBinding)bind(component, view, R.layout.item_ke_collection);
  }
}
