/*
 * Declares typed view references and bindable state for the reader_search_controls layout: next,
 * previous and search icons plus an integer count and position. The getters read the protected
 * fields directly, while the setters are left abstract so the implementation can mark each value
 * dirty and schedule a rebind. The inflate and bind overloads mirror one another: those without a
 * component pass DataBindingUtil.getDefaultComponent(), and those with one call
 * ViewDataBinding.inflateInternal or bind for R.layout.reader_search_controls.
 */
package com.braravik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.R;

public abstract class ReaderSearchControlsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivSearch;

  @Bindable
  protected int mCount;

  /**
   * Zero-based; the implementation shows position + 1.
   */
  @Bindable
  protected int mPosition;

  protected ReaderSearchControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext, ImageView ivPrevious, ImageView ivSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivSearch = ivSearch;
  }

  /**
   * The getters return only what the setters stored, so both values read 0 until they are first
   * set.
   */
  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ReaderSearchControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderSearchControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot true also adds the tree to root.
    return ViewDataBinding.<ReaderSearchControlsBinding>inflateInternal(inflater, R.layout.reader_search_controls, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderSearchControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderSearchControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderSearchControlsBinding>inflateInternal(inflater, R.layout.reader_search_controls, null, false, component);
  }

  public static ReaderSearchControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderSearchControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast down from the base type returned for this layout id; view should be the root inflated
    // from reader_search_controls.
    return (ReaderSearchControlsBinding)bind(component, view, R.layout.reader_search_controls);
  }
}
