/*
 * Binds a dialog layout with an avatar image and cancel and collect text buttons to typed fields,
 * and holds one click listener for the subclass to apply. The static inflate methods build an
 * instance by inflating that layout. The static bind methods wrap a view already inflated from it.
 * The default component is used unless one is passed to the deprecated overloads.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.R;

public abstract class DialogReFaceDetectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCollect;

  /**
   * Holds the listener last set; reading it back through getListener does not touch any view.
   */
  @Bindable
  protected OnClickListener mListener;

  /**
   * Stores the three views once, in the order the subclass passes them.
   */
  protected DialogReFaceDetectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvCancel, TextView tvCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvCancel = tvCancel;
    this.tvCollect = tvCollect;
  }

  /**
   * The subclass records the value and schedules a rebind, so the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  /**
   * With a non-null root and attachToRoot false, the root only provides layout parameters.
   */
  @NonNull
  public static DialogReFaceDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReFaceDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReFaceDetectBinding>inflateInternal(inflater, R.layout.dialog_re_face_detect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReFaceDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReFaceDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReFaceDetectBinding>inflateInternal(inflater, R.layout.dialog_re_face_detect, null, false, component);
  }

  /**
   * The view has to come from the same layout id for the lookup to succeed.
   */
  public static DialogReFaceDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReFaceDetectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReFaceDetectBinding)bind(component, view, R.layout.dialog_re_face_detect);
  }
}
