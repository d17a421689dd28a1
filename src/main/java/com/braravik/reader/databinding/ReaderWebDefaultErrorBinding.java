/*
 * Exposes the two TextViews of the reader_web_default_error layout and the static ways to obtain a
 * binding for it. Each overload without a component passes DataBindingUtil's default component to
 * its deprecated twin. That twin calls inflateInternal, or bind for an existing view, with this
 * layout id.
 */
package com.braravik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.R;

public abstract class ReaderWebDefaultErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView msvErrorText;

  @NonNull
  public final TextView msvRetryButton;

  /**
   * Subclasses pass in the views they located; _localFieldCount is the number of observable slots
   * the subclass needs.
   */
  protected ReaderWebDefaultErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msvErrorText, TextView msvRetryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msvErrorText = msvErrorText;
    this.msvRetryButton = msvRetryButton;
  }

  @NonNull
  public static ReaderWebDefaultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderWebDefaultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderWebDefaultErrorBinding>inflateInternal(inflater, R.layout.reader_web_default_error, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderWebDefaultErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches to a parent, because it passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderWebDefaultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderWebDefaultErrorBinding>inflateInternal(inflater, R.layout.reader_web_default_error, null, false, component);
  }

  public static ReaderWebDefaultErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderWebDefaultErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view using this layout id and casts the result
    // to this type.
    return (ReaderWebDefaultErrorBinding)bind(component, view, R.layout.reader_web_default_error);
  }
}
