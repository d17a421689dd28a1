/*
 * Declares the typed binding for the item_single_choice layout, which holds a
 * ClockDetailOptionBean entity. It exposes four child views as public final fields: ivOption,
 * ivPhoto, tvContentTitle and view. The implementing class supplies the views to the constructor
 * and defines setEntity. The static inflate and bind factories load or attach the layout, and the
 * overloads without a component use DataBindingUtil's default one.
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
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.ClockDetailOptionBean;

public abstract class ItemSingleChoiceBinding extends ViewDataBinding {
  // bindable
  @Bindable
  protected ClockDetailOptionBean mEntity;

  // views
    @NonNull
    public final ImageView ivOption;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final TextView tvContentTitle;
    @NonNull
    public final View view;


  /**
   * The subclass passes each view from its mapped array; the fields are final and stay valid for
   * the binding's lifetime.
   */
  protected ItemSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOption, ImageView ivPhoto, TextView tvContentTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
      this.ivOption = ivOption;
      this.ivPhoto = ivPhoto;
      this.tvContentTitle = tvContentTitle;
      this.view = view;
  }

  public ClockDetailOptionBean getEntity() {
    return mEntity;
  }

  public abstract void setEntity(@Nullable ClockDetailOptionBean entity);

  @NonNull
  public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSingleChoiceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_single_choice, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return (ItemSingleChoiceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_single_choice, null, false, bindingComponent);
  }
  @NonNull
  public static ItemSingleChoiceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemSingleChoiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches to an existing view from item_single_choice rather than inflating a new copy.
    return (ItemSingleChoiceBinding)bind(bindingComponent, view, R.layout.item_single_choice);
  }
}
