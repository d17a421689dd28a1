/*
 * Holds the single text view of the item_im_selt_read_section layout and the
 * ReadHistorySectionBean it shows. Every inflate and bind overload ends in the ViewDataBinding
 * helpers for that layout. The overloads without a component use DataBindingUtil's default. The
 * subclass's setEntity turns the bean into text.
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
import com.beldetec.yxparent.beans.ReadHistorySectionBean;

public abstract class ItemImSeltReadSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSection;

  /**
   * Set only through the subclass's setEntity and returned by getEntity; it is null before the
   * first set.
   */
  @Bindable
  protected ReadHistorySectionBean mEntity;

  /**
   * tvSection is the only view handed over.
   */
  protected ItemImSeltReadSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSection = tvSection;
  }

  public abstract void setEntity(@Nullable ReadHistorySectionBean entity);

  @Nullable
  public ReadHistorySectionBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemImSeltReadSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root gives layout params but the header is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImSeltReadSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImSeltReadSectionBinding>inflateInternal(inflater, R.layout.item_im_selt_read_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImSeltReadSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImSeltReadSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the header is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemImSeltReadSectionBinding>inflateInternal(inflater, R.layout.item_im_selt_read_section, null, false, component);
  }

  @NonNull
  public static ItemImSeltReadSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImSeltReadSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_im_selt_read_section layout.
    return (ItemImSeltReadSectionBinding)bind(component, view, R.layout.item_im_selt_read_section);
  }
}
