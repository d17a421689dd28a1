/*
 * Abstract binding for the item_assitant_work_section layout that exposes an end-date text, a
 * teacher text and one bindable AssistantWorkDetailBean. Callers obtain it through the static
 * inflate or bind factories and then call setEntity, which the subclass implements to record the
 * change and request a rebind. Overloads without a component argument pass DataBindingUtil's
 * default component.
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

import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.AssistantWorkDetailBean;

public abstract class ItemAssitantWorkSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvTeacher;

  /**
   * The bean is nullable; with no bean, both format strings in the subclass receive null
   * arguments.
   */
  @Bindable
  protected AssistantWorkDetailBean mEntity;

  /**
   * The end-date and teacher views are both TextViews, so their order here must match the
   * subclass's call; a swap would compile without error.
   */
  protected ItemAssitantWorkSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvEndDate, TextView tvTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEndDate = tvEndDate;
    this.tvTeacher = tvTeacher;
  }

  /**
   * The implementation stores the bean and sets a dirty bit; the texts change on the following
   * binding pass, not inside this call.
   */
  public abstract void setEntity(@Nullable AssistantWorkDetailBean entity);

  @Nullable
  public AssistantWorkDetailBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemAssitantWorkSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssitantWorkSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is inflated from R.layout.item_assitant_work_section; attachToRoot keeps
    // LayoutInflater's meaning.
    return ViewDataBinding.<ItemAssitantWorkSectionBinding>inflateInternal(inflater, R.layout.item_assitant_work_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssitantWorkSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssitantWorkSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached root view with no parent layout
    // params.
    return ViewDataBinding.<ItemAssitantWorkSectionBinding>inflateInternal(inflater, R.layout.item_assitant_work_section, null, false, component);
  }

  public static ItemAssitantWorkSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssitantWorkSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_assitant_work_section.
    return (ItemAssitantWorkSectionBinding)bind(component, view, R.layout.item_assitant_work_section);
  }
}
