/*
 * Exposes the views of the reader_photo_view layout as typed fields: two image icons, an
 * OverScrollView and a PhotoView. The static inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the matching overload that takes one. No bindable variables are declared, so callers reach the
 * views only through these fields.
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
import com.braravik.reader.view.OverScrollView;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class ReaderPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final OverScrollView overScrollView;

  @NonNull
  public final PhotoView photoView;

  protected ReaderPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivMore, OverScrollView overScrollView, PhotoView photoView) {
    // _localFieldCount sizes the observers the base class keeps for observable fields; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.overScrollView = overScrollView;
    this.photoView = photoView;
  }

  @NonNull
  public static ReaderPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderPhotoViewBinding>inflateInternal(inflater, R.layout.reader_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return the tree detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<ReaderPhotoViewBinding>inflateInternal(inflater, R.layout.reader_photo_view, null, false, component);
  }

  public static ReaderPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.reader_photo_view, so view should be the root inflated from
    // that layout; the result is cast down from the base type.
    return (ReaderPhotoViewBinding)bind(component, view, R.layout.reader_photo_view);
  }
}
