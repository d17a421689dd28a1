/*
 * Declares the typed binding for the ac_book_introduce layout: public final references to its nine
 * views, and three @Bindable variables (a click listener, a BookInfoBean and a TitleBean) with
 * getters and abstract setters. It also offers static inflate and bind entry points. All of them
 * pass R.layout.ac_book_introduce to ViewDataBinding, which builds the concrete subclass that
 * implements the setters and the view updates. Callers hold only this abstract type.
 */
package com.beldetec.apublic.databinding;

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

import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.BookInfoBean;

public abstract class AcBookIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivBookImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBorrowing;

  @NonNull
  public final TextView tvBrowseCount;

  /**
   * Unlike in the detail layout, tvCollect here is a TextView.
   */
  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContent;

  /**
   * These fields start null, and the getters return whatever the subclass setters last stored.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected BookInfoBean mBook;

  @Bindable
  protected TitleBean mTitleEntity;

  /**
   * _localFieldCount tells ViewDataBinding how many observable variables the subclass may
   * register. Each view argument is stored unchanged.
   */
  protected AcBookIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImage, ImageView ivBookImage, ProgressBar progressBar, TextView tvAuthor,
      TextView tvBookName, TextView tvBorrowing, TextView tvBrowseCount, TextView tvCollect,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.ivBookImage = ivBookImage;
    this.progressBar = progressBar;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvBorrowing = tvBorrowing;
    this.tvBrowseCount = tvBrowseCount;
    this.tvCollect = tvCollect;
    this.tvContent = tvContent;
  }

  /**
   * Implemented by the subclass, which decides which views the new value refreshes.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setBook(@Nullable BookInfoBean book);

  @Nullable
  public BookInfoBean getBook() {
    return mBook;
  }

  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated tree is added
   * to root.
   */
  @NonNull
  public static AcBookIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply its own binding-adapter instance in place of the
   * default.
   */
  @NonNull
  @Deprecated
  public static AcBookIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcBookIntroduceBinding>inflateInternal(inflater, R.layout.ac_book_introduce, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static AcBookIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBookIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcBookIntroduceBinding>inflateInternal(inflater, R.layout.ac_book_introduce, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from ac_book_introduce, using the binding class registered
   * for that layout id.
   */
  public static AcBookIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBookIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcBookIntroduceBinding)bind(component, view, R.layout.ac_book_introduce);
  }
}
