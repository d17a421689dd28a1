/*
 * Base binding for the item_assistant_result_subject layout. It holds a ShadowLayout and a subject
 * TextView as public fields, plus two bindable values: an AssistantWorkContentBean and a position.
 * The subclass implements the setters, and the getters return the last stored values. The static
 * inflate and bind methods create an instance from that layout or wrap an existing view, falling
 * back to the default binding component.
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

import com.beldetec.android.base.widget.ShadowLayout;
import com.beldetec.yxparent.R;
import com.beldetec.yxparent.beans.AssistantWorkContentBean;

public abstract class ItemAssistantResultSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowView;

  @NonNull
  public final TextView tvSubject;

  /**
   * The implementation reads only its isRight flag, which picks the background and text color.
   */
  @Bindable
  protected AssistantWorkContentBean mEntity;

  /**
   * Boxed so it may be null; the implementation passes it as the format argument of the subject
   * label.
   */
  @Bindable
  protected Integer mCurPosition;

  /**
   * In the implementation shadowView is the layout's root, so it doubles as the item view.
   */
  protected ItemAssistantResultSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout shadowView, TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowView = shadowView;
    this.tvSubject = tvSubject;
  }

  public abstract void setEntity(@Nullable AssistantWorkContentBean Entity);

  @Nullable
  public AssistantWorkContentBean getEntity() {
    return mEntity;
  }

  public abstract void setCurPosition(@Nullable Integer CurPosition);

  @Nullable
  public Integer getCurPosition() {
    return mCurPosition;
  }

  @NonNull
  public static ItemAssistantResultSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistantResultSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssistantResultSubjectBinding>inflateInternal(inflater, R.layout.item_assistant_result_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssistantResultSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistantResultSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssistantResultSubjectBinding>inflateInternal(inflater, R.layout.item_assistant_result_subject, null, false, component);
  }

  public static ItemAssistantResultSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistantResultSubjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from item_assistant_result_subject, since the base bind
    // chooses the binding class by that layout id; a view from any other layout makes the cast
    // fail.
    return (ItemAssistantResultSubjectBinding)bind(component, view, R.layout.item_assistant_result_subject);
  }
}
