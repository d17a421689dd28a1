/*
 * Declares the search-goods screen's binding type. It holds view fields for an EditText,
 * ImageView, LinearLayout, RecyclerView and TextView, the included toolbar as its own binding, and
 * one bindable titleEntity. ActivitySearchGoodBindingImpl supplies setTitleEntity and the binding
 * pass. The static inflate and bind methods create or attach instances for
 * R.layout.activity_search_good.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;

public abstract class ActivitySearchGoodBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Not a view but the binding of the included toolbar layout, with its own variables and dirty
   * flags.
   */
  @NonNull
  public final LayoutBindingToolbarBinding toolbar;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected TitleBean mTitleEntity;

  protected ActivitySearchGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivDelete, LinearLayout llSearch, RecyclerView recycler,
      LayoutBindingToolbarBinding toolbar, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivDelete = ivDelete;
    this.llSearch = llSearch;
    this.recycler = recycler;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child, so its rebinds run through this binding instead of
    // being scheduled on their own.
    setContainedBinding(this.toolbar);
    this.tvSearch = tvSearch;
  }

  /**
   * ActivitySearchGoodBindingImpl also hands the value to the toolbar binding on the next pass.
   */
  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  @NonNull
  public static ActivitySearchGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_search_good and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySearchGoodBinding>inflateInternal(inflater, R.layout.activity_search_good, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGoodBinding>inflateInternal(inflater, R.layout.activity_search_good, null, false, component);
  }

  public static ActivitySearchGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchGoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchGoodBinding)bind(component, view, R.layout.activity_search_good);
  }
}
