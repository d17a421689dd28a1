/*
 * Declares the views and the title variable of the ac_change_student layout, plus static helpers
 * that inflate that layout or bind a view already inflated from it. The concrete subclass supplies
 * setTitleEntity and the binding logic. This class only keeps the views passed to its constructor
 * and returns mTitleEntity through getTitleEntity.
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

public abstract class AcChangeStudentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBindingToolbarBinding layoutBindingToolbar;

  @NonNull
  public final CustomRefreshView refreshView;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected TitleBean mTitleEntity;

  protected AcChangeStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBindingToolbarBinding layoutBindingToolbar, RecyclerView recycler,
      CustomRefreshView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBindingToolbar = layoutBindingToolbar;
    // Makes this binding the container of the included toolbar's binding.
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
  public static AcChangeStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forms without a component use DataBindingUtil's default component and delegate to the
    // deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChangeStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. When it is false, root
    // can still supply layout parameters, as it does with LayoutInflater.
    return ViewDataBinding.<AcChangeStudentBinding>inflateInternal(inflater, R.layout.ac_change_student, root, attachToRoot, component);
  }

  @NonNull
  public static AcChangeStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChangeStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached to any view.
    return ViewDataBinding.<AcChangeStudentBinding>inflateInternal(inflater, R.layout.ac_change_student, null, false, component);
  }

  public static AcChangeStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcChangeStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from ac_change_student, since the layout id selects
    // the binding class.
    return (AcChangeStudentBinding)bind(component, view, R.layout.ac_change_student);
  }
}
