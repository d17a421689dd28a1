/*
 * Declares the typed binding for an image pager screen. It holds public references to a back icon,
 * the root constraint layout, a position label, a save-image label and the view pager, plus one
 * bindable click listener. Every static inflate and bind method resolves to the
 * activity_image_pager layout; they differ only in parent, attach flag and binding component. A
 * concrete subclass supplies setListener and performs the actual binding.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.beldetec.apublic.R;

public abstract class ActivityImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llparent;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSaveImage;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stays null until the subclass's setListener stores a value; getListener returns it as is.
   */
  @Bindable
  protected OnClickListener mListener;

  /**
   * The subclass calls this after mapping the layout's views. _localFieldCount is the number of
   * observable slots that the subclass may register.
   */
  protected ActivityImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ConstraintLayout llparent, TextView tvPosition, TextView tvSaveImage,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llparent = llparent;
    this.tvPosition = tvPosition;
    this.tvSaveImage = tvSaveImage;
    this.viewpager = viewpager;
  }

  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to the given parent.
    return ViewDataBinding.<ActivityImagePagerBinding>inflateInternal(inflater, R.layout.activity_image_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityImagePagerBinding>inflateInternal(inflater, R.layout.activity_image_pager, null, false, component);
  }

  public static ActivityImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_image_pager.
    return (ActivityImagePagerBinding)bind(component, view, R.layout.activity_image_pager);
  }
}
