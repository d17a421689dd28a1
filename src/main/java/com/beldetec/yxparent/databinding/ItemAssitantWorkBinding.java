/*
 * Abstract binding for the item_assitant_work layout that exposes a work-count text, a title text
 * and one bindable AssistantWorkDetailBean. Callers create it with the static inflate or bind
 * factories, then set the bean through setEntity, which the subclass implements to schedule a
 * rebind. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.AssistantWorkDetailBean;

public abstract class ItemAssitantWorkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWorkNum;

  @NonNull
  public final TextView tvWorkTitle;

  /**
   * The bean is nullable; the subclass falls back to a count of 0 and a null title when it is
   * null.
   */
  @Bindable
  protected AssistantWorkDetailBean mEntity;

  /**
   * The two TextView parameters share a type, so swapping them at the call site would compile but
   * fill the wrong fields.
   */
  protected ItemAssitantWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWorkNum, TextView tvWorkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWorkNum = tvWorkNum;
    this.tvWorkTitle = tvWorkTitle;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind; the views update on
   * the next binding pass.
   */
  public abstract void setEntity(@Nullable AssistantWorkDetailBean entity);

  @Nullable
  public AssistantWorkDetailBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemAssitantWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssitantWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is inflated from R.layout.item_assitant_work; attachToRoot follows LayoutInflater's
    // meaning.
    return ViewDataBinding.<ItemAssitantWorkBinding>inflateInternal(inflater, R.layout.item_assitant_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssitantWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssitantWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root view comes back detached, with no parent
    // layout params.
    return ViewDataBinding.<ItemAssitantWorkBinding>inflateInternal(inflater, R.layout.item_assitant_work, null, false, component);
  }

  public static ItemAssitantWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssitantWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_assitant_work.
    return (ItemAssitantWorkBinding)bind(component, view, R.layout.item_assitant_work);
  }
}
