/*
 * Declares the view references of the score details item layout and the static ways to obtain a
 * binding for it. The inflate overloads load the fragment_score_details_item layout and return its
 * binding, either with a given parent and attach choice or unparented and unattached; the bind
 * overloads wrap a view that has already been inflated. The overloads without a component argument
 * delegate using the default binding component. The view fields are assigned once in the
 * constructor and never change afterwards.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.apublic.R;

public abstract class FragmentScoreDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvSubName;

  /**
   * Stores the views found in the layout; the concrete binding chooses which bindings array slot
   * feeds each parameter.
   */
  protected FragmentScoreDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, View line2, View line3, RecyclerView recycler, TextView tvSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.recycler = recycler;
    this.tvSubName = tvSubName;
  }

  @NonNull
  public static FragmentScoreDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes on the default binding component, so callers that do not supply one get the
    // process-wide default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the fixed layout resource, attaching it to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentScoreDetailsItemBinding>inflateInternal(inflater, R.layout.fragment_score_details_item, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentScoreDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root view is not added to any container; the
    // caller must add it.
    return ViewDataBinding.<FragmentScoreDetailsItemBinding>inflateInternal(inflater, R.layout.fragment_score_details_item, null, false, component);
  }

  public static FragmentScoreDetailsItemBinding bind(@NonNull View view) {
    // Wraps an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to create for the view; the cast relies
    // on the view having been inflated from that layout.
    return (FragmentScoreDetailsItemBinding)bind(component, view, R.layout.fragment_score_details_item);
  }
}
