/*
 * Declares the view fields and factory methods for the ac_library_shcool_list layout. The
 * constructor receives views that have already been found and stores them in public final fields.
 * The inflate and bind overloads go through ViewDataBinding with that layout id and return the
 * binding the library creates. The title lives in mTitle, and the subclass supplies setTitle.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.apublic.R;

public abstract class AcLibraryShcoolListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomRefreshView refreshView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setTitle and stays null until then; getTitle reads it back.
   */
  @Bindable
  protected String mTitle;

  /**
   * The views arrive in the order the subclass lists its mapped slots; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected AcLibraryShcoolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, EditText etContent, ImageView ivBack, ImageView ivDelete,
      LinearLayout llSearch, RecyclerView recycler, CustomRefreshView refreshView, TextView tvSearch,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.llSearch = llSearch;
    this.recycler = recycler;
    this.refreshView = refreshView;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot has its usual LayoutInflater meaning.
   */
  @NonNull
  public static AcLibraryShcoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLibraryShcoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcLibraryShcoolListBinding>inflateInternal(inflater, R.layout.ac_library_shcool_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static AcLibraryShcoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLibraryShcoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcLibraryShcoolListBinding>inflateInternal(inflater, R.layout.ac_library_shcool_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from ac_library_shcool_list, using the default component.
   */
  public static AcLibraryShcoolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcLibraryShcoolListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcLibraryShcoolListBinding)bind(component, view, R.layout.ac_library_shcool_list);
  }
}
