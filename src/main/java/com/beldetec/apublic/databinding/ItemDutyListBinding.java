/*
 * Abstract binding for the item_duty_list layout that exposes two text views and carries one
 * bindable DutyBean. The static factories inflate or bind that layout through ViewDataBinding. A
 * subclass receives the two text views in its constructor and fills them from the entity.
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

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.DutyBean;

public abstract class ItemDutyListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDateTime;

  @Bindable
  protected DutyBean mEntity;

  /**
   * The subclass passes the text views already found in the inflated tree. This constructor stores
   * them only, and looks nothing up itself.
   */
  protected ItemDutyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClass, TextView tvDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClass = tvClass;
    this.tvDateTime = tvDateTime;
  }

  /**
   * Implementations store the bean and schedule a rebind. getEntity returns the stored bean.
   */
  public abstract void setEntity(@Nullable DutyBean entity);

  @Nullable
  public DutyBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemDutyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDutyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDutyListBinding>inflateInternal(inflater, R.layout.item_duty_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDutyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDutyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached view tree owned by the returned binding.
    return ViewDataBinding.<ItemDutyListBinding>inflateInternal(inflater, R.layout.item_duty_list, null, false, component);
  }

  public static ItemDutyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDutyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ItemDutyListBinding)bind(component, view, R.layout.item_duty_list);
  }
}
