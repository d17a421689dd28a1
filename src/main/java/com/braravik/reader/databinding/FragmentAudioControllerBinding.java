/*
 * Abstract data-binding class for the fragment_audio_controller layout. It keeps final references
 * to thirteen views of that layout and two bindable booleans, playing and hasProgress, whose
 * setters a concrete subclass must supply. The static inflate and bind overloads route to
 * ViewDataBinding's inflateInternal or bind, keyed by R.layout.fragment_audio_controller, and the
 * getters return only the values last stored in the protected fields.
 */
package com.braravik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.R;

public abstract class FragmentAudioControllerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clyControls;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final RelativeLayout rlyProgress;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  /**
   * Protected so a concrete subclass's setters can store the value; getPlaying and getHasProgress
   * read these fields directly.
   */
  @Bindable
  protected boolean mPlaying;

  @Bindable
  protected boolean mHasProgress;

  /**
   * The views arrive as the subclass found them in the inflated layout, and the constructor only
   * stores them. _localFieldCount sets how many observable slots the base class keeps.
   */
  protected FragmentAudioControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clyControls, View divider, ImageView ivClose,
      ImageView ivCover, ImageView ivNext, ImageView ivPlay, ImageView ivPrevious,
      RelativeLayout rlyProgress, SeekBar seekBar, Space space, TextView tvAudioTitle,
      TextView tvCurrent, TextView tvDuration) {
    // The base class must be initialized before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clyControls = clyControls;
    this.divider = divider;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrevious = ivPrevious;
    this.rlyProgress = rlyProgress;
    this.seekBar = seekBar;
    this.space = space;
    this.tvAudioTitle = tvAudioTitle;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
  }

  /**
   * Declares no rebinding logic; how a new value reaches the views is left to the implementing
   * subclass.
   */
  public abstract void setPlaying(boolean playing);

  public boolean getPlaying() {
    return mPlaying;
  }

  public abstract void setHasProgress(boolean hasProgress);

  public boolean getHasProgress() {
    return mHasProgress;
  }

  /**
   * Uses the default DataBindingComponent. With a parent and attachToRoot false, the view gets
   * layout params but is not added to that parent.
   */
  @NonNull
  public static FragmentAudioControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it.
    return ViewDataBinding.<FragmentAudioControllerBinding>inflateInternal(inflater, R.layout.fragment_audio_controller, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as the four-argument form given null
   * and false.
   */
  @NonNull
  public static FragmentAudioControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioControllerBinding>inflateInternal(inflater, R.layout.fragment_audio_controller, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_audio_controller; nothing new is inflated.
   */
  public static FragmentAudioControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is of this type.
    return (FragmentAudioControllerBinding)bind(component, view, R.layout.fragment_audio_controller);
  }
}
