/*
 * Holds typed references to the views of the student-switch row: an avatar, a divider line and
 * four text views. It also holds the bindable child-info bean. A subclass implements setEntity,
 * and the static inflate and bind methods create or attach an instance for
 * R.layout.item_change_student.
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

import com.beldetec.apublic.beans.ChildInfoBean;
import com.beldetec.yxparent.R;

public abstract class ItemChangeStudentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStudentHead;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvStudentClass;

  @NonNull
  public final TextView tvStudentCode;

  @NonNull
  public final TextView tvStudentName;

  @Bindable
  protected ChildInfoBean mEntity;

  /**
   * The views arrive already found and cast. Note that the root layout is not among them.
   */
  protected ItemChangeStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStudentHead, View line, TextView tvChange, TextView tvStudentClass,
      TextView tvStudentCode, TextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStudentHead = ivStudentHead;
    this.line = line;
    this.tvChange = tvChange;
    this.tvStudentClass = tvStudentClass;
    this.tvStudentCode = tvStudentCode;
    this.tvStudentName = tvStudentName;
  }

  public abstract void setEntity(@Nullable ChildInfoBean Entity);

  @Nullable
  public ChildInfoBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemChangeStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChangeStudentBinding>inflateInternal(inflater, R.layout.item_change_student, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangeStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<ItemChangeStudentBinding>inflateInternal(inflater, R.layout.item_change_student, null, false, component);
  }

  public static ItemChangeStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangeStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_change_student layout. The result is cast to this type.
    return (ItemChangeStudentBinding)bind(component, view, R.layout.item_change_student);
  }
}
