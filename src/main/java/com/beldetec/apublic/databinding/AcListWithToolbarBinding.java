/*
 * Declares the fields and factory methods for the ac_list_with_toolbar layout, whose toolbar is an
 * included layout with its own LayoutBindingToolbarBinding. The constructor stores the views it is
 * given and registers the included binding with this one. inflate and bind go through
 * ViewDataBinding with the layout id, and the subclass supplies setTitleEntity for the TitleBean
 * variable.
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
import com.beldetec.apublic.R;

public abstract class AcListWithToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBindingToolbarBinding layoutBindingToolbar;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Stays null until setTitleEntity is called; getTitleEntity reads it back.
   */
  @Bindable
  protected TitleBean mTitleEntity;

  /**
   * setContainedBinding makes this binding the container of the toolbar binding, so the toolbar's
   * pending bindings run when this binding executes its own.
   */
  protected AcListWithToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBindingToolbarBinding layoutBindingToolbar, View line, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBindingToolbar = layoutBindingToolbar;
    setContainedBinding(this.layoutBindingToolbar);
    this.line = line;
    this.recycler = recycler;
  }

  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot has its usual LayoutInflater meaning.
   */
  @NonNull
  public static AcListWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcListWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcListWithToolbarBinding>inflateInternal(inflater, R.layout.ac_list_with_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static AcListWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcListWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcListWithToolbarBinding>inflateInternal(inflater, R.layout.ac_list_with_toolbar, null, false, component);
  }

  /**
   * Wraps a view already inflated from ac_list_with_toolbar, using the default component.
   */
  public static AcListWithToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcListWithToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcListWithToolbarBinding)bind(component, view, R.layout.ac_list_with_toolbar);
  }
}
