/*
 * Declares the binding for the video controller layout. It holds the play and zoom icons, the seek
 * bar and the two time labels that a subclass supplies. It also keeps the bindable listener,
 * duration, progress, playing and showTextProgress values, and offers factories for
 * R.layout.reader_video_controller. The getters only return the last stored value; storing and
 * rebinding are left to the abstract setters.
 */
package com.braravik.reader.databinding;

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

import com.braravik.reader.R;

public abstract class ReaderVideoControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @Bindable
  protected android.view.View.OnClickListener mListener;

  @Bindable
  protected int mDuration;

  @Bindable
  protected int mProgress;

  @Bindable
  protected boolean mPlaying;

  @Bindable
  protected boolean mShowTextProgress;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already located by the subclass.
   */
  protected ReaderVideoControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, ImageView ivZoom, SeekBar seekBar, TextView tvCurrent,
      TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivZoom = ivZoom;
    this.seekBar = seekBar;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
  }

  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setDuration(int duration);

  public int getDuration() {
    return mDuration;
  }

  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  public abstract void setPlaying(boolean playing);

  public boolean getPlaying() {
    return mPlaying;
  }

  public abstract void setShowTextProgress(boolean showTextProgress);

  public boolean getShowTextProgress() {
    return mShowTextProgress;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static ReaderVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderVideoControllerBinding>inflateInternal(inflater, R.layout.reader_video_controller, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderVideoControllerBinding>inflateInternal(inflater, R.layout.reader_video_controller, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from reader_video_controller, casting the result to
   * this type.
   */
  public static ReaderVideoControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderVideoControllerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderVideoControllerBinding)bind(component, view, R.layout.reader_video_controller);
  }
}
