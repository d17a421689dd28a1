/*
 * Declares the typed binding for the item_smart_form_edit layout, which holds a PublishFormBean
 * entity. It exposes five child views as public final fields: ivAvatar, line, tvName, tvStatus and
 * tvTitle. The implementing class passes those views to the constructor and defines setEntity. The
 * static inflate overloads load the layout and bind wraps an already inflated view; the variants
 * without a component use DataBindingUtil's default one.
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
import com.beldetec.apublic.beans.PublishFormBean;

public abstract class ItemSmartFormEditBinding extends ViewDataBinding {
  // bindable
  @Bindable
  protected PublishFormBean mEntity;

  // views
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;


  /**
   * The view arguments follow the order of the field declarations, and each one is stored once in
   * a final field.
   */
  protected ItemSmartFormEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, View line, TextView tvName, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
      this.ivAvatar = ivAvatar;
      this.line = line;
      this.tvName = tvName;
      this.tvStatus = tvStatus;
      this.tvTitle = tvTitle;
  }

  public PublishFormBean getEntity() {
    return mEntity;
  }

  public abstract void setEntity(@Nullable PublishFormBean entity);

  @NonNull
  public static ItemSmartFormEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; a non-null root supplies layout params, and
    // the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemSmartFormEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSmartFormEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_smart_form_edit, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemSmartFormEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemSmartFormEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached.
    return (ItemSmartFormEditBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_smart_form_edit, null, false, bindingComponent);
  }
  @NonNull
  public static ItemSmartFormEditBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemSmartFormEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding found for an existing view that was inflated from item_smart_form_edit.
    return (ItemSmartFormEditBinding)bind(bindingComponent, view, R.layout.item_smart_form_edit);
  }
}
