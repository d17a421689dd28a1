/*
 * Abstract data-binding class for the ac_ke_collection layout, holding final references to four
 * views and one bindable click listener. The subclass passes typed views through the protected
 * constructor and implements setListener, while getListener returns the stored field. The static
 * inflate and bind overloads all end in ViewDataBinding calls keyed by R.layout.ac_ke_collection,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.refresh.CustomRefreshView;
import com.beldetec.android.ui.utils.OnSingleClickListener;
import com.beldetec.apublic.R;

public abstract class AcKeCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomRefreshView refreshView;

  @NonNull
  public final ImageView toolbarIvBack;

  /**
   * Assigned by the subclass's setListener and returned by getListener; it may be null.
   */
  @Bindable
  protected OnSingleClickListener mListener;

  /**
   * The views come in a fixed order, already cast by the subclass from its bindings array.
   */
  protected AcKeCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llTitle, RecyclerView recycler, CustomRefreshView refreshView,
      ImageView toolbarIvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.refreshView = refreshView;
    this.toolbarIvBack = toolbarIvBack;
  }

  public abstract void setListener(@Nullable OnSingleClickListener listener);

  @Nullable
  public OnSingleClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static AcKeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcKeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_ke_collection under the given parent and returns the
    // binding typed as this class.
    return ViewDataBinding.<AcKeCollectionBinding>inflateInternal(inflater, R.layout.ac_ke_collection, root, attachToRoot, component);
  }

  @NonNull
  public static AcKeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcKeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<AcKeCollectionBinding>inflateInternal(inflater, R.layout.ac_ke_collection, null, false, component);
  }

  public static AcKeCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcKeCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from ac_ke_collection, since the layout id chooses the
    // binding class that is created.
    return (AcKeCollectionBinding)bind(component, view, R.layout.ac_ke_collection);
  }
}
