/*
 * Base type for the student-attendance item. It holds four view references (an image and three
 * texts) and one bindable entry, a StuRecordResponseListBean nested in StudentAttendanceBean,
 * whose setter is left to a subclass. Each inflate and bind overload ends in ViewDataBinding with
 * layout item_student_attendance. The shorter forms fill in DataBindingUtil's default component,
 * and the forms that take no root inflate the view detached.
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

import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.StudentAttendanceBean;

public abstract class ItemStudentAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the last entry passed to setEntity; getEntity returns this same reference, which is null
   * until one is set.
   */
  @Bindable
  protected StudentAttendanceBean.StuRecordResponseListBean mEntity;

  protected ItemStudentAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvHint, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvHint = tvHint;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * The implementation records the entry and schedules a rebind; the views update on the next
   * binding pass, not during this call.
   */
  public abstract void setEntity(@Nullable StudentAttendanceBean.StuRecordResponseListBean Entity);

  @Nullable
  public StudentAttendanceBean.StuRecordResponseListBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the parent supply layout parameters without adding
    // the view, as list items require.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudentAttendanceBinding>inflateInternal(inflater, R.layout.item_student_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStudentAttendanceBinding>inflateInternal(inflater, R.layout.item_student_attendance, null, false, component);
  }

  public static ItemStudentAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_student_attendance layout.
    return (ItemStudentAttendanceBinding)bind(component, view, R.layout.item_student_attendance);
  }
}
