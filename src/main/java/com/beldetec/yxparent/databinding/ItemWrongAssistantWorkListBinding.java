/*
 * Holds typed references to the views of the wrong-assistant list item, plus two bindable
 * variables that drive them: an edit flag and a WrongWorkBean entity. The static inflate and bind
 * methods create an instance for R.layout.item_wrong_assistant_work_list, either by inflating the
 * layout or by wrapping a view that is already inflated. The concrete subclass supplies the
 * setters and the code that copies the variable values into these views.
 */
package com.beldetec.yxparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.WrongWorkBean;

public abstract class ItemWrongAssistantWorkListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView webView;

  /**
   * The subclass uses this to show or hide checkBox, and treats null as false.
   */
  @Bindable
  protected Boolean mIsEdit;

  /**
   * The subclass reads the title and topic texts from this bean; a null entity still binds,
   * passing null values on to the views.
   */
  @Bindable
  protected WrongWorkBean mEntity;

  /**
   * The subclass passes 0 for _localFieldCount, so the base class tracks no observable fields for
   * this layout.
   */
  protected ItemWrongAssistantWorkListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkBox, View line, TextView tvReview, TextView tvTitle,
      TextView tvTopic, TextView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.line = line;
    this.tvReview = tvReview;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.webView = webView;
  }

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setEntity(@Nullable WrongWorkBean entity);

  @Nullable
  public WrongWorkBean getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemWrongAssistantWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload forwards to its deprecated twin with DataBindingUtil's default
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongAssistantWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_wrong_assistant_work_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWrongAssistantWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongAssistantWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_wrong_assistant_work_list, null, false, component);
  }

  public static ItemWrongAssistantWorkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWrongAssistantWorkListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemWrongAssistantWorkListBinding)bind(component, view, R.layout.item_wrong_assistant_work_list);
  }
}
