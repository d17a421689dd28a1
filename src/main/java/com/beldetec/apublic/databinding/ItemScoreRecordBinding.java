/*
 * Declares the views and variables of the item_score_record layout, which holds two RecyclerViews
 * and two linear layouts. A caller gets a binding from inflate or bind, then supplies an
 * assessment record and a teacher flag through the abstract setters. The subclass decides how
 * those values reach the views. The getters return the stored values, and the public view fields
 * let the caller fill the RecyclerViews with adapters of its own.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.AssessRecordItem;

public abstract class ItemScoreRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final RecyclerView imageRecycler2;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Teacher flag. It may be null, and its effect on the views is decided by the subclass.
   */
  @Bindable
  protected Boolean mIsTeacher;

  /**
   * The assessment record shown by this row.
   */
  @Bindable
  protected AssessRecordItem mEntity;

  /**
   * The views arrive already found by the subclass. They are stored as final fields so callers can
   * reach them directly.
   */
  protected ItemScoreRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imageRecycler, RecyclerView imageRecycler2, LinearLayoutCompat llContent,
      LinearLayout llTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRecycler = imageRecycler;
    this.imageRecycler2 = imageRecycler2;
    this.llContent = llContent;
    this.llTop = llTop;
  }

  public abstract void setIsTeacher(@Nullable Boolean isTeacher);

  @Nullable
  public Boolean getIsTeacher() {
    return mIsTeacher;
  }

  public abstract void setEntity(@Nullable AssessRecordItem entity);

  @Nullable
  public AssessRecordItem getEntity() {
    return mEntity;
  }

  /**
   * Inflates item_score_record with the default binding component. The view is attached to the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScoreRecordBinding>inflateInternal(inflater, R.layout.item_score_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters.
    return ViewDataBinding.<ItemScoreRecordBinding>inflateInternal(inflater, R.layout.item_score_record, null, false, component);
  }

  /**
   * Builds the binding over a view that was already inflated from item_score_record. The cast in
   * the overload below requires that layout.
   */
  public static ItemScoreRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScoreRecordBinding)bind(component, view, R.layout.item_score_record);
  }
}
