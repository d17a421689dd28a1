/*
 * Gives typed access to the views of the fragment_search_student_by_name layout, including the
 * text field and the RecyclerView inside a CustomRefreshView. It also holds two bindable values: a
 * click listener and a nullable Boolean choice flag. Instances come from the static inflate or
 * bind methods, which all pass R.layout.fragment_search_student_by_name to ViewDataBinding. The
 * setters are abstract, and the getters return whatever value was last stored in the protected
 * fields.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.apublic.R;

public abstract class FragmentSearchStudentByNameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomRefreshView refreshView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final LinearLayout tvPleaseChoose;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Boxed so it can be null; getIsChoose returns null until a value is stored.
   */
  @Bindable
  protected Boolean mIsChoose;

  /**
   * View arguments fill the fields in declaration order. The two LinearLayouts or the two
   * TextViews could be swapped without any cast failing.
   */
  protected FragmentSearchStudentByNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, EditText etContent, ImageView ivDelete,
      LinearLayout llSearch, RecyclerView recycler, CustomRefreshView refreshView, TextView tvNext,
      LinearLayout tvPleaseChoose, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etContent = etContent;
    this.ivDelete = ivDelete;
    this.llSearch = llSearch;
    this.recycler = recycler;
    this.refreshView = refreshView;
    this.tvNext = tvNext;
    this.tvPleaseChoose = tvPleaseChoose;
    this.tvSearch = tvSearch;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setIsChoose(@Nullable Boolean isChoose);

  @Nullable
  public Boolean getIsChoose() {
    return mIsChoose;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and does not receive the view.
   */
  @NonNull
  public static FragmentSearchStudentByNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchStudentByNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchStudentByNameBinding>inflateInternal(inflater, R.layout.fragment_search_student_by_name, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentSearchStudentByNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchStudentByNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchStudentByNameBinding>inflateInternal(inflater, R.layout.fragment_search_student_by_name, null, false, component);
  }

  /**
   * Binds an existing view; the cast in the overload assumes it came from
   * fragment_search_student_by_name.
   */
  public static FragmentSearchStudentByNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchStudentByNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchStudentByNameBinding)bind(component, view, R.layout.fragment_search_student_by_name);
  }
}
