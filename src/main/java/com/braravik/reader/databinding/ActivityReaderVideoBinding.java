/*
 * Abstract data-binding class for the activity_reader_video layout. It holds final references to
 * six views of that layout and five bindable variables: one VideoElement and four booleans. A
 * concrete subclass implements the setters. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind, keyed by R.layout.activity_reader_video, which
 * produces the concrete binding. Callers drive the screen through the setters, and the getters
 * only read back the last stored values.
 */
package com.braravik.reader.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.R;
import com.braravik.reader.core.element.VideoElement;
import com.braravik.reader.view.OverScrollView;
import com.braravik.reader.view.VideoController;

public abstract class ActivityReaderVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayCenter;

  @NonNull
  public final OverScrollView overScrollView;

  @NonNull
  public final RelativeLayout rlyContent;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoController videoController;

  /**
   * Protected so the concrete binding's setters can write these fields; the public getters below
   * return them unchanged.
   */
  @Bindable
  protected VideoElement mVideoElement;

  @Bindable
  protected boolean mPlaying;

  @Bindable
  protected boolean mFullScreen;

  @Bindable
  protected boolean mShowCenterPlayIcon;

  @Bindable
  protected boolean mShowControls;

  /**
   * The subclass passes in the views it located in the inflated layout. _localFieldCount is the
   * number of observable slots the base class keeps for change listeners.
   */
  protected ActivityReaderVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayCenter, OverScrollView overScrollView, RelativeLayout rlyContent,
      SurfaceView surfaceView, TextView tvTitle, VideoController videoController) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayCenter = ivPlayCenter;
    this.overScrollView = overScrollView;
    this.rlyContent = rlyContent;
    this.surfaceView = surfaceView;
    this.tvTitle = tvTitle;
    this.videoController = videoController;
  }

  /**
   * Abstract so the concrete binding can mark its pending state and schedule a rebind when the
   * element changes; null is accepted.
   */
  public abstract void setVideoElement(@Nullable VideoElement videoElement);

  @Nullable
  public VideoElement getVideoElement() {
    return mVideoElement;
  }

  public abstract void setPlaying(boolean playing);

  public boolean getPlaying() {
    return mPlaying;
  }

  public abstract void setFullScreen(boolean fullScreen);

  public boolean getFullScreen() {
    return mFullScreen;
  }

  public abstract void setShowCenterPlayIcon(boolean showCenterPlayIcon);

  public boolean getShowCenterPlayIcon() {
    return mShowCenterPlayIcon;
  }

  public abstract void setShowControls(boolean showControls);

  public boolean getShowControls() {
    return mShowControls;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil; root and attachToRoot behave as
   * in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityReaderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReaderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it.
    return ViewDataBinding.<ActivityReaderVideoBinding>inflateInternal(inflater, R.layout.activity_reader_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as the four-argument form given null
   * and false.
   */
  @NonNull
  public static ActivityReaderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReaderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReaderVideoBinding>inflateInternal(inflater, R.layout.activity_reader_video, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_reader_video instead of inflating a new one.
   */
  public static ActivityReaderVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is of this type.
    return (ActivityReaderVideoBinding)bind(component, view, R.layout.activity_reader_video);
  }
}
