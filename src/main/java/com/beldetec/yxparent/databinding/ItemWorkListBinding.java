/*
 * Base type for the work-list item. It keeps references to a plain View named line and five
 * TextViews, plus one bindable RecordsBean from WorkRecordBean, and leaves setEntity to a
 * subclass. Each inflate and bind overload reaches ViewDataBinding with layout item_work_list. The
 * shorter overloads substitute DataBindingUtil's default component.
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
import com.beldetec.yxparent.beans.WorkRecordBean;

public abstract class ItemWorkListBinding extends ViewDataBinding {
  /**
   * This field is typed as plain View, not a widget subclass, so only View methods are available
   * through it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvWorkType;

  /**
   * getEntity returns this field directly; it is null until setEntity is called.
   */
  @Bindable
  protected WorkRecordBean.RecordsBean mEntity;

  protected ItemWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvDate, TextView tvEndTime, TextView tvStatus, TextView tvTeacher,
      TextView tvWorkType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvDate = tvDate;
    this.tvEndTime = tvEndTime;
    this.tvStatus = tvStatus;
    this.tvTeacher = tvTeacher;
    this.tvWorkType = tvWorkType;
  }

  /**
   * The implementation stores the record and schedules a rebind; the text views change on the next
   * binding pass, not inside this call.
   */
  public abstract void setEntity(@Nullable WorkRecordBean.RecordsBean Entity);

  @Nullable
  public WorkRecordBean.RecordsBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkListBinding>inflateInternal(inflater, R.layout.item_work_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container.
    return ViewDataBinding.<ItemWorkListBinding>inflateInternal(inflater, R.layout.item_work_list, null, false, component);
  }

  public static ItemWorkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_work_list and returns its binding typed as this
    // class.
    return (ItemWorkListBinding)bind(component, view, R.layout.item_work_list);
  }
}
