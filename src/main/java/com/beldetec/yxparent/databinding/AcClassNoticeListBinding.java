/*
 * Declares the toolbar include, the list and refresh views and the title variable of the
 * ac_class_notice_list layout, plus static helpers that inflate that layout or bind a view
 * inflated from it. The concrete subclass implements setTitleEntity and the binding logic. This
 * class keeps the views it is given and returns mTitleEntity from getTitleEntity.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.yxparent.R;

public abstract class AcClassNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBindingToolbarBinding layoutBindingToolbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomRefreshView refreshView;

  @Bindable
  protected TitleBean mTitleEntity;

  /**
   * The subclass passes views in this order: toolbar binding, recycler, refresh view.
   * _localFieldCount is the number of observed fields it tracks.
   */
  protected AcClassNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBindingToolbarBinding layoutBindingToolbar, RecyclerView recycler,
      CustomRefreshView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBindingToolbar = layoutBindingToolbar;
    // Makes this binding the container of the toolbar include's binding.
    setContainedBinding(this.layoutBindingToolbar);
    this.recycler = recycler;
    this.refreshView = refreshView;
  }

  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  @NonNull
  public static AcClassNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcClassNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated forms let a caller pass its own binding component in place of the default
    // one.
    return ViewDataBinding.<AcClassNoticeListBinding>inflateInternal(inflater, R.layout.ac_class_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcClassNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcClassNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached to any view.
    return ViewDataBinding.<AcClassNoticeListBinding>inflateInternal(inflater, R.layout.ac_class_notice_list, null, false, component);
  }

  public static AcClassNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcClassNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from ac_class_notice_list.
    return (AcClassNoticeListBinding)bind(component, view, R.layout.ac_class_notice_list);
  }
}
