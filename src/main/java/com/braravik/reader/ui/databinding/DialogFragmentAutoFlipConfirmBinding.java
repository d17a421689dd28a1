/*
 * Gives typed access to the line view and the title, content, cancel and confirm text views of the
 * dialog_fragment_auto_flip_confirm layout, plus one click listener that the layout binds.
 * Instances come from the static inflate and bind methods via ViewDataBinding, which hand the
 * found views to the protected constructor. The listener is written through the abstract
 * setListener and read back with getListener.
 */
package com.braravik.reader.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braravik.reader.ui.R;

public abstract class DialogFragmentAutoFlipConfirmBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setListener runs; the setter is declared to accept null, so getListener can return
   * null.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Four TextViews follow line in this order, and a swapped pair still compiles but would put, for
   * example, the cancel view into tvConfirm.
   */
  protected DialogFragmentAutoFlipConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, TextView tvCancel, TextView tvConfirm, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Inflates the dialog layout with the default component; attachToRoot true adds the result to
   * root.
   */
  @NonNull
  public static DialogFragmentAutoFlipConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAutoFlipConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAutoFlipConfirmBinding>inflateInternal(inflater, R.layout.dialog_fragment_auto_flip_confirm, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is not attached to any container until the
   * caller adds it.
   */
  @NonNull
  public static DialogFragmentAutoFlipConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAutoFlipConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAutoFlipConfirmBinding>inflateInternal(inflater, R.layout.dialog_fragment_auto_flip_confirm, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_fragment_auto_flip_confirm; the two-argument form
   * casts the result, assuming that layout.
   */
  public static DialogFragmentAutoFlipConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAutoFlipConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentAutoFlipConfirmBinding)bind(component, view, R.layout.dialog_fragment_auto_flip_confirm);
  }
}
