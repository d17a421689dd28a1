/*
 * Declares the typed binding for the class notice detail layout. It has final fields for two
 * recyclers, a single image, a toolbar sub-binding and five text views, and two bindable
 * variables: the notice detail and the toolbar title. The constructor receives the views already
 * located by the implementation class, which also supplies both setters. The static inflate and
 * bind factories create that implementation from the activity_class_notice layout id.
 */
package com.beldetec.apublic.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.databinding.LayoutBindingToolbarBinding;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.ClassNoticeDetailBean;

public abstract class ActivityClassNoticeBinding extends ViewDataBinding {
  /**
   * Nothing in executeBindings sets this recycler, so its content is managed by whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView audioRecycler;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final ImageView ivSingleImage;

  @NonNull
  public final LayoutBindingToolbarBinding layoutBindingToolbar;

  /**
   * Located by id only; unlike tvTitle or tvParent it receives no bound text.
   */
  @NonNull
  public final TextView tvClassGroup;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  /**
   * The notice whose fields fill the text views. Unlike the title it is not registered as an
   * observable, so only a new setEntity call refreshes the views.
   */
  @Bindable
  protected ClassNoticeDetailBean mEntity;

  /**
   * Passed on to the included toolbar binding on each rebind where it or the invalidate bit
   * changed.
   */
  @Bindable
  protected TitleBean mTitleEntity;

  protected ActivityClassNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView audioRecycler, RecyclerView imageRecycler, ImageView ivSingleImage,
      LayoutBindingToolbarBinding layoutBindingToolbar, TextView tvClassGroup, TextView tvLink,
      TextView tvParent, TextView tvTeacher, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRecycler = audioRecycler;
    this.imageRecycler = imageRecycler;
    this.ivSingleImage = ivSingleImage;
    this.layoutBindingToolbar = layoutBindingToolbar;
    // Ties the toolbar binding's lifecycle and pending work to this binding; it has to come after
    // the field is assigned.
    setContainedBinding(this.layoutBindingToolbar);
    this.tvClassGroup = tvClassGroup;
    this.tvLink = tvLink;
    this.tvParent = tvParent;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
  }

  public abstract void setEntity(@Nullable ClassNoticeDetailBean entity);

  public abstract void setTitleEntity(@Nullable TitleBean titleEntity);

  @Nullable
  public ClassNoticeDetailBean getEntity() {
    return mEntity;
  }

  @Nullable
  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  @NonNull
  public static ActivityClassNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_class_notice under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityClassNoticeBinding>inflateInternal(inflater, R.layout.activity_class_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityClassNoticeBinding>inflateInternal(inflater, R.layout.activity_class_notice, null, false, component);
  }

  @NonNull
  public static ActivityClassNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_class_notice; the layout id decides which
    // binding class is built.
    return (ActivityClassNoticeBinding)bind(component, view, R.layout.activity_class_notice);
  }
}
