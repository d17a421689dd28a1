/*
 * Gives typed access to the reader_auto_load_link layout: a WebView, a loading ImageView and an
 * included error layout exposed as its own ReaderWebDefaultErrorBinding. The one bindable value,
 * mLoadSuccess, is written through the abstract setter and read back with getLoadSuccess. The
 * subclass turns it into the visibility of the web view and the error layout. Static inflate and
 * bind methods create instances, using DataBindingUtil's default component unless one is given.
 */
package com.braravik.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.R;

public abstract class ReaderAutoLoadLinkBinding extends ViewDataBinding {
  @NonNull
  public final ReaderWebDefaultErrorBinding defaultError;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final WebView webView;

  /**
   * Holds the last value passed to setLoadSuccess, and is false until the first call.
   */
  @Bindable
  protected boolean mLoadSuccess;

  protected ReaderAutoLoadLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReaderWebDefaultErrorBinding defaultError, ImageView ivLoad, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultError = defaultError;
    // Registers the included binding as a child so that changes it reports reach this binding's
    // onFieldChange. It must come after the assignment above, because it is passed
    // this.defaultError.
    setContainedBinding(this.defaultError);
    this.ivLoad = ivLoad;
    this.webView = webView;
  }

  public abstract void setLoadSuccess(boolean loadSuccess);

  public boolean getLoadSuccess() {
    return mLoadSuccess;
  }

  @NonNull
  public static ReaderAutoLoadLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderAutoLoadLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderAutoLoadLinkBinding>inflateInternal(inflater, R.layout.reader_auto_load_link, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderAutoLoadLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderAutoLoadLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree.
    return ViewDataBinding.<ReaderAutoLoadLinkBinding>inflateInternal(inflater, R.layout.reader_auto_load_link, null, false, component);
  }

  @NonNull
  public static ReaderAutoLoadLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderAutoLoadLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from reader_auto_load_link.
    return (ReaderAutoLoadLinkBinding)bind(component, view, R.layout.reader_auto_load_link);
  }
}
