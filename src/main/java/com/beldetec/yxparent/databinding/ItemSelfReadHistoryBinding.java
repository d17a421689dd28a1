/*
 * Base type for the self-read-history item. It holds final references to seven views and two
 * bindable values, a BookRecordBean entity and an Integer read progress, and leaves their setters
 * to a subclass. Each static inflate and bind method resolves to ViewDataBinding with layout
 * item_self_read_history, so callers get a subclass instance typed as this class. The overloads
 * without a component argument fill in DataBindingUtil's default component. The getters return the
 * stored fields, which are null until a setter runs.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.apublic.beans.BookRecordBean;
import com.beldetec.yxparent.R;

public abstract class ItemSelfReadHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressHint;

  @Bindable
  protected BookRecordBean mEntity;

  /**
   * The value is boxed so it can be null; the implementation unboxes it to 0 in that case when
   * drawing the progress bar.
   */
  @Bindable
  protected Integer mReadProgress;

  protected ItemSelfReadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cView, ImageView ivImage, ProgressBar progressBar, TextView tvBookAuthor,
      TextView tvBookName, TextView tvProgress, TextView tvProgressHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cView = cView;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookName = tvBookName;
    this.tvProgress = tvProgress;
    this.tvProgressHint = tvProgressHint;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the views
   * change on the next binding pass, not inside this call.
   */
  public abstract void setEntity(@Nullable BookRecordBean Entity);

  @Nullable
  public BookRecordBean getEntity() {
    return mEntity;
  }

  public abstract void setReadProgress(@Nullable Integer readProgress);

  @Nullable
  public Integer getReadProgress() {
    return mReadProgress;
  }

  @NonNull
  public static ItemSelfReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: the inflated view is added to root only when it
    // is true.
    return ViewDataBinding.<ItemSelfReadHistoryBinding>inflateInternal(inflater, R.layout.item_self_read_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelfReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no container layout parameters and is
    // not attached.
    return ViewDataBinding.<ItemSelfReadHistoryBinding>inflateInternal(inflater, R.layout.item_self_read_history, null, false, component);
  }

  public static ItemSelfReadHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfReadHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_self_read_history layout.
    return (ItemSelfReadHistoryBinding)bind(component, view, R.layout.item_self_read_history);
  }
}
