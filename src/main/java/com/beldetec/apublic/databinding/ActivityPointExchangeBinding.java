/*
 * Abstract binding for the point exchange screen. It holds toolbar-style back, title and right
 * views, a filter row, a search icon and a RecyclerView. It also declares three bindable
 * variables: a title entity, a click listener and a nullable isParent flag. A subclass implements
 * the setters, and the getters return whatever was last stored. Static inflate and bind methods
 * resolve R.layout.activity_point_exchange through ViewDataBinding, and the forms without a
 * component use the default binding component.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;

public abstract class ActivityPointExchangeBinding extends ViewDataBinding {
  public final ImageView iv1;

  public final ImageView ivSearch;

  public final LinearLayout llFilter;

  public final LinearLayout llTop;

  public final RecyclerView recycler;

  public final ImageView toolbarIvBack;

  public final TextView toolbarTvRight;

  public final TextView toolbarTvTitle;

  public final TextView tv1;

  public final SuperTextView tvFilter;

  public final SuperTextView tvType;

  /**
   * Stored by the subclass setter and null until one is called.
   */
  @Bindable
  protected TitleBean mTitleEntity;

  /**
   * Stored for the layout's click bindings. The getter returns null until it is set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * A boxed Boolean, so the getter can return null. Callers that unbox it must check for null
   * first.
   */
  @Bindable
  protected Boolean mIsParent;

  /**
   * Several neighbouring parameters share a type (ImageView, TextView, SuperTextView). A caller
   * that passes them out of order compiles anyway and fills the wrong fields.
   */
  protected ActivityPointExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView ivSearch, LinearLayout llFilter, LinearLayout llTop,
      RecyclerView recycler, ImageView toolbarIvBack, TextView toolbarTvRight,
      TextView toolbarTvTitle, TextView tv1, SuperTextView tvFilter, SuperTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.ivSearch = ivSearch;
    this.llFilter = llFilter;
    this.llTop = llTop;
    this.recycler = recycler;
    this.toolbarIvBack = toolbarIvBack;
    this.toolbarTvRight = toolbarTvRight;
    this.toolbarTvTitle = toolbarTvTitle;
    this.tv1 = tv1;
    this.tvFilter = tvFilter;
    this.tvType = tvType;
  }

  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  /**
   * Implemented by the subclass, which stores the listener and schedules a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Passing null is allowed, matching the nullable getter.
   */
  public abstract void setIsParent(@Nullable Boolean isParent);

  @Nullable
  public Boolean getIsParent() {
    return mIsParent;
  }

  @NonNull
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class comes back.
    return ViewDataBinding.<ActivityPointExchangeBinding>inflateInternal(inflater, R.layout.activity_point_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityPointExchangeBinding>inflateInternal(inflater, R.layout.activity_point_exchange, null, false, component);
  }

  public static ActivityPointExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (ActivityPointExchangeBinding)bind(component, view, R.layout.activity_point_exchange);
  }
}
