/*
 * Typed holder for a clock item row that pairs a title TextView with a RecyclerView,
 * rvOptionPhoto. It holds a position and a ClockDetailListBean for the layout's expressions. The
 * setters are abstract and left to a subclass, and the getters return the protected fields.
 * Instances come from R.layout.item_clock_image through the inflate overloads, or from bind on a
 * view already inflated from that layout, with DataBindingUtil's default component when none is
 * passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.ClockDetailListBean;

public abstract class ItemClockImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOptionPhoto;

  @NonNull
  public final TextView tvContentTitle;

  /**
   * A boxed Integer, so position may be null; it is read back through getPosition.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ClockDetailListBean mEntity;

  /**
   * Both views are kept as public final fields, so callers reach the RecyclerView and the title
   * directly.
   */
  protected ItemClockImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOptionPhoto, TextView tvContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOptionPhoto = rvOptionPhoto;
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

  @NonNull
  public static ItemClockImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit binding component; the three-argument inflate passes the
   * default one here.
   */
  @NonNull
  @Deprecated
  public static ItemClockImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClockImageBinding>inflateInternal(inflater, R.layout.item_clock_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClockImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  @Deprecated
  public static ItemClockImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClockImageBinding>inflateInternal(inflater, R.layout.item_clock_image, null, false, component);
  }

  public static ItemClockImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_clock_image, because the base bind result is cast to this type.
   */
  @Deprecated
  public static ItemClockImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClockImageBinding)bind(component, view, R.layout.item_clock_image);
  }
}
