/*
 * Binds the work-photo screen layout to a Java object: it holds typed references to the header,
 * capture icon, toolbar include, list, photo view and hint text, plus two bindable values, a click
 * listener and a title entity. Callers get an instance through one of the static inflate or bind
 * helpers, which resolve to the concrete subclass for R.layout.ac_work_phone. The concrete
 * subclass implements the two setters and owns the rebind logic. The getters return whatever was
 * last stored in the protected fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.yxparent.R;
import com.beldetec.yxparent.views.TakePhotoView;

public abstract class AcWorkPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivTakePhone;

  @NonNull
  public final LayoutBindingToolbarBinding layoutBindingToolbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TakePhotoView takePhoneView;

  @NonNull
  public final TextView tvHint;

  /**
   * Registers the toolbar include as a contained binding, so a rebind the toolbar requests runs
   * through this binding's pass and not on its own.
   */
  protected AcWorkPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivTakePhone,
      LayoutBindingToolbarBinding layoutBindingToolbar, RecyclerView recycler,
      TakePhotoView takePhoneView, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivTakePhone = ivTakePhone;
    this.layoutBindingToolbar = layoutBindingToolbar;
    setContainedBinding(this.layoutBindingToolbar);
    this.recycler = recycler;
    this.takePhoneView = takePhoneView;
    this.tvHint = tvHint;
  }

  /**
   * Implementations store the listener in mListener and schedule a rebind. The listener is then
   * applied to views on the next pass, not during this call.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations also observe the title entity, so later change notifications from it schedule
   * a new rebind.
   */
  public abstract void setTitleEntity(
      @Nullable com.beldetec.android.ui.mvvm.entity.TitleBean titleEntity);

  @Nullable
  public com.beldetec.android.ui.mvvm.entity.TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  /**
   * Written only through setListener; the getter reads it without locking and can return null
   * before any listener is set.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mListener;

  @Bindable
  @Nullable
  protected com.beldetec.android.ui.mvvm.entity.TitleBean mTitleEntity;

  /**
   * Uses the process-wide default binding component. When attachToRoot is true, the inflated
   * layout is added to root as well as returned.
   */
  @NonNull
  public static AcWorkPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcWorkPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_work_phone and casts the result to this type.
    return ViewDataBinding.<AcWorkPhoneBinding>inflateInternal(inflater, R.layout.ac_work_phone, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params from a container are not applied.
   */
  @NonNull
  public static AcWorkPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcWorkPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcWorkPhoneBinding>inflateInternal(inflater, R.layout.ac_work_phone, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static AcWorkPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcWorkPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcWorkPhoneBinding)bind(component, view, R.layout.ac_work_phone);
  }
}
