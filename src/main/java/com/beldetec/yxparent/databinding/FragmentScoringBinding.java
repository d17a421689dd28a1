/*
 * Exposes the views of the fragment_scoring layout as typed fields: the top toolbar, three term,
 * grade and class selectors, a hint text and a refreshable list. It holds no bindable variables,
 * so it serves only to skip manual view lookups. The static inflate and bind methods hand the
 * layout to the data-binding library, which builds the concrete subclass and passes every view
 * into the constructor.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.yxparent.R;

public abstract class FragmentScoringBinding extends ViewDataBinding {
  /**
   * The root of the layout; the subclass binds it from slot 0.
   */
  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomRefreshView refreshView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView toolbarIvBack;

  @NonNull
  public final TextView toolbarTvTitle;

  @NonNull
  public final SuperTextView tvClass;

  @NonNull
  public final SuperTextView tvGrade;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final SuperTextView tvTerm;

  /**
   * The view arguments follow this fixed order, so a layout change alters this signature together
   * with the subclass call.
   */
  protected FragmentScoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContain, RecyclerView recycler, CustomRefreshView refreshView,
      RelativeLayout rlTop, ImageView toolbarIvBack, TextView toolbarTvTitle, SuperTextView tvClass,
      SuperTextView tvGrade, TextView tvHint, SuperTextView tvTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContain = llContain;
    this.recycler = recycler;
    this.refreshView = refreshView;
    this.rlTop = rlTop;
    this.toolbarIvBack = toolbarIvBack;
    this.toolbarTvTitle = toolbarTvTitle;
    this.tvClass = tvClass;
    this.tvGrade = tvGrade;
    this.tvHint = tvHint;
    this.tvTerm = tvTerm;
  }

  /**
   * Uses the process-wide default binding component, which is null unless the app installed one.
   */
  @NonNull
  public static FragmentScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_scoring; with attachToRoot false the root only supplies layout parameters.
    return ViewDataBinding.<FragmentScoringBinding>inflateInternal(inflater, R.layout.fragment_scoring, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentScoringBinding>inflateInternal(inflater, R.layout.fragment_scoring, null, false, component);
  }

  /**
   * The view must be the root of fragment_scoring, or the cast in the overload below fails.
   */
  public static FragmentScoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoringBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScoringBinding)bind(component, view, R.layout.fragment_scoring);
  }
}
