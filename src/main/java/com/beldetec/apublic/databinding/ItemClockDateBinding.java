/*
 * Typed holder for the clock date list row. It exposes the row's two text views and holds a
 * position and a ClockDetailListBean that the layout's expressions read. The setters are abstract
 * and left to a subclass, while the getters return the stored fields. Instances come from the
 * inflate overloads, which build views from R.layout.item_clock_date, or from bind, which attaches
 * to a view already inflated from that layout.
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
import com.beldetec.apublic.beans.ClockDetailListBean;

public abstract class ItemClockDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChooseDate;

  @NonNull
  public final TextView tvContentTitle;

  /**
   * Read back by getPosition; the Bindable mark gives it a BR id, so notifyPropertyChanged can
   * announce changes to it.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ClockDetailListBean mEntity;

  protected ItemClockDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChooseDate, TextView tvContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChooseDate = tvChooseDate;
    this.tvContentTitle = tvContentTitle;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setEntity(@Nullable ClockDetailListBean entity);

  @Nullable
  public ClockDetailListBean getEntity() {
    return mEntity;
  }

  /**
   * Fills in DataBindingUtil's default component; with attachToRoot false the returned views are
   * not yet added to root.
   */
  @NonNull
  public static ItemClockDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClockDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClockDateBinding>inflateInternal(inflater, R.layout.item_clock_date, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemClockDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClockDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClockDateBinding>inflateInternal(inflater, R.layout.item_clock_date, null, false, component);
  }

  /**
   * The view must come from item_clock_date, because the base bind result is cast to this type.
   */
  public static ItemClockDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClockDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClockDateBinding)bind(component, view, R.layout.item_clock_date);
  }
}
