/*
 * Gives typed access to the reader_audio_place_holder layout, exposing its two image views as
 * final fields. It declares no bindable values, so nothing beyond locating the views passes
 * through it. Instances come only from the static inflate and bind methods. These resolve the
 * layout through ViewDataBinding, using DataBindingUtil's default component unless the caller
 * gives one.
 */
package com.braravik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.R;

public abstract class ReaderAudioPlaceHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudioIcon;

  @NonNull
  public final ImageView ivAudioPlaceholder;

  /**
   * Only stores the two views located by the subclass. The local field count goes straight to
   * ViewDataBinding.
   */
  protected ReaderAudioPlaceHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAudioIcon, ImageView ivAudioPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudioIcon = ivAudioIcon;
    this.ivAudioPlaceholder = ivAudioPlaceholder;
  }

  @NonNull
  public static ReaderAudioPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderAudioPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderAudioPlaceHolderBinding>inflateInternal(inflater, R.layout.reader_audio_place_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderAudioPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderAudioPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the root element's layout params unresolved
    // against any container.
    return ViewDataBinding.<ReaderAudioPlaceHolderBinding>inflateInternal(inflater, R.layout.reader_audio_place_holder, null, false, component);
  }

  @NonNull
  public static ReaderAudioPlaceHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderAudioPlaceHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from reader_audio_place_holder.
    return (ReaderAudioPlaceHolderBinding)bind(component, view, R.layout.reader_audio_place_holder);
  }
}
