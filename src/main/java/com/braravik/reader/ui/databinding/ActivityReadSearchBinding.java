/*
 * Abstract binding for the activity_read_search layout. It keeps eight views as final fields,
 * including a search EditText, a MultiStateView, a SmartRefreshLayout, a RecyclerView and two
 * click targets, plus one bindable click listener. Static inflate and bind methods create
 * instances, and the non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones. The listener setter is abstract so that the subclass can mark the listener
 * dirty and rebind.
 */
package com.braravik.reader.ui.databinding;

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

import com.braravik.reader.ui.R;
import com.braravik.reader.ui.widget.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityReadSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Read through getOnClickListener and written only by the subclass setter. A null value gives
   * the bound views a null listener on the next rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityReadSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edSearch, ImageView ivBack, LinearLayout ll, LinearLayout llSearch,
      MultiStateView multiStateView, RecyclerView recycler, SmartRefreshLayout smartRefresh,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.ll = ll;
    this.llSearch = llSearch;
    this.multiStateView = multiStateView;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.tvSearch = tvSearch;
  }

  /**
   * Setting the listener must also schedule a rebind; storing the field alone would never reach
   * the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityReadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is required in this overload, and attachment follows attachToParent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityReadSearchBinding>inflateInternal(inflater, R.layout.activity_read_search, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityReadSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is never attached.
    return ViewDataBinding.<ActivityReadSearchBinding>inflateInternal(inflater, R.layout.activity_read_search, null, false, component);
  }

  public static ActivityReadSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_read_search.
    return (ActivityReadSearchBinding)bind(component, view, R.layout.activity_read_search);
  }
}
