/*
 * Declares the binding for the item_daily_student_member layout: one TextView, tvName, and a
 * bindable ClassMemberInfoBean entity. The static inflate and bind overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * A subclass must implement setEntity and do the binding.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.ClassMemberInfoBean;

public abstract class ItemDailyStudentMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass's setEntity; getEntity returns it without checking for a pending bind.
   */
  @Bindable
  protected ClassMemberInfoBean mEntity;

  protected ItemDailyStudentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setEntity(@Nullable ClassMemberInfoBean Entity);

  @Nullable
  public ClassMemberInfoBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemDailyStudentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDailyStudentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches the view to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemDailyStudentMemberBinding>inflateInternal(inflater, R.layout.item_daily_student_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyStudentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDailyStudentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the view to a parent.
    return ViewDataBinding.<ItemDailyStudentMemberBinding>inflateInternal(inflater, R.layout.item_daily_student_member, null, false, component);
  }

  public static ItemDailyStudentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyStudentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists, inflated from item_daily_student_member, instead of
    // inflating a new one.
    return (ItemDailyStudentMemberBinding)bind(component, view, R.layout.item_daily_student_member);
  }
}
