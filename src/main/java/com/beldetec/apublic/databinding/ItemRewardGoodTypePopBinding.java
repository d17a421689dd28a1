/*
 * Declares the single name view and the two variables of the item_reward_good_type_pop layout, and
 * provides the factories that inflate or wrap that layout. Callers obtain a binding from inflate
 * or bind and then set entity and isSelection. The subclass turns those into the name text and its
 * colour when the binding next rebinds. The getters return the stored values, not anything read
 * back from the view.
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
import com.beldetec.apublic.beans.RewardGoodsTypeListBeans;

public abstract class ItemRewardGoodTypePopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Whether this type is the selected one. Null is allowed and is shown the same as false.
   */
  @Bindable
  protected Boolean mIsSelection;

  /**
   * The goods type shown in the row. Only its name is written to the view.
   */
  @Bindable
  protected RewardGoodsTypeListBeans mEntity;

  protected ItemRewardGoodTypePopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setIsSelection(@Nullable Boolean isSelection);

  @Nullable
  public Boolean getIsSelection() {
    return mIsSelection;
  }

  public abstract void setEntity(@Nullable RewardGoodsTypeListBeans entity);

  @Nullable
  public RewardGoodsTypeListBeans getEntity() {
    return mEntity;
  }

  /**
   * Inflates with the default binding component. The parent is used for layout parameters, and the
   * view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemRewardGoodTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardGoodTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardGoodTypePopBinding>inflateInternal(inflater, R.layout.item_reward_good_type_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardGoodTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardGoodTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root gets no layout parameters from a container.
    return ViewDataBinding.<ItemRewardGoodTypePopBinding>inflateInternal(inflater, R.layout.item_reward_good_type_pop, null, false, component);
  }

  /**
   * Builds the binding over an existing view, which must come from item_reward_good_type_pop for
   * the cast below to succeed.
   */
  public static ItemRewardGoodTypePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardGoodTypePopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardGoodTypePopBinding)bind(component, view, R.layout.item_reward_good_type_pop);
  }
}
