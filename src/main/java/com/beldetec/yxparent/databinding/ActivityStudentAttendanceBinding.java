/*
 * Declares the public view fields and two bindable variables for the student attendance layout: a
 * title record and an attendance record. Setters are left to a subclass. The constructor receives
 * views that have already been mapped. The static inflate and bind methods create or attach a
 * binding for activity_student_attendance; the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.databinding.LayoutBindingToolbarTitleCenterBinding;
import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.StudentAttendanceBean;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class ActivityStudentAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivEndImage;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivStartImage;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so that nested binding
   * manages its own variables and pending work.
   */
  @NonNull
  public final LayoutBindingToolbarTitleCenterBinding layoutBindingToolbar;

  @NonNull
  public final ConstraintLayout llEndTime;

  @NonNull
  public final ConstraintLayout llStartTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAtEndTimeStatus;

  @NonNull
  public final TextView tvAtStartTimeStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvLateCount;

  @NonNull
  public final TextView tvLateHint;

  @NonNull
  public final TextView tvMissing;

  @NonNull
  public final TextView tvMissingHint;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvOffWork;

  @NonNull
  public final TextView tvWork;

  @Bindable
  protected TitleBean mTitleBean;

  @Bindable
  protected StudentAttendanceBean mEntity;

  /**
   * _localFieldCount is how many observable objects this binding can watch at once; the subclass
   * passes 2.
   */
  protected ActivityStudentAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView,
      Guideline guideline1, ImageView ivEndImage, ImageView ivExpand, ImageView ivStartImage,
      LayoutBindingToolbarTitleCenterBinding layoutBindingToolbar, ConstraintLayout llEndTime,
      ConstraintLayout llStartTime, RecyclerView recyclerView, TextView tvAtEndTimeStatus,
      TextView tvAtStartTimeStatus, TextView tvDate, TextView tvHint1, TextView tvHint2,
      TextView tvLateCount, TextView tvLateHint, TextView tvMissing, TextView tvMissingHint,
      TextView tvMonth, TextView tvOffWork, TextView tvWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.guideline1 = guideline1;
    this.ivEndImage = ivEndImage;
    this.ivExpand = ivExpand;
    this.ivStartImage = ivStartImage;
    this.layoutBindingToolbar = layoutBindingToolbar;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests
    // are passed up to this one.
    setContainedBinding(this.layoutBindingToolbar);
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.recyclerView = recyclerView;
    this.tvAtEndTimeStatus = tvAtEndTimeStatus;
    this.tvAtStartTimeStatus = tvAtStartTimeStatus;
    this.tvDate = tvDate;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvLateCount = tvLateCount;
    this.tvLateHint = tvLateHint;
    this.tvMissing = tvMissing;
    this.tvMissingHint = tvMissingHint;
    this.tvMonth = tvMonth;
    this.tvOffWork = tvOffWork;
    this.tvWork = tvWork;
  }

  /**
   * Abstract so the subclass can also set its dirty bit and request a rebind; assigning mTitleBean
   * directly would leave the views unchanged.
   */
  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  public abstract void setEntity(@Nullable StudentAttendanceBean entity);

  @Nullable
  public StudentAttendanceBean getEntity() {
    return mEntity;
  }

  /**
   * Inflates under root, attaching to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All four inflate overloads end in inflateInternal with the same layout id; this one takes the
   * component untyped.
   */
  @NonNull
  @Deprecated
  public static ActivityStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentAttendanceBinding>inflateInternal(inflater, R.layout.activity_student_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityStudentAttendanceBinding>inflateInternal(inflater, R.layout.activity_student_attendance, null, false, component);
  }

  /**
   * The view should be the root of a view tree inflated from activity_student_attendance.
   */
  public static ActivityStudentAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type.
    return (ActivityStudentAttendanceBinding)bind(component, view, R.layout.activity_student_attendance);
  }
}
