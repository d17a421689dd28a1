/*
 * Holds typed references to the views of the book-reading row: a card, a cover image, a progress
 * bar and three text views. It also holds the two bindable values, a book record and a read
 * progress. Subclasses implement setEntity and setReadProgress, and the static inflate and bind
 * methods create or attach an instance for R.layout.item_book_read.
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

public abstract class ItemBookReadBinding extends ViewDataBinding {
  @NonNull
  public final CardView cView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @Bindable
  protected BookRecordBean mEntity;

  /**
   * The value is boxed so it can be null. The implementation unboxes it before it reaches the
   * progress bar.
   */
  @Bindable
  protected Integer mReadProgress;

  /**
   * The subclass finds and casts these views before passing them in.
   */
  protected ItemBookReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cView, ImageView ivImage, ProgressBar progressBar, TextView tvBookName,
      TextView tvHint1, TextView tvHint2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cView = cView;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.tvBookName = tvBookName;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  public abstract void setEntity(@Nullable BookRecordBean Entity);

  @Nullable
  public BookRecordBean getEntity() {
    return mEntity;
  }

  public abstract void setReadProgress(@Nullable Integer ReadProgress);

  @Nullable
  public Integer getReadProgress() {
    return mReadProgress;
  }

  @NonNull
  public static ItemBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookReadBinding>inflateInternal(inflater, R.layout.item_book_read, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the row is inflated without a parent's
    // layout params and is not attached to anything. The caller must add it to a parent.
    return ViewDataBinding.<ItemBookReadBinding>inflateInternal(inflater, R.layout.item_book_read, null, false, component);
  }

  public static ItemBookReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_book_read layout. The result is cast to this type.
    return (ItemBookReadBinding)bind(component, view, R.layout.item_book_read);
  }
}
