/*
 * Holds typed references to the views of a class-notice row: a divider line and text views for the
 * date, read status, teacher and title. It also holds the bindable notice bean. A subclass must
 * implement setEntity, and the static inflate and bind methods create or attach an instance for
 * R.layout.item_class_notice2.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.beans.ClassNoticeBean;
import com.beldetec.yxparent.R;

public abstract class ItemClassNotice2Binding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ClassNoticeBean mEntity;

  /**
   * The views arrive already found and cast, and this constructor only stores them.
   */
  protected ItemClassNotice2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvDate, TextView tvReadStatus, TextView tvTeacher, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvDate = tvDate;
    this.tvReadStatus = tvReadStatus;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
  }

  public abstract void setEntity(@Nullable ClassNoticeBean Entity);

  @Nullable
  public ClassNoticeBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemClassNotice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassNotice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassNotice2Binding>inflateInternal(inflater, R.layout.item_class_notice2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassNotice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassNotice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<ItemClassNotice2Binding>inflateInternal(inflater, R.layout.item_class_notice2, null, false, component);
  }

  public static ItemClassNotice2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassNotice2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_class_notice2 layout. The result is cast to this type.
    return (ItemClassNotice2Binding)bind(component, view, R.layout.item_class_notice2);
  }
}
