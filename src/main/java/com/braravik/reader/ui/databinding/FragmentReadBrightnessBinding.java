/*
 * Gives typed access to the views of the fragment_read_brightness layout and holds two bindable
 * values, a follow-system flag and a click listener, whose setters are abstract so a subclass
 * decides how they reach the views. Every static inflate and bind method ends in a ViewDataBinding
 * call for that layout. Callers then set the listener and the flag on the returned binding.
 */
package com.braravik.reader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.ui.R;

public abstract class FragmentReadBrightnessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHigh;

  @NonNull
  public final ImageView imgLow;

  @NonNull
  public final ImageView imgSystem;

  @NonNull
  public final View line;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvSystem;

  /**
   * Has no initializer, so it is false until setFollowSystem runs. getFollowSystem returns
   * whatever value was last stored.
   */
  @Bindable
  protected boolean mFollowSystem;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views are assigned by position and kept as final references. Swapping two arguments of the
   * same type, such as two of the ImageViews, still compiles but attaches the fields to the wrong
   * views.
   */
  protected FragmentReadBrightnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHigh, ImageView imgLow, ImageView imgSystem, View line, SeekBar seekbar,
      TextView tvSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHigh = imgHigh;
    this.imgLow = imgLow;
    this.imgSystem = imgSystem;
    this.line = line;
    this.seekbar = seekbar;
    this.tvSystem = tvSystem;
  }

  public abstract void setFollowSystem(boolean followSystem);

  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public boolean getFollowSystem() {
    return mFollowSystem;
  }

  @NonNull
  public static FragmentReadBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and LayoutInflater ignores
    // the root element's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentReadBrightnessBinding>inflateInternal(inflater, R.layout.fragment_read_brightness, null, false, component);
  }

  @NonNull
  public static FragmentReadBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentReadBrightnessBinding>inflateInternal(inflater, R.layout.fragment_read_brightness, root, attachToRoot, component);
  }

  /**
   * The cast in the overload below assumes the view is the root of a fragment_read_brightness
   * layout.
   */
  public static FragmentReadBrightnessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadBrightnessBinding bind(@NonNull View view, Object component) {
    return (FragmentReadBrightnessBinding)bind(component, view, R.layout.fragment_read_brightness);
  }
}
