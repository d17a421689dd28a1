/*
 * Gives typed access to the views of the clock-content picture layout: a photo list, an audio
 * list, and a video area made of a container, a card and a cover image. Static factories inflate
 * layout_clock_content_pic or attach to an existing view, all routed through ViewDataBinding with
 * that layout id. The overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * binding holds no variables, so callers drive the views directly.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.apublic.R;

/**
 * Abstract base holding only the view references; the subclass fills them and handles rebinding.
 */
public abstract class LayoutClockContentPicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * The views arrive already located and are stored in final fields, tying this binding to one
   * inflated tree.
   */
  protected LayoutClockContentPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clVideo, CardView cvVideo, ImageView ivVideoCover,
      RecyclerView rvAudio, RecyclerView rvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideo = clVideo;
    this.cvVideo = cvVideo;
    this.ivVideoCover = ivVideoCover;
    this.rvAudio = rvAudio;
    this.rvPhoto = rvPhoto;
  }

  @NonNull
  public static LayoutClockContentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the result is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClockContentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The subclass for this layout is built from several top-level views and reports the first of
    // them as the binding root.
    return ViewDataBinding.<LayoutClockContentPicBinding>inflateInternal(inflater, R.layout.layout_clock_content_pic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClockContentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClockContentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent supplies layout parameters.
    return ViewDataBinding.<LayoutClockContentPicBinding>inflateInternal(inflater, R.layout.layout_clock_content_pic, null, false, component);
  }

  public static LayoutClockContentPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClockContentPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_clock_content_pic.
    return (LayoutClockContentPicBinding)bind(component, view, R.layout.layout_clock_content_pic);
  }
}
