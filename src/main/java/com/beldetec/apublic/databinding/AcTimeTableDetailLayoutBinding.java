/*
 * Holds the views of R.layout.ac_time_table_detail_layout, which are an included centred-title
 * toolbar and a RecyclerView, together with one bindable variable, the TitleBean that the toolbar
 * shows. The static inflate overloads build the view tree from that layout, and bind returns the
 * binding for a view that is already inflated. Both paths end in ViewDataBinding helpers that
 * create the concrete subclass. The subclass implements setTitleEntity, records what changed and
 * later pushes the title into the toolbar binding.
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

import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;

public abstract class AcTimeTableDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBindingToolbarTitleCenterBinding layoutBindingToolbar;

  @NonNull
  public final RecyclerView rvTimeTable;

  /**
   * Only getTitleEntity reads this field here; the subclass setter writes it and also schedules
   * the rebind.
   */
  @Bindable
  protected TitleBean mTitleEntity;

  protected AcTimeTableDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBindingToolbarTitleCenterBinding layoutBindingToolbar, RecyclerView rvTimeTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBindingToolbar = layoutBindingToolbar;
    // Links the included toolbar binding to this one, so it is handled as part of this layout's
    // binding instead of on its own.
    setContainedBinding(this.layoutBindingToolbar);
    this.rvTimeTable = rvTimeTable;
  }

  /**
   * The implementation observes the entity, marks it dirty and requests a rebind; the value
   * reaches the toolbar only when the bindings next execute.
   */
  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  @NonNull
  public static AcTimeTableDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTimeTableDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcTimeTableDetailLayoutBinding>inflateInternal(inflater, R.layout.ac_time_table_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AcTimeTableDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated unattached, so its root layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTimeTableDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcTimeTableDetailLayoutBinding>inflateInternal(inflater, R.layout.ac_time_table_detail_layout, null, false, component);
  }

  public static AcTimeTableDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcTimeTableDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Lets the ViewDataBinding helper look up or create the binding for this layout id, then
    // narrows the result to this type.
    return (AcTimeTableDetailLayoutBinding)bind(component, view, R.layout.ac_time_table_detail_layout);
  }
}
