/*
 * Declares the typed binding for a notice detail screen. It holds an included toolbar binding, a
 * title text view and three bindable variables: a notice detail bean, a reason string and a title
 * bean. The constructor links the toolbar binding to this one as its container. Every static
 * inflate and bind helper targets activity_notice_daily_details. A concrete subclass implements
 * the three setters and decides how each variable reaches the views.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.NoticeDetailBean;

public abstract class ActivityNoticeDailyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBindingToolbarBinding layoutBindingToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Notice data shown by the layout; it is null until setEntity runs.
   */
  @Bindable
  protected NoticeDetailBean mEntity;

  /**
   * Free-text reason held as a plain String; it is null until setReason runs.
   */
  @Bindable
  protected String mReason;

  /**
   * Title data for the included toolbar, returned as is by getTitleEntity.
   */
  @Bindable
  protected TitleBean mTitleEntity;

  /**
   * The subclass passes its mapped views here. _localFieldCount is the number of observable slots
   * that it may register.
   */
  protected ActivityNoticeDailyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBindingToolbarBinding layoutBindingToolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBindingToolbar = layoutBindingToolbar;
    // Linking the toolbar binding as contained means the two are rebound together.
    setContainedBinding(this.layoutBindingToolbar);
    this.tvTitle = tvTitle;
  }

  /**
   * Each abstract setter is implemented by the subclass, which stores the value and requests a
   * rebind.
   */
  public abstract void setEntity(@Nullable NoticeDetailBean entity);

  @Nullable
  public NoticeDetailBean getEntity() {
    return mEntity;
  }

  public abstract void setReason(@Nullable String reason);

  @Nullable
  public String getReason() {
    return mReason;
  }

  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityNoticeDailyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDailyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to the given parent.
    return ViewDataBinding.<ActivityNoticeDailyDetailsBinding>inflateInternal(inflater, R.layout.activity_notice_daily_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeDailyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDailyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<ActivityNoticeDailyDetailsBinding>inflateInternal(inflater, R.layout.activity_notice_daily_details, null, false, component);
  }

  public static ActivityNoticeDailyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeDailyDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_notice_daily_details.
    return (ActivityNoticeDailyDetailsBinding)bind(component, view, R.layout.activity_notice_daily_details);
  }
}
