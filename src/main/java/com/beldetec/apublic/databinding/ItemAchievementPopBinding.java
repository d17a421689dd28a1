/*
 * Declares the binding for the item_achievement_pop layout, holding its name TextView and two
 * bindable inputs, a selection flag and a ChooseGradeBean, whose setters a subclass supplies. The
 * static inflate methods build the view tree from that layout and return its binding. bind wraps a
 * view that is already inflated. Each overload without a component passes DataBindingUtil's
 * default component to the overload that takes one.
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
import com.beldetec.apublic.beans.ChooseGradeBean;

public abstract class ItemAchievementPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Boxed so it can be left unset; the getter hands it back as stored, null included.
   */
  @Bindable
  protected Boolean mIsSelection;

  @Bindable
  protected ChooseGradeBean mEntity;

  protected ItemAchievementPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind as well as storing the
   * value.
   */
  public abstract void setIsSelection(@Nullable Boolean isSelection);

  @Nullable
  public Boolean getIsSelection() {
    return mIsSelection;
  }

  public abstract void setEntity(@Nullable ChooseGradeBean entity);

  @Nullable
  public ChooseGradeBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemAchievementPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementPopBinding>inflateInternal(inflater, R.layout.item_achievement_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ItemAchievementPopBinding>inflateInternal(inflater, R.layout.item_achievement_pop, null, false, component);
  }

  public static ItemAchievementPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_achievement_pop.
    return (ItemAchievementPopBinding)bind(component, view, R.layout.item_achievement_pop);
  }
}
