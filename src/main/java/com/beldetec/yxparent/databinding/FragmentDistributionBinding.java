/*
 * Exposes the two views of the fragment_distribution layout and two bindable variables, a click
 * listener and a search-mode flag, to the code that hosts that layout. Every inflate and bind
 * factory funnels into ViewDataBinding.inflateInternal or bind with the fragment_distribution
 * layout id, using DataBindingUtil's default component when none is given. The subclass below
 * supplies the setters.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.yxparent.R;

public abstract class FragmentDistributionBinding extends ViewDataBinding {

  public final RecyclerView recycler;

  public final CustomRefreshView refreshView;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected Boolean mIsSearchMode;

  /**
   * The caller passes views that are already located, plus the count of observable local fields,
   * which goes to ViewDataBinding unchanged.
   */
  protected FragmentDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, CustomRefreshView refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshView = refreshView;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setIsSearchMode(@Nullable Boolean isSearchMode);

  @Nullable
  public Boolean getIsSearchMode() {
    return mIsSearchMode;
  }

  @NonNull
  public static FragmentDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot is forwarded as
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDistributionBinding>inflateInternal(inflater, R.layout.fragment_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentDistributionBinding>inflateInternal(inflater, R.layout.fragment_distribution, null, false, component);
  }

  public static FragmentDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDistributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_distribution; the result is cast to this type.
    return (FragmentDistributionBinding)bind(component, view, R.layout.fragment_distribution);
  }
}
