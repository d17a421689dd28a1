/*
 * Declares the typed binding for the communication layout. It holds one included centered-title
 * toolbar binding and three bindable variables: an admin notice, a toolbar title and an int type.
 * Only the getters are here; the implementation class provides the three setters and the
 * rebinding. The static factories create that implementation from the activity_communication
 * layout id.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.AdminNoticeBean;

public abstract class ActivityCommunicationBinding extends ViewDataBinding {
  /**
   * The include is a LayoutBindingToolbarTitleCenterBinding from this package, not the UI library
   * LayoutBindingToolbarBinding used by the approve and class notice bindings.
   */
  @NonNull
  public final LayoutBindingToolbarTitleCenterBinding layoutBindingToolbar;

  @Bindable
  protected AdminNoticeBean mEntity;

  @Bindable
  protected TitleBean mTitleBean;

  /**
   * A primitive, so it reads 0 until setType is called; unlike the two object variables it cannot
   * be null.
   */
  @Bindable
  protected int mType;

  protected ActivityCommunicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBindingToolbarTitleCenterBinding layoutBindingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBindingToolbar = layoutBindingToolbar;
    // Registers the toolbar as a child binding after the field is set, so lifecycle owners and
    // pending bindings reach it.
    setContainedBinding(this.layoutBindingToolbar);
  }

  public abstract void setType(int type);

  public abstract void setEntity(@Nullable AdminNoticeBean entity);

  public abstract void setTitleBean(@Nullable TitleBean titleBean);

  public int getType() {
    return mType;
  }

  @Nullable
  public AdminNoticeBean getEntity() {
    return mEntity;
  }

  @Nullable
  public TitleBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static ActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_communication under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityCommunicationBinding>inflateInternal(inflater, R.layout.activity_communication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no layout params from a container.
    return ViewDataBinding.<ActivityCommunicationBinding>inflateInternal(inflater, R.layout.activity_communication, null, false, component);
  }

  @NonNull
  public static ActivityCommunicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunicationBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from activity_communication.
    return (ActivityCommunicationBinding)bind(component, view, R.layout.activity_communication);
  }
}
