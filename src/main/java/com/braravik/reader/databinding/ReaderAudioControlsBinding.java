/*
 * Gives typed access to the reader_audio_controls layout. Eight final fields hold the views inside
 * it, and six protected fields hold the values that control their visibility, selected state,
 * alignment and margins. The getters return those fields directly. Every setter is abstract, so
 * the subclass decides how a new value is stored and pushed onto the views. Instances come only
 * from the static inflate and bind methods. Each overload without a component argument forwards to
 * its deprecated twin, passing DataBindingUtil's default component.
 */
package com.braravik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.R;

public abstract class ReaderAudioControlsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudioIndicator;

  @NonNull
  public final ImageView ivSmallClose;

  @NonNull
  public final ImageView ivSmallCover;

  @NonNull
  public final View ivSmallCoverDivider;

  @NonNull
  public final ImageView ivSmallPlay;

  @NonNull
  public final View ivSmallPlayDivider;

  @NonNull
  public final RelativeLayout rlyControls;

  @NonNull
  public final View space;

  @Bindable
  protected boolean mAlignParentRight;

  @Bindable
  protected boolean mControlsVisible;

  @Bindable
  protected boolean mIndicatorVisible;

  @Bindable
  protected int mMarginLeft;

  @Bindable
  protected int mMarginTop;

  @Bindable
  protected boolean mPlaying;

  /**
   * Only stores the views that the subclass has already located. No value is applied to any view
   * here.
   */
  protected ReaderAudioControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudioIndicator, ImageView ivSmallClose, ImageView ivSmallCover,
      View ivSmallCoverDivider, ImageView ivSmallPlay, View ivSmallPlayDivider,
      RelativeLayout rlyControls, View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudioIndicator = ivAudioIndicator;
    this.ivSmallClose = ivSmallClose;
    this.ivSmallCover = ivSmallCover;
    this.ivSmallCoverDivider = ivSmallCoverDivider;
    this.ivSmallPlay = ivSmallPlay;
    this.ivSmallPlayDivider = ivSmallPlayDivider;
    this.rlyControls = rlyControls;
    this.space = space;
  }

  public abstract void setAlignParentRight(boolean alignParentRight);

  public boolean getControlsVisible() {
    return mControlsVisible;
  }

  public abstract void setControlsVisible(boolean controlsVisible);

  public boolean getIndicatorVisible() {
    return mIndicatorVisible;
  }

  public abstract void setIndicatorVisible(boolean indicatorVisible);

  public boolean getPlaying() {
    return mPlaying;
  }

  public abstract void setPlaying(boolean playing);

  public boolean getAlignParentRight() {
    return mAlignParentRight;
  }

  public int getMarginLeft() {
    return mMarginLeft;
  }

  public abstract void setMarginLeft(int marginLeft);

  public int getMarginTop() {
    return mMarginTop;
  }

  public abstract void setMarginTop(int marginTop);

  @NonNull
  public static ReaderAudioControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout params and the caller must add the
    // returned root view itself, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderAudioControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderAudioControlsBinding>inflateInternal(inflater, R.layout.reader_audio_controls, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderAudioControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller gets a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderAudioControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout params of the root element are not
    // resolved against any container.
    return ViewDataBinding.<ReaderAudioControlsBinding>inflateInternal(inflater, R.layout.reader_audio_controls, null, false, component);
  }

  @NonNull
  public static ReaderAudioControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderAudioControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for view by layout id. The cast assumes the view
    // was inflated from reader_audio_controls.
    return (ReaderAudioControlsBinding)bind(component, view, R.layout.reader_audio_controls);
  }
}
