/*
 * Binds a dialog layout that has a grade list, a label, and cancel and confirm buttons to typed
 * view fields. It also holds one click listener that the subclass applies to the views. The static
 * inflate methods build an instance by inflating the layout. The static bind methods wrap a view
 * already inflated from it. In both cases the concrete subclass fills the view fields and turns
 * setListener calls into rebinds.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.yxparent.R;

public abstract class DialogKeChooseGradeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Holds the value last passed to setListener; getListener reads it back without touching any
   * view.
   */
  @Bindable
  protected OnClickListener mListener;

  /**
   * The view arguments arrive from the subclass in this order and are stored once, so they never
   * change for the life of the binding.
   */
  protected DialogKeChooseGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGrade, TextView tvCancel, TextView tvChoose, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGrade = rvGrade;
    this.tvCancel = tvCancel;
    this.tvChoose = tvChoose;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The subclass stores the listener and schedules a rebind, so the views pick it up on the next
   * binding pass rather than at once.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. With a non-null root and attachToRoot false, the root only
   * supplies layout parameters to the inflated view.
   */
  @NonNull
  public static DialogKeChooseGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKeChooseGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKeChooseGradeBinding>inflateInternal(inflater, R.layout.dialog_ke_choose_grade, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKeChooseGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKeChooseGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogKeChooseGradeBinding>inflateInternal(inflater, R.layout.dialog_ke_choose_grade, null, false, component);
  }

  /**
   * The view must come from the same layout, because the lookup is made against that layout id.
   */
  public static DialogKeChooseGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKeChooseGradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogKeChooseGradeBinding)bind(component, view, R.layout.dialog_ke_choose_grade);
  }
}
