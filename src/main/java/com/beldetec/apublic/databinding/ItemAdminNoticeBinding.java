/*
 * Declares the binding for the item_admin_notice layout, exposing an image view, three text views
 * for title, content and date, and one bindable AdminNoticeBean. The inflate overloads build that
 * layout and return its binding, and those without a component pass DataBindingUtil's default
 * component on. bind wraps a view that already exists. The entity setter is abstract, so the
 * subclass controls how a new bean reaches the views.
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
import com.beldetec.apublic.beans.AdminNoticeBean;

public abstract class ItemAdminNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the notice shown by the item; a subclass fills it through setEntity.
   */
  @Bindable
  protected AdminNoticeBean mEntity;

  protected ItemAdminNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView tvContent, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass marks the entity dirty and schedules a rebind, so views update after this returns
   * rather than inside it.
   */
  public abstract void setEntity(@Nullable AdminNoticeBean entity);

  @Nullable
  public AdminNoticeBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemAdminNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdminNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdminNoticeBinding>inflateInternal(inflater, R.layout.item_admin_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdminNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdminNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached because no parent is given and attachToRoot is false.
    return ViewDataBinding.<ItemAdminNoticeBinding>inflateInternal(inflater, R.layout.item_admin_notice, null, false, component);
  }

  public static ItemAdminNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdminNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from item_admin_notice should be passed here, since the result is cast
    // to this type.
    return (ItemAdminNoticeBinding)bind(component, view, R.layout.item_admin_notice);
  }
}
