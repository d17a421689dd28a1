/*
 * Abstract data-binding class for the ac_ke_classes layout, holding final references to six views
 * and one bindable click listener. A subclass fills the view references through the protected
 * constructor and supplies setListener, while getListener reads back the stored field. Every
 * static inflate and bind overload ends in a ViewDataBinding call keyed by R.layout.ac_ke_classes.
 * The overloads without a component pass DataBindingUtil's default component, so callers usually
 * need only the inflater or view.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.android.ui.utils.OnSingleClickListener;
import com.beldetec.apublic.R;

public abstract class AcKeClassesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClassName;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomRefreshView refreshView;

  @NonNull
  public final ImageView toolbarIvBack;

  @NonNull
  public final TextView tvClassName;

  /**
   * Written by the subclass's setListener and returned unchanged by getListener; null is allowed.
   */
  @Bindable
  protected OnSingleClickListener mListener;

  /**
   * The view arguments arrive already typed and in a fixed order from the subclass, which casts
   * them out of its mapped bindings array.
   */
  protected AcKeClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClassName, RelativeLayout llTitle, RecyclerView recycler,
      CustomRefreshView refreshView, ImageView toolbarIvBack, TextView tvClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClassName = llClassName;
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.refreshView = refreshView;
    this.toolbarIvBack = toolbarIvBack;
    this.tvClassName = tvClassName;
  }

  public abstract void setListener(@Nullable OnSingleClickListener listener);

  @Nullable
  public OnSingleClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static AcKeClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcKeClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_ke_classes into the given parent and returns the
    // binding typed as this class.
    return ViewDataBinding.<AcKeClassesBinding>inflateInternal(inflater, R.layout.ac_ke_classes, root, attachToRoot, component);
  }

  @NonNull
  public static AcKeClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcKeClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned without being
    // added to any ViewGroup.
    return ViewDataBinding.<AcKeClassesBinding>inflateInternal(inflater, R.layout.ac_ke_classes, null, false, component);
  }

  public static AcKeClassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcKeClassesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ac_ke_classes, since the layout id passed here
    // selects which binding class is built.
    return (AcKeClassesBinding)bind(component, view, R.layout.ac_ke_classes);
  }
}
