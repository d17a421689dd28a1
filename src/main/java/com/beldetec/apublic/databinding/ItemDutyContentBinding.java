/*
 * Abstract binding for the item_duty_content layout that carries one bindable LocalDutyBean. The
 * static inflate and bind factories create or attach an instance for that layout through
 * ViewDataBinding. Subclasses store the entity and push its fields into the views.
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

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.LocalDutyBean;

public abstract class ItemDutyContentBinding extends ViewDataBinding {
  @Bindable
  protected LocalDutyBean mEntity;

  protected ItemDutyContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntity(@Nullable LocalDutyBean entity);

  @Nullable
  public LocalDutyBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemDutyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated tree is added
    // to root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDutyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass is chosen by ViewDataBinding from the layout id, and the cast target
    // is fixed by the type argument.
    return ViewDataBinding.<ItemDutyContentBinding>inflateInternal(inflater, R.layout.item_duty_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDutyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDutyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns an unattached tree. The layout_* attributes of
    // the root element are then not resolved against a parent.
    return ViewDataBinding.<ItemDutyContentBinding>inflateInternal(inflater, R.layout.item_duty_content, null, false, component);
  }

  public static ItemDutyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDutyContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout. The result is cast to this type.
    return (ItemDutyContentBinding)bind(component, view, R.layout.item_duty_content);
  }
}
