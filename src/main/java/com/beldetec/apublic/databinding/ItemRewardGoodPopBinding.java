/*
 * Declares the views and variables of the item_reward_good_pop layout and provides the ways to get
 * a binding for it. The inflate overloads build a new view tree from that layout, and bind wraps a
 * view tree that already exists. Either way the caller receives a concrete subclass. The caller
 * then sets entity and isSelection, and the subclass copies them into the image and the two text
 * views on the next rebind. The getters return whatever was last stored, even before a rebind has
 * run.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.PointGoodsBean;

public abstract class ItemRewardGoodPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  /**
   * Selection state of the row. It may be null; the subclass treats null as false when it picks
   * the name colour.
   */
  @Bindable
  protected Boolean mIsSelection;

  /**
   * The goods item shown in the row. It is kept here so getEntity can return it, while the
   * subclass writes the views from it.
   */
  @Bindable
  protected PointGoodsBean mEntity;

  protected ItemRewardGoodPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, TextView tvName, TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  public abstract void setIsSelection(@Nullable Boolean isSelection);

  @Nullable
  public Boolean getIsSelection() {
    return mIsSelection;
  }

  public abstract void setEntity(@Nullable PointGoodsBean entity);

  @Nullable
  public PointGoodsBean getEntity() {
    return mEntity;
  }

  /**
   * The usual entry point, using the default binding component. When attachToRoot is false, the
   * parent only supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemRewardGoodPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardGoodPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardGoodPopBinding>inflateInternal(inflater, R.layout.item_reward_good_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardGoodPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardGoodPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<ItemRewardGoodPopBinding>inflateInternal(inflater, R.layout.item_reward_good_pop, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_reward_good_pop. The cast in the overload
   * below relies on the view really coming from that layout.
   */
  public static ItemRewardGoodPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardGoodPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardGoodPopBinding)bind(component, view, R.layout.item_reward_good_pop);
  }
}
