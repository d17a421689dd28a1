/*
 * Holds the views of R.layout.activity_annex_editing, which are a RecyclerView, an ImageView and
 * an included LayoutBindingToolbarBinding from the ui.databinding package. It also holds two
 * bindable variables, a View.OnClickListener and a TitleBean. The static inflate overloads create
 * the view tree from that layout, and bind finds or creates the binding for an inflated view. The
 * concrete subclass implements the setters and forwards the title entity to the included toolbar.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;

public abstract class ActivityAnnexEditingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LayoutBindingToolbarBinding layoutBindingToolbar;

  /**
   * Set by the subclass setter, which only stores it, and returned by getListener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Written by the subclass setter, which also registers it for change notifications and schedules
   * a rebind.
   */
  @Bindable
  protected TitleBean mTitleEntity;

  protected ActivityAnnexEditingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imageRecycler, ImageView ivImage,
      LayoutBindingToolbarBinding layoutBindingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRecycler = imageRecycler;
    this.ivImage = ivImage;
    this.layoutBindingToolbar = layoutBindingToolbar;
    // Links the included toolbar binding to this one, so it is handled as part of this layout's
    // binding.
    setContainedBinding(this.layoutBindingToolbar);
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The implementation observes the entity and forwards it to the toolbar in the next binding
   * pass.
   */
  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  @NonNull
  public static ActivityAnnexEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnnexEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnnexEditingBinding>inflateInternal(inflater, R.layout.activity_annex_editing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnnexEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnnexEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and the false attach flag mean the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<ActivityAnnexEditingBinding>inflateInternal(inflater, R.layout.activity_annex_editing, null, false, component);
  }

  public static ActivityAnnexEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnnexEditingBinding bind(@NonNull View view, @Nullable Object component) {
    // Lets the ViewDataBinding helper resolve the binding for this layout id, then casts it to
    // this type.
    return (ActivityAnnexEditingBinding)bind(component, view, R.layout.activity_annex_editing);
  }
}
