/*
 * Holds typed references to the book-city screen's views and its two bindable variables, and
 * offers factory methods that inflate the ac_book_city layout or bind an existing tree of it. The
 * views are set once in the constructor. The variable setters are left to a subclass, while the
 * getters here return the stored values.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;
import com.google.android.material.tabs.TabLayout;

/**
 * No included binding is declared here, so the constructor has nothing to pass to
 * setContainedBinding.
 */
public abstract class AcBookCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected TitleBean mTitleEntity;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The views arrive already cast by the subclass, in this parameter order, and are stored without
   * further checks.
   */
  protected AcBookCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightImage, TabLayout tabLayout, RecyclerView tabRecycler, TextView tvLeftText,
      TextView tvSearch, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightImage = ivRightImage;
    this.tabLayout = tabLayout;
    this.tabRecycler = tabRecycler;
    this.tvLeftText = tvLeftText;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Inflates with root supplying layout parameters; attachToRoot decides whether the view is also
   * added to it.
   */
  @NonNull
  public static AcBookCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBookCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcBookCityBinding>inflateInternal(inflater, R.layout.ac_book_city, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view anywhere.
   */
  @NonNull
  public static AcBookCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBookCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcBookCityBinding>inflateInternal(inflater, R.layout.ac_book_city, null, false, component);
  }

  /**
   * Binds a view tree already inflated from ac_book_city, using the default component.
   */
  public static AcBookCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBookCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcBookCityBinding)bind(component, view, R.layout.ac_book_city);
  }
}
