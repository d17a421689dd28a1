/*
 * Exposes the work-history text view of the fragment_study_layout layout and a bindable click
 * listener as a typed binding. The static inflate and bind methods hand the layout to the
 * data-binding library, which builds the concrete subclass; the listener is then set through the
 * abstract setter, which the subclass implements.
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

public abstract class FragmentStudyLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvWorkHistory;

  /**
   * Written by the subclass setter, so a direct assignment would not be reflected on screen.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Receives the view found in the inflated layout and stores it before the subclass runs its own
   * setup.
   */
  protected FragmentStudyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWorkHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWorkHistory = tvWorkHistory;
  }

  /**
   * Implemented by the subclass; null is accepted.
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
  public static FragmentStudyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_study_layout; with attachToRoot false the root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentStudyLayoutBinding>inflateInternal(inflater, R.layout.fragment_study_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyLayoutBinding>inflateInternal(inflater, R.layout.fragment_study_layout, null, false, component);
  }

  /**
   * The view must be the root of fragment_study_layout, or the cast in the overload below fails.
   */
  public static FragmentStudyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws if the library returns a binding for another layout.
   */
  @Deprecated
  public static FragmentStudyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudyLayoutBinding)bind(component, view, R.layout.fragment_study_layout);
  }
}
