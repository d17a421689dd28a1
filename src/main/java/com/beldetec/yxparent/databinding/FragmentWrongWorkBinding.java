/*
 * Declares the view fields and bindable state for the fragment_wrong_work layout and leaves the
 * setters to a subclass. The constructor stores eight child views handed over by that subclass.
 * Three bindable fields hold a work type, one shared click listener and a select-all flag, and the
 * getters return each as last stored. The static inflate and bind methods turn the layout, or a
 * view already inflated from it, into an instance of this type, using the library's default
 * binding component when none is given.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.base.widget.ShadowLayout;
import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.yxparent.R;

public abstract class FragmentWrongWorkBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbCheck;

  @NonNull
  public final ShadowLayout llBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomRefreshView refreshView;

  @NonNull
  public final TextView tvAssistantWork;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSchoolWork;

  /**
   * Boxed so it may be null; getWorkType returns whatever the subclass setter stored, with no
   * conversion.
   */
  @Bindable
  protected Integer mWorkType;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Null is allowed here; the implementation unboxes it with safeUnbox, so null is treated as
   * false when the check icon is chosen.
   */
  @Bindable
  protected Boolean mSelectAll;

  /**
   * _localFieldCount goes straight to the base class as the number of observable fields, and each
   * view argument is stored unchanged in its public final field.
   */
  protected FragmentWrongWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cbCheck, ShadowLayout llBottom, RecyclerView recycler, CustomRefreshView refreshView,
      TextView tvAssistantWork, TextView tvDelete, TextView tvEdit, TextView tvSchoolWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.refreshView = refreshView;
    this.tvAssistantWork = tvAssistantWork;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSchoolWork = tvSchoolWork;
  }

  /**
   * Abstract, so the concrete binding decides whether a change schedules a rebind.
   */
  public abstract void setWorkType(@Nullable Integer workType);

  @Nullable
  public Integer getWorkType() {
    return mWorkType;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setSelectAll(@Nullable Boolean SelectAll);

  @Nullable
  public Boolean getSelectAll() {
    return mSelectAll;
  }

  /**
   * attachToRoot keeps LayoutInflater's meaning: when true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentWrongWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWrongWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent end here with the fragment_wrong_work layout id, so the
    // library picks the concrete class registered for that id.
    return ViewDataBinding.<FragmentWrongWorkBinding>inflateInternal(inflater, R.layout.fragment_wrong_work, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached anywhere.
   */
  @NonNull
  public static FragmentWrongWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWrongWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach match the three-argument variant, for callers that have no
    // parent view.
    return ViewDataBinding.<FragmentWrongWorkBinding>inflateInternal(inflater, R.layout.fragment_wrong_work, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentWrongWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWrongWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from fragment_wrong_work, because the base bind chooses
    // the binding class by that layout id.
    return (FragmentWrongWorkBinding)bind(component, view, R.layout.fragment_wrong_work);
  }
}
