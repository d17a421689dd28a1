/*
 * Abstract binding for the item_eval_step2 layout that exposes one text view, tvText1, and carries
 * one bindable EvalutionItemBean. The static inflate and bind factories create or attach an
 * instance for that layout through ViewDataBinding. A subclass passes in the view, stores the
 * entity and writes its fields to the layout.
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
import com.beldetec.apublic.beans.EvalutionItemBean;

public abstract class ItemEvalStep2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvText1;

  @Bindable
  protected EvalutionItemBean mEntity;

  /**
   * The subclass supplies the text view already located in the inflated tree. This constructor
   * only stores it.
   */
  protected ItemEvalStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText1 = tvText1;
  }

  /**
   * Implementations store the bean and are expected to schedule a rebind of the views.
   */
  public abstract void setEntity(@Nullable EvalutionItemBean entity);

  @Nullable
  public EvalutionItemBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemEvalStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvalStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEvalStep2Binding>inflateInternal(inflater, R.layout.item_eval_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEvalStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvalStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ItemEvalStep2Binding>inflateInternal(inflater, R.layout.item_eval_step2, null, false, component);
  }

  public static ItemEvalStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvalStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ItemEvalStep2Binding)bind(component, view, R.layout.item_eval_step2);
  }
}
