/*
 * Exposes the single image view of the fragment_school_work_result layout and a bindable click
 * listener as a typed binding. The static inflate and bind methods hand the layout to the
 * data-binding library, which builds the concrete subclass; the listener is then set through the
 * abstract setter, and the subclass applies it to the image.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.R;

public abstract class FragmentSchoolWorkResultBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Written by the subclass setter, which also flags it dirty and schedules a rebind, so it should
   * not be assigned directly.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentSchoolWorkResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  /**
   * Implemented by the subclass; null removes the image's click handler on the next pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the process-wide default binding component, which is null unless the app installed one.
   */
  @NonNull
  public static FragmentSchoolWorkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolWorkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_school_work_result and returns its binding; with attachToRoot false the
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentSchoolWorkResultBinding>inflateInternal(inflater, R.layout.fragment_school_work_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolWorkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolWorkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSchoolWorkResultBinding>inflateInternal(inflater, R.layout.fragment_school_work_result, null, false, component);
  }

  /**
   * The view must be the root of fragment_school_work_result, or the cast in the overload below
   * fails.
   */
  public static FragmentSchoolWorkResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolWorkResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSchoolWorkResultBinding)bind(component, view, R.layout.fragment_school_work_result);
  }
}
