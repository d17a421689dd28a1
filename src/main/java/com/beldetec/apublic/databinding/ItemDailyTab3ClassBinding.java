/*
 * Declares the binding for the item_daily_tab3_class layout, with name and score text views, a
 * centre line view and four side line views. Three bindable variables are declared: a ClassItem
 * entity and two Booleans, leftshow and rightshow. The setters are abstract so that a subclass can
 * store a value and bind it, while the getters only return the stored field. The static inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones that take it.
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
import com.beldetec.apublic.beans.ClassItem;

public abstract class ItemDailyTab3ClassBinding extends ViewDataBinding {
  @NonNull
  public final View itemLineCenter;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvScore;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineLeft2;

  @NonNull
  public final View viewLineRight;

  @NonNull
  public final View viewLineRight2;

  @Bindable
  protected ClassItem mEntity;

  /**
   * Boxed, so it can be null; it starts null in this class, and code that unboxes it must allow
   * for that.
   */
  @Bindable
  protected Boolean mLeftshow;

  /**
   * Also a nullable Boolean; like leftshow it is stored and read through its own setter and
   * getter.
   */
  @Bindable
  protected Boolean mRightshow;

  /**
   * The view parameters must come in this order, because the subclass passes the matching slots of
   * its bindings array by position.
   */
  protected ItemDailyTab3ClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemLineCenter, TextView itemTvName, TextView itemTvScore, View viewLineLeft,
      View viewLineLeft2, View viewLineRight, View viewLineRight2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLineCenter = itemLineCenter;
    this.itemTvName = itemTvName;
    this.itemTvScore = itemTvScore;
    this.viewLineLeft = viewLineLeft;
    this.viewLineLeft2 = viewLineLeft2;
    this.viewLineRight = viewLineRight;
    this.viewLineRight2 = viewLineRight2;
  }

  public abstract void setEntity(@Nullable ClassItem Entity);

  @Nullable
  public ClassItem getEntity() {
    return mEntity;
  }

  /**
   * Must be implemented by the subclass to store the value and schedule a rebind.
   */
  public abstract void setLeftshow(@Nullable Boolean Leftshow);

  /**
   * Returns the stored field, which is null until a value is stored.
   */
  @Nullable
  public Boolean getLeftshow() {
    return mLeftshow;
  }

  public abstract void setRightshow(@Nullable Boolean Rightshow);

  @Nullable
  public Boolean getRightshow() {
    return mRightshow;
  }

  @NonNull
  public static ItemDailyTab3ClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDailyTab3ClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_daily_tab3_class into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemDailyTab3ClassBinding>inflateInternal(inflater, R.layout.item_daily_tab3_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyTab3ClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDailyTab3ClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching; the caller adds the view.
    return ViewDataBinding.<ItemDailyTab3ClassBinding>inflateInternal(inflater, R.layout.item_daily_tab3_class, null, false, component);
  }

  public static ItemDailyTab3ClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyTab3ClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists, inflated from item_daily_tab3_class.
    return (ItemDailyTab3ClassBinding)bind(component, view, R.layout.item_daily_tab3_class);
  }
}
