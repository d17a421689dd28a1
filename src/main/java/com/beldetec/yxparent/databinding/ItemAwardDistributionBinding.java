/*
 * Abstract binding for the item_award_distribution layout that exposes eleven views: a
 * ConstraintLayout, an ImageView, a plain View and eight TextViews. It has two bindable inputs, a
 * nullable ExchangeRecordBean and a primitive expand flag. Callers get instances from the static
 * inflate or bind factories, which resolve the layout and return the concrete subclass, then set
 * the inputs through the abstract setters. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.beans.ExchangeRecordBean;
import com.beldetec.yxparent.R;

public abstract class ItemAwardDistributionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv62;

  @NonNull
  public final TextView tvTag;

  /**
   * The record is nullable and is only set through setEntity, which the subclass implements.
   */
  @Bindable
  protected ExchangeRecordBean mEntity;

  /**
   * The flag is a primitive boolean, so it starts false and getExpand never returns null, unlike
   * the boxed Boolean inputs of other bindings.
   */
  @Bindable
  protected boolean mExpand;

  /**
   * Eight of these parameters are TextViews, so the subclass's argument order decides which view
   * ends up in which field; a reordering would compile silently.
   */
  protected ItemAwardDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemView, ImageView ivImage, View line, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv62,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.ivImage = ivImage;
    this.line = line;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv62 = tv62;
    this.tvTag = tvTag;
  }

  /**
   * The subclass implements this setter and the expand setter below; a new value reaches the views
   * only on the subclass's binding pass.
   */
  public abstract void setEntity(@Nullable ExchangeRecordBean entity);

  @Nullable
  public ExchangeRecordBean getEntity() {
    return mEntity;
  }

  public abstract void setExpand(boolean expand);

  public boolean getExpand() {
    return mExpand;
  }

  @NonNull
  public static ItemAwardDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAwardDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is inflated from R.layout.item_award_distribution; attachToRoot has
    // LayoutInflater's meaning.
    return ViewDataBinding.<ItemAwardDistributionBinding>inflateInternal(inflater, R.layout.item_award_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAwardDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAwardDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root view comes back detached, with no parent
    // layout params.
    return ViewDataBinding.<ItemAwardDistributionBinding>inflateInternal(inflater, R.layout.item_award_distribution, null, false, component);
  }

  public static ItemAwardDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAwardDistributionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from item_award_distribution, since bind looks
    // the binding up by that layout id.
    return (ItemAwardDistributionBinding)bind(component, view, R.layout.item_award_distribution);
  }
}
