/*
 * Abstract binding for the item_eval_step1 layout that carries one bindable EvalutionItemBean. The
 * static inflate and bind factories create or attach an instance for that layout through
 * ViewDataBinding. A subclass stores the entity and copies its fields into the views.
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
import com.beldetec.apublic.beans.EvalutionItemBean;

public abstract class ItemEvalStep1Binding extends ViewDataBinding {
  @Bindable
  protected EvalutionItemBean mEntity;

  protected ItemEvalStep1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to mark the binding dirty so the views update on the next pass.
   */
  public abstract void setEntity(@Nullable EvalutionItemBean entity);

  @Nullable
  public EvalutionItemBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemEvalStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvalStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class is built, and the type argument fixes the
    // return type.
    return ViewDataBinding.<ItemEvalStep1Binding>inflateInternal(inflater, R.layout.item_eval_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEvalStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvalStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ItemEvalStep1Binding>inflateInternal(inflater, R.layout.item_eval_step1, null, false, component);
  }

  public static ItemEvalStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvalStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout and casts the binding to this type.
    return (ItemEvalStep1Binding)bind(component, view, R.layout.item_eval_step1);
  }
}
