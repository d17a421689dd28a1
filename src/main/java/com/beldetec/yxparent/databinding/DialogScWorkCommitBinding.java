/*
 * Binds a two-button message dialog layout with title, content, left and right text views and a
 * plain view to typed fields. It also holds the message entity whose values the subclass copies
 * onto those views. The static inflate methods create an instance from the layout. The static bind
 * methods wrap a view already inflated from it. The deprecated overloads take an explicit
 * component instead of the default one.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.beans.DialogMessageEntity;
import com.beldetec.yxparent.R;

public abstract class DialogScWorkCommitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  /**
   * The entity last given to setEntity; getEntity returns it as is, and it may be null.
   */
  @Bindable
  protected DialogMessageEntity mEntity;

  /**
   * Five views are stored once, in the order the subclass supplies them.
   */
  protected DialogScWorkCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvLeft, TextView tvRight, TextView tvTitle, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  /**
   * The subclass records the entity and schedules a rebind, so text and visibility update on the
   * next binding pass.
   */
  public abstract void setEntity(@Nullable DialogMessageEntity entity);

  @Nullable
  public DialogMessageEntity getEntity() {
    return mEntity;
  }

  /**
   * A non-null root with attachToRoot false only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static DialogScWorkCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScWorkCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScWorkCommitBinding>inflateInternal(inflater, R.layout.dialog_sc_work_commit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScWorkCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScWorkCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScWorkCommitBinding>inflateInternal(inflater, R.layout.dialog_sc_work_commit, null, false, component);
  }

  /**
   * The view must have been inflated from the same layout id.
   */
  public static DialogScWorkCommitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScWorkCommitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScWorkCommitBinding)bind(component, view, R.layout.dialog_sc_work_commit);
  }
}
