/*
 * Holds typed references to the seven views of the school wrong-work list item, plus two bindable
 * variables: a SchoolWrongPageBean.RecordsBean entity and an edit flag. The static inflate and
 * bind methods create an instance for R.layout.item_wrong_school_work_list, either by inflating
 * the layout or by wrapping a view that is already inflated. The concrete subclass implements the
 * setters and writes the variable values into the views.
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
import com.beldetec.yxparent.beans.SchoolWrongPageBean;

public abstract class ItemWrongSchoolWorkListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSituation;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The subclass reads the four tags, the cover image path and the selection state from this
   * record; the getter returns whatever was last set, including null.
   */
  @Bindable
  protected SchoolWrongPageBean.RecordsBean mEntity;

  /**
   * The subclass shows checkBox only when this is true; null counts as false.
   */
  @Bindable
  protected Boolean mIsEdit;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked for this
   * layout.
   */
  protected ItemWrongSchoolWorkListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkBox, ImageView ivImage, View line, TextView tvSituation,
      TextView tvSubject, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.ivImage = ivImage;
    this.line = line;
    this.tvSituation = tvSituation;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setEntity(@Nullable SchoolWrongPageBean.RecordsBean entity);

  @Nullable
  public SchoolWrongPageBean.RecordsBean getEntity() {
    return mEntity;
  }

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  @NonNull
  public static ItemWrongSchoolWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload forwards to its deprecated twin with DataBindingUtil's default
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongSchoolWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_wrong_school_work_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWrongSchoolWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongSchoolWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_wrong_school_work_list, null, false, component);
  }

  public static ItemWrongSchoolWorkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWrongSchoolWorkListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemWrongSchoolWorkListBinding)bind(component, view, R.layout.item_wrong_school_work_list);
  }
}
