/*
 * Declares the typed binding for a list screen that has an included toolbar binding, a recycler
 * view, a custom refresh view and one bindable title bean. The constructor links the toolbar
 * binding to this one as its container. Every static inflate and bind helper targets
 * activity_my_collect_layout. A concrete subclass implements setTitleEntity and the binding logic.
 */
package com.beldetec.apublic.databinding;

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
import com.beldetec.apublic.R;

public abstract class ActivityMyCollectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBindingToolbarBinding layoutBindingToolbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomRefreshView refreshView;

  /**
   * Title data for the toolbar. Here it is only returned by getTitleEntity; the subclass's setter
   * assigns it.
   */
  @Bindable
  protected TitleBean mTitleEntity;

  protected ActivityMyCollectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBindingToolbarBinding layoutBindingToolbar, RecyclerView recycler,
      CustomRefreshView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBindingToolbar = layoutBindingToolbar;
    // Links the included toolbar binding to this one as its container, so the two are rebound
    // together.
    setContainedBinding(this.layoutBindingToolbar);
    this.recycler = recycler;
    this.refreshView = refreshView;
  }

  /**
   * The subclass stores the value, observes it and forwards it to the toolbar on the next pass.
   */
  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityMyCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to the given parent.
    return ViewDataBinding.<ActivityMyCollectLayoutBinding>inflateInternal(inflater, R.layout.activity_my_collect_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<ActivityMyCollectLayoutBinding>inflateInternal(inflater, R.layout.activity_my_collect_layout, null, false, component);
  }

  public static ActivityMyCollectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCollectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_collect_layout.
    return (ActivityMyCollectLayoutBinding)bind(component, view, R.layout.activity_my_collect_layout);
  }
}
