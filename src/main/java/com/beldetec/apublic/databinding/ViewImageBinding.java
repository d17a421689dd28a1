/*
 * Declares the photo view handle for the view_image layout and two bindable variables, a
 * personLink flag and a url string. It also provides static factories that inflate the layout or
 * bind an existing view. The overloads without a component pass DataBindingUtil's default
 * component on to ViewDataBinding.inflateInternal or bind. Subclasses implement the two setters,
 * and the getters only return the stored fields.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.R;
import com.hyphenate.easeui.widget.photoview.EasePhotoView;

public abstract class ViewImageBinding extends ViewDataBinding {
  @NonNull
  public final EasePhotoView imageView;

  /**
   * Boxed, and the implementation unboxes null as false, so an unset flag means the url is used
   * unchanged.
   */
  @Bindable
  protected Boolean mPersonLink;

  @Bindable
  protected String mUrl;

  /**
   * The photo view arrives by position from the subclass's bindings array.
   */
  protected ViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasePhotoView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setPersonLink(@Nullable Boolean personLink);

  @Nullable
  public Boolean getPersonLink() {
    return mPersonLink;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImageBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflated detached, without a parent, using view_image.
    return ViewDataBinding.<ViewImageBinding>inflateInternal(inflater, R.layout.view_image, null, false, component);
  }

  @NonNull
  public static ViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewImageBinding>inflateInternal(inflater, R.layout.view_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImageBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view hierarchy came from view_image.
    return (ViewImageBinding)bind(component, view, R.layout.view_image);
  }
}
