/*
 * Typed handle for the item_lession_tag layout: one tvTag view, a bindable KeLessonBean entity and
 * a boxed Boolean isSelect whose setters a subclass supplies, and static factories that inflate
 * the layout or wrap a view already inflated from it.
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
import com.beldetec.apublic.beans.KeLessonBean;

public abstract class ItemLessionTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  @Bindable
  protected KeLessonBean mEntity;

  /**
   * Boxed, so getIsSelect returns null until setIsSelect runs, and unboxing it before then throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mIsSelect;

  /**
   * tvTag arrives already resolved; _localFieldCount is handed straight to ViewDataBinding.
   */
  protected ItemLessionTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  public abstract void setEntity(@Nullable KeLessonBean entity);

  @Nullable
  public KeLessonBean getEntity() {
    return mEntity;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static ItemLessionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLessionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_lession_tag into root, attaching only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<ItemLessionTagBinding>inflateInternal(inflater, R.layout.item_lession_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLessionTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLessionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the tag view comes back detached with its root layout params
    // unresolved.
    return ViewDataBinding.<ItemLessionTagBinding>inflateInternal(inflater, R.layout.item_lession_tag, null, false, component);
  }

  public static ItemLessionTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLessionTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_lession_tag, since the layout id chooses the
    // binding class the cast expects.
    return (ItemLessionTagBinding)bind(component, view, R.layout.item_lession_tag);
  }
}
