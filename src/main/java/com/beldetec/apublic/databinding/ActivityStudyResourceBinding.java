/*
 * Declares typed view handles and bindable state for the activity_study_resource layout: an
 * included centered-title toolbar binding, a ProgressBar, and the imported SDK's WebView.
 * Instances come from the static inflate and bind factories. progress and titleEntity are pushed
 * through abstract setters that the implementation turns into view updates, and the getters return
 * the last stored values.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityStudyResourceBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBindingToolbarTitleCenterBinding layoutBindingToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Load progress; the implementation hides the bar at -1 and at 100, and shows it for any other
   * value.
   */
  @Bindable
  protected int mProgress;

  @Bindable
  protected TitleBean mTitleEntity;

  protected ActivityStudyResourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBindingToolbarTitleCenterBinding layoutBindingToolbar,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBindingToolbar = layoutBindingToolbar;
    // Makes the included toolbar's rebinds and lifecycle follow this binding; it must run after
    // the field is assigned, because it reads that field.
    setContainedBinding(this.layoutBindingToolbar);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  public abstract void setTitleEntity(TitleBean titleEntity);

  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  @NonNull
  public static ActivityStudyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_study_resource through the data binding runtime, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityStudyResourceBinding>inflateInternal(inflater, R.layout.activity_study_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityStudyResourceBinding>inflateInternal(inflater, R.layout.activity_study_resource, null, false, component);
  }

  public static ActivityStudyResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyResourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, cast to this type.
    return (ActivityStudyResourceBinding)bind(component, view, R.layout.activity_study_resource);
  }
}
