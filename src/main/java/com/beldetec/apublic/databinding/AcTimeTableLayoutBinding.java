/*
 * Holds the views of R.layout.ac_time_table_layout: an included centred-title toolbar, a
 * RecyclerView, a CustomRefreshView and two TextViews. It also holds two bindable variables, an
 * OnSingleClickListener and a TitleBean. The static inflate overloads create the view tree from
 * that layout, and bind looks up or creates the binding for an inflated view. The concrete
 * subclass implements both setters. It sets the same listener on tvClassName and tvGradeName and
 * forwards the title entity to the toolbar binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.android.ui.utils.OnSingleClickListener;
import com.beldetec.apublic.R;

public abstract class AcTimeTableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBindingToolbarTitleCenterBinding layoutBindingToolbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomRefreshView refreshView;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvGradeName;

  /**
   * Only getListener reads this field here; the subclass setter writes it and schedules the rebind
   * that applies it.
   */
  @Bindable
  protected OnSingleClickListener mListener;

  /**
   * Written by the subclass setter, which also registers it for change notifications.
   */
  @Bindable
  protected TitleBean mTitleEntity;

  protected AcTimeTableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBindingToolbarTitleCenterBinding layoutBindingToolbar, RecyclerView recycler,
      CustomRefreshView refreshView, TextView tvClassName, TextView tvGradeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBindingToolbar = layoutBindingToolbar;
    // Links the included toolbar binding to this one, so it is handled as part of this layout's
    // binding.
    setContainedBinding(this.layoutBindingToolbar);
    this.recycler = recycler;
    this.refreshView = refreshView;
    this.tvClassName = tvClassName;
    this.tvGradeName = tvGradeName;
  }

  /**
   * The implementation stores the listener and requests a rebind; the two TextViews receive it in
   * the next binding pass.
   */
  public abstract void setListener(@Nullable OnSingleClickListener listener);

  @Nullable
  public OnSingleClickListener getListener() {
    return mListener;
  }

  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  @NonNull
  public static AcTimeTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTimeTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcTimeTableLayoutBinding>inflateInternal(inflater, R.layout.ac_time_table_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AcTimeTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTimeTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcTimeTableLayoutBinding>inflateInternal(inflater, R.layout.ac_time_table_layout, null, false, component);
  }

  public static AcTimeTableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcTimeTableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Lets the ViewDataBinding helper find or create the binding for this layout id, then casts it
    // to this type.
    return (AcTimeTableLayoutBinding)bind(component, view, R.layout.ac_time_table_layout);
  }
}
