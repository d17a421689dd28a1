/*
 * Gives typed access to the image view and text view of the bookmark_empty layout, and to one
 * horizontally flag that the layout reacts to. Instances come from the static inflate and bind
 * methods, which route through ViewDataBinding, and the flag is written through the abstract
 * setHorizontally and read back with getHorizontally.
 */
package com.braravik.reader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.ui.R;

public abstract class BookmarkEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * False until setHorizontally runs, so getHorizontally reports false for a fresh binding.
   */
  @Bindable
  protected boolean mHorizontally;

  /**
   * Subclasses pass the image view before the text view, and _localFieldCount goes to
   * ViewDataBinding for its observer storage.
   */
  protected BookmarkEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setHorizontally(boolean horizontally);

  public boolean getHorizontally() {
    return mHorizontally;
  }

  /**
   * Inflates bookmark_empty with the default component; attachToRoot true adds the result to root.
   */
  @NonNull
  public static BookmarkEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookmarkEmptyBinding>inflateInternal(inflater, R.layout.bookmark_empty, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static BookmarkEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookmarkEmptyBinding>inflateInternal(inflater, R.layout.bookmark_empty, null, false, component);
  }

  /**
   * Wraps a view already inflated from bookmark_empty; the two-argument form casts the result,
   * assuming that layout.
   */
  public static BookmarkEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookmarkEmptyBinding)bind(component, view, R.layout.bookmark_empty);
  }
}
