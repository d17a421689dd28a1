/*
 * Declares the typed binding for the ac_book_detail layout: public final references to its views,
 * four @Bindable variables with getters and abstract setters, and static inflate and bind entry
 * points. Each entry point passes the layout id to ViewDataBinding, which builds the concrete
 * subclass, so setters and view updates live there while callers use only this type. The views are
 * fixed at construction, and the variables stay null until a setter runs.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.BookInfoBean;
import com.beldetec.apublic.view.justtext.JustTextView;

public abstract class AcBookDetailBinding extends ViewDataBinding {
  /**
   * Each view field is filled once by the subclass constructor from its slot in the mapped
   * bindings array.
   */
  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ConstraintLayout llIntro;

  @NonNull
  public final LinearLayout llToggleBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCate;

  @NonNull
  public final View transView;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBorrowing;

  /**
   * tvCollect holds an ImageView. The subclass sets the collect drawable and the click listener on
   * it.
   */
  @NonNull
  public final ImageView tvCollect;

  @NonNull
  public final JustTextView tvIntro;

  @NonNull
  public final TextView tvToggleBtn;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected BookInfoBean mBook;

  @Bindable
  protected TitleBean mTitleEntity;

  /**
   * A boxed Boolean, so it can be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mShowAllIntro;

  /**
   * _localFieldCount tells ViewDataBinding how many observable variables the subclass may
   * register. The view arguments are stored as given.
   */
  protected AcBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBook, ConstraintLayout llIntro, LinearLayout llToggleBtn,
      ProgressBar progressBar, RecyclerView rvCate, View transView, TextView tvBookAuthor,
      TextView tvBookName, TextView tvBorrowing, ImageView tvCollect, JustTextView tvIntro,
      TextView tvToggleBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBook = ivBook;
    this.llIntro = llIntro;
    this.llToggleBtn = llToggleBtn;
    this.progressBar = progressBar;
    this.rvCate = rvCate;
    this.transView = transView;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookName = tvBookName;
    this.tvBorrowing = tvBorrowing;
    this.tvCollect = tvCollect;
    this.tvIntro = tvIntro;
    this.tvToggleBtn = tvToggleBtn;
  }

  /**
   * Implemented by the subclass, which records the value, sets a dirty bit and schedules a rebind.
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

  public abstract void setShowAllIntro(@Nullable Boolean showAllIntro);

  @Nullable
  public Boolean getShowAllIntro() {
    return mShowAllIntro;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated tree is added
   * to root, as with LayoutInflater.
   */
  @NonNull
  public static AcBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply its own binding-adapter instance. inflateInternal
   * inflates R.layout.ac_book_detail and returns its binding.
   */
  @NonNull
  @Deprecated
  public static AcBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcBookDetailBinding>inflateInternal(inflater, R.layout.ac_book_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static AcBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcBookDetailBinding>inflateInternal(inflater, R.layout.ac_book_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from ac_book_detail, using the binding class registered for
   * that layout id.
   */
  public static AcBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcBookDetailBinding)bind(component, view, R.layout.ac_book_detail);
  }
}
