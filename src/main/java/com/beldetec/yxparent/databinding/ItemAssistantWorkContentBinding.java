/*
 * Abstract binding for a list-item layout that holds a clickable overlay view, an answer-tag text
 * and a WebView, plus three bindable inputs: an entity string, a nullable selection flag and a tag
 * string. Callers get an instance from the static inflate or bind factories, which resolve the
 * item_assistant_work_content layout and return the concrete subclass. Callers then set the inputs
 * through the abstract setters, which the subclass implements to mark state dirty and schedule a
 * rebind. Overloads without a component argument pass DataBindingUtil's default component.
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
import com.tencent.smtt.sdk.WebView;

/**
 * The view fields are assigned once in the constructor, from the array of views the subclass maps
 * out of the inflated tree.
 */
public abstract class ItemAssistantWorkContentBinding extends ViewDataBinding {
  @NonNull
  public final View clickView;

  @NonNull
  public final TextView tvAnswerTag;

  @NonNull
  public final WebView webView;

  @Bindable
  protected String mEntity;

  /**
   * This is a boxed Boolean, so it can be null; the subclass unboxes it with safeUnbox, which
   * turns null into false.
   */
  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected String mTag;

  /**
   * The _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0 because none
   * of its inputs are observable objects.
   */
  protected ItemAssistantWorkContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickView, TextView tvAnswerTag, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickView = clickView;
    this.tvAnswerTag = tvAnswerTag;
    this.webView = webView;
  }

  /**
   * The implementation only stores the value, sets a dirty bit and requests a rebind; the views
   * change later, on the binding pass, not during this call.
   */
  public abstract void setEntity(@Nullable String entity);

  @Nullable
  public String getEntity() {
    return mEntity;
  }

  public abstract void setTag(@Nullable String tag);

  @Nullable
  public String getTag() {
    return mTag;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static ItemAssistantWorkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistantWorkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is inflated from the layout id through inflateInternal; attachToRoot has the same
    // meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemAssistantWorkContentBinding>inflateInternal(inflater, R.layout.item_assistant_work_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssistantWorkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistantWorkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ItemAssistantWorkContentBinding>inflateInternal(inflater, R.layout.item_assistant_work_content, null, false, component);
  }

  public static ItemAssistantWorkContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistantWorkContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_assistant_work_content, since bind
    // looks the binding up by that layout id.
    return (ItemAssistantWorkContentBinding)bind(component, view, R.layout.item_assistant_work_content);
  }
}
