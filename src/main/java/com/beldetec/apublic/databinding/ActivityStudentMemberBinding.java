/*
 * Declares typed view handles and bindable state for the activity_student_member layout: an image,
 * an included centered-title toolbar binding, a cancel container and a RecyclerView. Callers get
 * an instance from the static inflate or bind factories. They then push state through the abstract
 * setters, which the implementation turns into recorded values plus a scheduled rebind. The
 * getters only read back the last stored value.
 */
package com.beldetec.apublic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetec.android.ui.mvvm.entity.TitleBean;
import com.beldetec.apublic.R;

public abstract class ActivityStudentMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTinImage;

  @NonNull
  public final LayoutBindingToolbarTitleCenterBinding layoutBindingToolbar;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Whether cancelling is enabled; the implementation switches four text colors and the image
   * drawable on it.
   */
  @Bindable
  protected boolean mEnableCancel;

  /**
   * Count of selected items, rendered as text by the implementation.
   */
  @Bindable
  protected int mSelectCount;

  @Bindable
  protected TitleBean mTitleEntity;

  protected ActivityStudentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTinImage, LayoutBindingToolbarTitleCenterBinding layoutBindingToolbar,
      LinearLayout llCancel, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTinImage = ivTinImage;
    this.layoutBindingToolbar = layoutBindingToolbar;
    // Registering the toolbar as a contained binding makes its rebinds and lifecycle follow this
    // parent. It must come after the field is assigned, because it reads that field.
    setContainedBinding(this.layoutBindingToolbar);
    this.llCancel = llCancel;
    this.recycler = recycler;
  }

  public abstract void setEnableCancel(boolean enableCancel);

  public boolean getEnableCancel() {
    return mEnableCancel;
  }

  public abstract void setSelectCount(int selectCount);

  public int getSelectCount() {
    return mSelectCount;
  }

  public abstract void setTitleEntity(TitleBean titleEntity);

  public TitleBean getTitleEntity() {
    return mTitleEntity;
  }

  @NonNull
  public static ActivityStudentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, so normal callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_student_member through the data binding runtime, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityStudentMemberBinding>inflateInternal(inflater, R.layout.activity_student_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityStudentMemberBinding>inflateInternal(inflater, R.layout.activity_student_member, null, false, component);
  }

  public static ActivityStudentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (ActivityStudentMemberBinding)bind(component, view, R.layout.activity_student_member);
  }
}
