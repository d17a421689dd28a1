/*
 * Declares the binding for the video view layout. It holds four views that a subclass supplies: a
 * centre play icon, a TextureView, a title label and a VideoController. It also keeps seven
 * bindable values with their getters, and offers factories that inflate or bind
 * R.layout.reader_video_view. The getters return the protected fields as last stored. Storing a
 * new value, marking it dirty and rebinding are left to the abstract setters.
 */
package com.braravik.reader.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.R;
import com.braravik.reader.core.element.VideoElement;
import com.braravik.reader.view.VideoController;

public abstract class ReaderVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayCenter;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoController videoController;

  @Bindable
  protected VideoElement mVideoElement;

  @Bindable
  protected boolean mPlaying;

  @Bindable
  protected boolean mFullScreen;

  @Bindable
  protected boolean mShowCenterPlayIcon;

  @Bindable
  protected boolean mPlayed;

  @Bindable
  protected boolean mHorizontalLayoutInTablet;

  @Bindable
  protected boolean mShowControls;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The four views
   * arrive already located.
   */
  protected ReaderVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayCenter, TextureView textureView, TextView tvTitle,
      VideoController videoController) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayCenter = ivPlayCenter;
    this.textureView = textureView;
    this.tvTitle = tvTitle;
    this.videoController = videoController;
  }

  /**
   * The video element may be null, as its annotation allows; the flag setters take primitives.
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

  public abstract void setPlayed(boolean played);

  public boolean getPlayed() {
    return mPlayed;
  }

  public abstract void setHorizontalLayoutInTablet(boolean horizontalLayoutInTablet);

  public boolean getHorizontalLayoutInTablet() {
    return mHorizontalLayoutInTablet;
  }

  public abstract void setShowControls(boolean showControls);

  public boolean getShowControls() {
    return mShowControls;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ReaderVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderVideoViewBinding>inflateInternal(inflater, R.layout.reader_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is not attached anywhere.
    return ViewDataBinding.<ReaderVideoViewBinding>inflateInternal(inflater, R.layout.reader_video_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from reader_video_view, using the default component.
   */
  public static ReaderVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts the result to this type.
    return (ReaderVideoViewBinding)bind(component, view, R.layout.reader_video_view);
  }
}
