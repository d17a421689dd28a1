/*
 * Declares typed view handles and bindable state for the activity_subitem_scoring layout. The
 * views are a top ConstraintLayout holding an avatar and student, class and update texts, a plain
 * View named line, a SlidingTabLayout paired with a ViewPager, and an included centered-title
 * toolbar binding. Instances come from the static inflate and bind factories. titleEntity, an
 * AssessStudent entity and an isTeacher flag go in through abstract setters that the
 * implementation must supply, and the getters return the stored values.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;
import com.beldetec.apublic.beans.AssessStudent;

public abstract class ActivitySubitemScoringBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LayoutBindingToolbarTitleCenterBinding layoutBindingToolbar;

  @NonNull
  public final View line;

  @NonNull
  public final SlidingTabLayout sTab;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Title bean meant to be forwarded to the included toolbar, as in the other bindings that
   * declare it.
   */
  @Bindable
  protected TitleBean mTitleEntity;

  /**
   * The AssessStudent record bound to this layout; it is null until setEntity is called.
   */
  @Bindable
  protected AssessStudent mEntity;

  /**
   * Boxed Boolean, so it may be null as well as true or false; code unboxing the result of
   * getIsTeacher must handle null first.
   */
  @Bindable
  protected Boolean mIsTeacher;

  protected ActivitySubitemScoringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ImageView ivAvatar,
      LayoutBindingToolbarTitleCenterBinding layoutBindingToolbar, View line, SlidingTabLayout sTab,
      TextView tvClassName, TextView tvStudentName, TextView tvUpdate, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivAvatar = ivAvatar;
    this.layoutBindingToolbar = layoutBindingToolbar;
    // Ties the included toolbar's rebinds and lifecycle to this binding; it must come after the
    // field assignment, because it reads the field.
    setContainedBinding(this.layoutBindingToolbar);
    this.line = line;
    this.sTab = sTab;
    this.tvClassName = tvClassName;
    this.tvStudentName = tvStudentName;
    this.tvUpdate = tvUpdate;
    this.viewPager = viewPager;
  }

  public abstract void setTitleEntity(TitleBean titleEntity);

  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  public abstract void setEntity(AssessStudent entity);

  public AssessStudent getEntity() {
    return mEntity;
  }

  public abstract void setIsTeacher(Boolean isTeacher);

  public Boolean getIsTeacher() {
    return mIsTeacher;
  }

  @NonNull
  public static ActivitySubitemScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubitemScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_subitem_scoring through the data binding runtime, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivitySubitemScoringBinding>inflateInternal(inflater, R.layout.activity_subitem_scoring, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubitemScoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubitemScoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<ActivitySubitemScoringBinding>inflateInternal(inflater, R.layout.activity_subitem_scoring, null, false, component);
  }

  public static ActivitySubitemScoringBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubitemScoringBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up or creates the binding for this layout id, and the result is cast to
    // this type.
    return (ActivitySubitemScoringBinding)bind(component, view, R.layout.activity_subitem_scoring);
  }
}
