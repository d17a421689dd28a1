/*
 * Binds an option dialog layout to typed fields: a text input, a close image, a divider view, a
 * list, a confirm text view and a title. It also holds three bindable values for the subclass to
 * apply: a click listener, a title string and a nullable show flag. The static inflate methods
 * build an instance by inflating the layout. The static bind methods wrap a view already inflated
 * from it. Each setter is abstract, so how values reach the views is decided by the subclass.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.yxparent.R;

public abstract class DialogWrongWorkOptionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPoint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The listener last set; getListener returns it unchanged and it may be null.
   */
  @Bindable
  protected OnClickListener mListener;

  /**
   * Title text last set through setTitle; null until a value is set.
   */
  @Bindable
  protected String mTitle;

  /**
   * A boxed Boolean, so null is a possible state distinct from false; callers unboxing getIsShow
   * must handle null.
   */
  @Bindable
  protected Boolean mIsShow;

  /**
   * Six views are stored once, in this order, by the subclass constructor.
   */
  protected DialogWrongWorkOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPoint, ImageView ivClose, View line, RecyclerView recycler, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPoint = etPoint;
    this.ivClose = ivClose;
    this.line = line;
    this.recycler = recycler;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value and decides when the views reflect it.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  /**
   * Only stores and applies the value through the subclass; the base keeps no copy beyond mTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Accepts null as well as true and false, matching the boxed field.
   */
  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters.
   */
  @NonNull
  public static DialogWrongWorkOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWrongWorkOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWrongWorkOptionBinding>inflateInternal(inflater, R.layout.dialog_wrong_work_option, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWrongWorkOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWrongWorkOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWrongWorkOptionBinding>inflateInternal(inflater, R.layout.dialog_wrong_work_option, null, false, component);
  }

  /**
   * The view must come from the same layout id for the lookup to succeed.
   */
  public static DialogWrongWorkOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWrongWorkOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWrongWorkOptionBinding)bind(component, view, R.layout.dialog_wrong_work_option);
  }
}
