/*
 * Declares the binding for the item_archived layout, exposing a checkbox image, a content
 * FrameLayout and a name TextView, plus two bindable inputs: an ArchivedBean and a boxed isSelect
 * flag. The subclass supplies both setters. The static inflate methods build that layout and
 * return its binding, and bind wraps an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take one.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.ArchivedBean;

public abstract class ItemArchivedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvName;

  /**
   * Supplies the group name and, through its own isSelect(), which checkbox image is shown.
   */
  @Bindable
  protected ArchivedBean mEntity;

  /**
   * Separate from the entity's own selection state; in the subclass this flag controls only
   * whether the checkbox is visible.
   */
  @Bindable
  protected Boolean mIsSelect;

  protected ItemArchivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, FrameLayout flContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.flContent = flContent;
    this.tvName = tvName;
  }

  public abstract void setEntity(@Nullable ArchivedBean entity);

  @Nullable
  public ArchivedBean getEntity() {
    return mEntity;
  }

  /**
   * Abstract so the subclass can mark its bit and schedule a rebind.
   */
  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static ItemArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArchivedBinding>inflateInternal(inflater, R.layout.item_archived, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArchivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, since none is passed and attachToRoot is false.
    return ViewDataBinding.<ItemArchivedBinding>inflateInternal(inflater, R.layout.item_archived, null, false, component);
  }

  public static ItemArchivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArchivedBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from item_archived should be passed, as the result is cast to this type.
    return (ItemArchivedBinding)bind(component, view, R.layout.item_archived);
  }
}
